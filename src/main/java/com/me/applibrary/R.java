package com.me.applibrary;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int anim_zoom_in = 2130771980;
        public static final int anim_zoom_out = 2130771981;
        public static final int enter_anim = 2130772000;
        public static final int exit_anim = 2130772001;

        private anim() {
        }
    }

    public static final class attr {
        public static final int bold = 2130968702;
        public static final int is_click_amin = 2130969217;
        public static final int is_focused = 2130969218;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099689;
        public static final int color_FFF3F3F3 = 2131099733;
        public static final int color_theme = 2131099739;
        public static final int transparent = 2131100524;
        public static final int white = 2131100553;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_0 = 2131165329;
        public static final int dp_0_5 = 2131165330;
        public static final int dp_1 = 2131165331;
        public static final int dp_10 = 2131165332;
        public static final int dp_100 = 2131165333;
        public static final int dp_103 = 2131165334;
        public static final int dp_104 = 2131165335;
        public static final int dp_105 = 2131165336;
        public static final int dp_107 = 2131165337;
        public static final int dp_108 = 2131165338;
        public static final int dp_11 = 2131165339;
        public static final int dp_110 = 2131165340;
        public static final int dp_112 = 2131165341;
        public static final int dp_114 = 2131165342;
        public static final int dp_116 = 2131165343;
        public static final int dp_117 = 2131165344;
        public static final int dp_118 = 2131165345;
        public static final int dp_12 = 2131165346;
        public static final int dp_12_5 = 2131165347;
        public static final int dp_120 = 2131165348;
        public static final int dp_122 = 2131165349;
        public static final int dp_124 = 2131165350;
        public static final int dp_125 = 2131165351;
        public static final int dp_13 = 2131165352;
        public static final int dp_130 = 2131165353;
        public static final int dp_135 = 2131165354;
        public static final int dp_139 = 2131165355;
        public static final int dp_14 = 2131165356;
        public static final int dp_140 = 2131165357;
        public static final int dp_144 = 2131165358;
        public static final int dp_146 = 2131165359;
        public static final int dp_148 = 2131165360;
        public static final int dp_15 = 2131165361;
        public static final int dp_150 = 2131165362;
        public static final int dp_156 = 2131165363;
        public static final int dp_16 = 2131165364;
        public static final int dp_160 = 2131165365;
        public static final int dp_165 = 2131165366;
        public static final int dp_168 = 2131165367;
        public static final int dp_17 = 2131165368;
        public static final int dp_175 = 2131165369;
        public static final int dp_18 = 2131165370;
        public static final int dp_180 = 2131165371;
        public static final int dp_19 = 2131165372;
        public static final int dp_193 = 2131165373;
        public static final int dp_194 = 2131165374;
        public static final int dp_2 = 2131165375;
        public static final int dp_2_5 = 2131165376;
        public static final int dp_20 = 2131165377;
        public static final int dp_200 = 2131165378;
        public static final int dp_206 = 2131165379;
        public static final int dp_21 = 2131165380;
        public static final int dp_210 = 2131165381;
        public static final int dp_213 = 2131165382;
        public static final int dp_22 = 2131165383;
        public static final int dp_220 = 2131165384;
        public static final int dp_23 = 2131165385;
        public static final int dp_24 = 2131165386;
        public static final int dp_240 = 2131165387;
        public static final int dp_25 = 2131165388;
        public static final int dp_250 = 2131165389;
        public static final int dp_26 = 2131165390;
        public static final int dp_27 = 2131165391;
        public static final int dp_275 = 2131165392;
        public static final int dp_28 = 2131165393;
        public static final int dp_280 = 2131165394;
        public static final int dp_29 = 2131165395;
        public static final int dp_290 = 2131165396;
        public static final int dp_3 = 2131165397;
        public static final int dp_30 = 2131165398;
        public static final int dp_300 = 2131165399;
        public static final int dp_31 = 2131165400;
        public static final int dp_32 = 2131165401;
        public static final int dp_33 = 2131165402;
        public static final int dp_335 = 2131165403;
        public static final int dp_34 = 2131165404;
        public static final int dp_345 = 2131165405;
        public static final int dp_35 = 2131165406;
        public static final int dp_350 = 2131165407;
        public static final int dp_36 = 2131165408;
        public static final int dp_37 = 2131165409;
        public static final int dp_38 = 2131165410;
        public static final int dp_39 = 2131165411;
        public static final int dp_4 = 2131165412;
        public static final int dp_40 = 2131165413;
        public static final int dp_400 = 2131165414;
        public static final int dp_41 = 2131165415;
        public static final int dp_42 = 2131165416;
        public static final int dp_420 = 2131165417;
        public static final int dp_43 = 2131165418;
        public static final int dp_44 = 2131165419;
        public static final int dp_45 = 2131165420;
        public static final int dp_46 = 2131165421;
        public static final int dp_47 = 2131165422;
        public static final int dp_48 = 2131165423;
        public static final int dp_49 = 2131165424;
        public static final int dp_5 = 2131165425;
        public static final int dp_50 = 2131165426;
        public static final int dp_500 = 2131165427;
        public static final int dp_51 = 2131165428;
        public static final int dp_52 = 2131165429;
        public static final int dp_53 = 2131165430;
        public static final int dp_54 = 2131165431;
        public static final int dp_55 = 2131165432;
        public static final int dp_56 = 2131165433;
        public static final int dp_57 = 2131165434;
        public static final int dp_58 = 2131165435;
        public static final int dp_59 = 2131165436;
        public static final int dp_6 = 2131165437;
        public static final int dp_60 = 2131165438;
        public static final int dp_61 = 2131165439;
        public static final int dp_62 = 2131165440;
        public static final int dp_63 = 2131165441;
        public static final int dp_64 = 2131165442;
        public static final int dp_65 = 2131165443;
        public static final int dp_66 = 2131165444;
        public static final int dp_67 = 2131165445;
        public static final int dp_68 = 2131165446;
        public static final int dp_69 = 2131165447;
        public static final int dp_7 = 2131165448;
        public static final int dp_70 = 2131165449;
        public static final int dp_71 = 2131165450;
        public static final int dp_72 = 2131165451;
        public static final int dp_73 = 2131165452;
        public static final int dp_74 = 2131165453;
        public static final int dp_75 = 2131165454;
        public static final int dp_76 = 2131165455;
        public static final int dp_77 = 2131165456;
        public static final int dp_78 = 2131165457;
        public static final int dp_8 = 2131165458;
        public static final int dp_80 = 2131165459;
        public static final int dp_82 = 2131165460;
        public static final int dp_83 = 2131165461;
        public static final int dp_84 = 2131165462;
        public static final int dp_85 = 2131165463;
        public static final int dp_86 = 2131165464;
        public static final int dp_88 = 2131165465;
        public static final int dp_9 = 2131165466;
        public static final int dp_90 = 2131165467;
        public static final int dp_92 = 2131165468;
        public static final int dp_95 = 2131165469;
        public static final int dp_96 = 2131165470;
        public static final int dp_97 = 2131165471;
        public static final int dp_98 = 2131165472;
        public static final int sp_1 = 2131166145;
        public static final int sp_10 = 2131166146;
        public static final int sp_11 = 2131166147;
        public static final int sp_12 = 2131166148;
        public static final int sp_13 = 2131166149;
        public static final int sp_14 = 2131166150;
        public static final int sp_15 = 2131166151;
        public static final int sp_16 = 2131166152;
        public static final int sp_17 = 2131166153;
        public static final int sp_18 = 2131166154;
        public static final int sp_19 = 2131166155;
        public static final int sp_2 = 2131166156;
        public static final int sp_20 = 2131166157;
        public static final int sp_21 = 2131166158;
        public static final int sp_22 = 2131166159;
        public static final int sp_23 = 2131166160;
        public static final int sp_24 = 2131166161;
        public static final int sp_25 = 2131166162;
        public static final int sp_26 = 2131166163;
        public static final int sp_27 = 2131166164;
        public static final int sp_28 = 2131166165;
        public static final int sp_29 = 2131166166;
        public static final int sp_3 = 2131166167;
        public static final int sp_30 = 2131166168;
        public static final int sp_32 = 2131166169;
        public static final int sp_34 = 2131166170;
        public static final int sp_4 = 2131166171;
        public static final int sp_40 = 2131166172;
        public static final int sp_42 = 2131166173;
        public static final int sp_5 = 2131166174;
        public static final int sp_6 = 2131166175;
        public static final int sp_7 = 2131166176;
        public static final int sp_8 = 2131166177;
        public static final int sp_9 = 2131166178;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_toast = 2131230842;
        public static final int ic_launcher_background = 2131230873;

        private drawable() {
        }
    }

    public static final class id {
        public static final int afv_image = 2131361881;
        public static final int atv_text = 2131361927;
        public static final int bold = 2131361948;
        public static final int ll_toast = 2131362306;
        public static final int medium = 2131362350;
        public static final int pag_load = 2131362450;
        public static final int progress = 2131362479;
        public static final int regular = 2131362538;
        public static final int semi_bold = 2131362598;
        public static final int statusbarutil_fake_status_bar_view = 2131362655;
        public static final int statusbarutil_translucent_view = 2131362656;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_loading_layout = 2131558537;
        public static final int toast_layout = 2131558707;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_toast_success = 2131755120;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017183;

        private string() {
        }
    }

    public static final class style {
        public static final int defaultAnimation = 2132083826;
        public static final int loading_dialog = 2132083829;
        public static final int niceDialog = 2132083830;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AppButton_bold = 0x00000000;
        public static final int AppButton_is_click_amin = 0x00000001;
        public static final int AppEditText_bold = 0x00000000;
        public static final int AppTextView_bold = 0x00000000;
        public static final int AppTextView_is_click_amin = 0x00000001;
        public static final int AppTextView_is_focused = 0x00000002;
        public static final int[] AppButton = {2130968702, 2130969217};
        public static final int[] AppEditText = {2130968702};
        public static final int[] AppTextView = {2130968702, 2130969217, 2130969218};

        private styleable() {
        }
    }

}
