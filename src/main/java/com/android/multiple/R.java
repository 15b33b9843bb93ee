package com.android.multiple;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int center_enter_anim = 0x7f01001a;

    public static final int center_exit_anim = 0x7f01001b;

    public static final int slide_in_left = 0x7f01004a;

    public static final int slide_in_right = 0x7f01004b;

    public static final int slide_out_left = 0x7f01004c;

    public static final int slide_out_right = 0x7f01004d;
  }

  public static final class array {
    private array() {}

    public static final int chat_tab = 0x7f030001;

    public static final int dynamic_report_reason = 0x7f030002;

    public static final int dynamic_tab = 0x7f030003;

    public static final int exchange_tab = 0x7f030004;

    public static final int gift_number = 0x7f030005;

    public static final int gift_tab = 0x7f030006;

    public static final int gift_text = 0x7f030007;

    public static final int main_tab = 0x7f030008;
  }

  public static final class attr {
    private attr() {}

    public static final int border_color = 0x7f040082;

    public static final int border_width = 0x7f040083;

    public static final int corner_radius = 0x7f04016b;

    public static final int civ_border_color = 0x7f0400e5;

    public static final int civ_border_overlay = 0x7f0400e6;

    public static final int civ_border_width = 0x7f0400e7;

    public static final int civ_circle_background_color = 0x7f0400e8;

    public static final int civ_is_rotate = 0x7f0400e9;

    public static final int leftTop_corner_radius = 0x7f040303;

    public static final int leftBottom_corner_radius = 0x7f040302;

    public static final int rightTop_corner_radius = 0x7f040418;

    public static final int rightBottom_corner_radius = 0x7f040417;

    public static final int end_hint_txt = 0x7f0401d6;

    public static final int end_hint_txt_color = 0x7f0401d7;

    public static final int start_txt = 0x7f0404af;

    public static final int start_txt_color = 0x7f0404b0;

    public static final int start_txt_size = 0x7f0404b1;

    public static final int end_txt = 0x7f0401d8;

    public static final int end_txt_color = 0x7f0401d9;

    public static final int end_txt_size = 0x7f0401da;

    public static final int type = 0x7f040584;

    public static final int use_type = 0x7f04059b;

    public static final int visible_arrow = 0x7f0405a5;

    public static final int visible_end = 0x7f0405a6;

    public static final int visible_line = 0x7f0405a7;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060029;

    public static final int background = 0x7f060024;

    public static final int color_33FFFFFF = 0x7f06003a;

    public static final int color_0DFFFFFF = 0x7f060038;

    public static final int color_99FFFFFF = 0x7f060040;

    public static final int color_F21D1D1D = 0x7f060045;

    public static final int color_1AFFFFFF = 0x7f060039;

    public static final int color_CCFFFFFF = 0x7f060043;

    public static final int color_E6FFFFFF = 0x7f060044;

    public static final int color_80FFFFFF = 0x7f06003f;

    public static final int color_B3FFFFFF = 0x7f060042;

    public static final int color_80121212 = 0x7f06003e;

    public static final int color_FF121212 = 0x7f060047;

    public static final int color_FFFFF172 = 0x7f060059;

    public static final int color_FF2A2A2A = 0x7f060048;

    public static final int color_FF999999 = 0x7f060053;

    public static final int color_9EFF00 = 0x7f060041;

    public static final int color_FFCCF656 = 0x7f060054;

    public static final int color_FF757575 = 0x7f060052;

    public static final int color_66FFFFFF = 0x7f06003c;

    public static final int color_FF5B5B5B = 0x7f06004e;

    public static final int color_FF3B3B3B = 0x7f06004a;

    public static final int color_FF616161 = 0x7f06004f;

    public static final int color_FF414141 = 0x7f06004c;

    public static final int color_80000000 = 0x7f06003d;

    public static final int color_d9000000 = 0x7f06005a;

    public static final int color_FF666666 = 0x7f060050;

    public static final int color_42FFFFFF = 0x7f06003b;

    public static final int color_FF333333 = 0x7f060049;

    public static final int color_FFFF7272 = 0x7f060058;

    public static final int color_FFF65656 = 0x7f060057;

    public static final int color_FFF3F656 = 0x7f060056;

    public static final int color_FF6E6E6E = 0x7f060051;

    public static final int color_FF585858 = 0x7f06004d;

    public static final int color_FF3C3C3C = 0x7f06004b;

    public static final int color_FF070830 = 0x7f060046;

    public static final int purple_200 = 0x7f060354;

    public static final int purple_500 = 0x7f060355;

    public static final int purple_700 = 0x7f060356;

    public static final int selector_label_color = 0x7f06035e;

    public static final int selector_currency_checked = 0x7f06035d;

    public static final int selector_tab_color = 0x7f06035f;

    public static final int teal_200 = 0x7f060366;

    public static final int teal_700 = 0x7f060367;

    public static final int white = 0x7f060389;
  }

  public static final class dimen {
    private dimen() {}

    public static final int app_bar_height = 0x7f070051;

    public static final int fab_margin = 0x7f070136;

    public static final int text_margin = 0x7f0703e3;
  }

  public static final class drawable {
    private drawable() {}

    public static final int default_transparent = 0x7f080083;

    public static final int gradient_solid_ccf656_12dp = 0x7f08008e;

    public static final int gradient_solid_ccf656 = 0x7f08008d;

    public static final int gradient_80000000 = 0x7f08008c;

    public static final int ic_launcher_background = 0x7f080099;

    public static final int ic_launcher_foreground = 0x7f08009a;

    public static final int receive_text_message_bg = 0x7f08012e;

    public static final int round_frame_80ffffff_12dp = 0x7f08012f;

    public static final int round_frame_ccf656_12dp = 0x7f080131;

    public static final int round_frame_ccf656_6dp = 0x7f080132;

    public static final int round_frame_solid_ccf656_12dp = 0x7f080133;

    public static final int round_frame_ccf656 = 0x7f080130;

    public static final int round_frame_white_16dp = 0x7f080134;

    public static final int round_solid_121212_12dp = 0x7f080135;

    public static final int round_solid_121212_frame_ccf656_12dp = 0x7f080136;

    public static final int round_solid_2a2a2a = 0x7f080137;

    public static final int round_solid_2a2a2a_12dp = 0x7f080138;

    public static final int round_solid_2a2a2a_8dp = 0x7f08013a;

    public static final int round_solid_2a2a2a_24dp = 0x7f080139;

    public static final int round_solid_ccf656 = 0x7f080146;

    public static final int round_solid_2a2a2a_top_12dp = 0x7f08013b;

    public static final int round_solid_3b3b3b_frame_6e6e6e_12dp = 0x7f08013d;

    public static final int round_solid_3b3b3b_frame_ccf656_12dp = 0x7f08013e;

    public static final int round_solid_3c3c3c_12dp = 0x7f08013f;

    public static final int round_solid_2a2a2a_top_24dp = 0x7f08013c;

    public static final int round_solid_414141_12dp = 0x7f080140;

    public static final int round_solid_5b5b5b_12dp = 0x7f080141;

    public static final int round_solid_80000000 = 0x7f080143;

    public static final int round_solid_757575_12dp = 0x7f080142;

    public static final int round_solid_80ffffff_16dp = 0x7f080145;

    public static final int round_solid_80121212 = 0x7f080144;

    public static final int round_solid_ccf656_30dp = 0x7f080148;

    public static final int round_solid_ccf656_12dp = 0x7f080147;

    public static final int round_solid_f21d1d1d_12dp = 0x7f08014a;

    public static final int round_solid_f65656 = 0x7f08014b;

    public static final int round_solid_white_6dp = 0x7f08014c;

    public static final int round_solid_ccf656_6dp = 0x7f080149;

    public static final int selector_btn_enable = 0x7f08014d;

    public static final int selector_circle_checked = 0x7f08014e;

    public static final int selector_female_checked = 0x7f08014f;

    public static final int selector_gender_checked = 0x7f080150;

    public static final int selector_male_checked = 0x7f080152;

    public static final int selector_pwd_toggle = 0x7f080154;

    public static final int selector_label_bg = 0x7f080151;

    public static final int selector_toggle_checked = 0x7f080155;

    public static final int send_text_message_bg = 0x7f080156;

    public static final int tab_indicator_exchange = 0x7f080157;

    public static final int triangle_down_white = 0x7f08015b;

    public static final int user_info_progress = 0x7f080171;
  }

  public static final class font {
    private font() {}

    public static final int d_din = 0x7f090000;

    public static final int d_din_bold = 0x7f090001;

    public static final int dy_bold = 0x7f090002;
  }

  public static final class id {
    private id() {}

    public static final int action_basicInfoFragment_to_selectorAvatarFragment = 0x7f0a0049;

    public static final int action_selectorAvatarFragment_to_selectorLabelFragment = 0x7f0a0053;

    public static final int action_selectorLabelFragment_to_userTestingFragment = 0x7f0a0054;

    public static final int aiv_arrow = 0x7f0a005a;

    public static final int aiv_back = 0x7f0a005b;

    public static final int aiv_change_avatar = 0x7f0a005c;

    public static final int aiv_chat = 0x7f0a005d;

    public static final int aiv_checked = 0x7f0a005e;

    public static final int aiv_close = 0x7f0a005f;

    public static final int aiv_cover = 0x7f0a0060;

    public static final int aiv_currency = 0x7f0a0061;

    public static final int aiv_fail = 0x7f0a0062;

    public static final int aiv_gender = 0x7f0a0063;

    public static final int aiv_gift = 0x7f0a0064;

    public static final int aiv_gift_icon = 0x7f0a0065;

    public static final int aiv_image = 0x7f0a0066;

    public static final int aiv_label_icon = 0x7f0a0067;

    public static final int aiv_left = 0x7f0a0068;

    public static final int aiv_like = 0x7f0a0069;

    public static final int aiv_like_state = 0x7f0a006a;

    public static final int aiv_logo = 0x7f0a006b;

    public static final int aiv_payment_image = 0x7f0a006c;

    public static final int aiv_payment_state = 0x7f0a006d;

    public static final int aiv_receive_gift_icon = 0x7f0a006e;

    public static final int aiv_receive_image = 0x7f0a006f;

    public static final int aiv_right = 0x7f0a0070;

    public static final int aiv_selected = 0x7f0a0071;

    public static final int aiv_send_gift_icon = 0x7f0a0072;

    public static final int aiv_send_image = 0x7f0a0073;

    public static final int aiv_slogan = 0x7f0a0074;

    public static final int aiv_state = 0x7f0a0075;

    public static final int aiv_underage_image = 0x7f0a0076;

    public static final int app_version = 0x7f0a0081;

    public static final int appbar = 0x7f0a0082;

    public static final int background = 0x7f0a008d;

    public static final int base_back = 0x7f0a0090;

    public static final int base_title = 0x7f0a0091;

    public static final int basic_info_fragment = 0x7f0a0093;

    public static final int bind_bank = 0x7f0a0097;

    public static final int bind_mobile = 0x7f0a0098;

    public static final int bind_qq = 0x7f0a0099;

    public static final int bind_wx = 0x7f0a009a;

    public static final int bottom_container = 0x7f0a009f;

    public static final int btn_about_face = 0x7f0a00ab;

    public static final int btn_add = 0x7f0a00ac;

    public static final int btn_agree = 0x7f0a00ad;

    public static final int btn_album = 0x7f0a00ae;

    public static final int btn_apply = 0x7f0a00af;

    public static final int btn_back = 0x7f0a00b0;

    public static final int btn_background = 0x7f0a00b1;

    public static final int btn_bank = 0x7f0a00b2;

    public static final int btn_bind = 0x7f0a00b3;

    public static final int btn_bind_account = 0x7f0a00b4;

    public static final int btn_blacklist = 0x7f0a00b5;

    public static final int btn_cache = 0x7f0a00b6;

    public static final int btn_camera = 0x7f0a00b7;

    public static final int btn_cancel = 0x7f0a00b8;

    public static final int btn_change_password = 0x7f0a00b9;

    public static final int btn_chat = 0x7f0a00ba;

    public static final int btn_clear = 0x7f0a00bb;

    public static final int btn_code = 0x7f0a00bc;

    public static final int btn_code_login = 0x7f0a00bd;

    public static final int btn_coin_exchange = 0x7f0a00be;

    public static final int btn_commit = 0x7f0a00bf;

    public static final int btn_complete = 0x7f0a00c0;

    public static final int btn_continue = 0x7f0a00c1;

    public static final int btn_custom_push = 0x7f0a00c2;

    public static final int btn_destroy_account = 0x7f0a00c3;

    public static final int btn_detail = 0x7f0a00c4;

    public static final int btn_diamond_exchange = 0x7f0a00c5;

    public static final int btn_disagree = 0x7f0a00c6;

    public static final int btn_edit = 0x7f0a00c7;

    public static final int btn_enter = 0x7f0a00c8;

    public static final int btn_exchange = 0x7f0a00c9;

    public static final int btn_feedback = 0x7f0a00cb;

    public static final int btn_follow = 0x7f0a00cc;

    public static final int btn_follow_me = 0x7f0a00cd;

    public static final int btn_forget_pwd = 0x7f0a00ce;

    public static final int btn_gift = 0x7f0a00cf;

    public static final int btn_give = 0x7f0a00d0;

    public static final int btn_head_chat = 0x7f0a00d1;

    public static final int btn_head_follow = 0x7f0a00d2;

    public static final int btn_help = 0x7f0a00d3;

    public static final int btn_history = 0x7f0a00d4;

    public static final int btn_jump = 0x7f0a00d5;

    public static final int btn_key_login = 0x7f0a00d6;

    public static final int btn_like = 0x7f0a00d7;

    public static final int btn_login = 0x7f0a00d8;

    public static final int btn_logout = 0x7f0a00d9;

    public static final int btn_message_setting = 0x7f0a00da;

    public static final int btn_more = 0x7f0a00db;

    public static final int btn_old_toggle = 0x7f0a00dc;

    public static final int btn_once_toggle = 0x7f0a00dd;

    public static final int btn_pay = 0x7f0a00de;

    public static final int btn_phone = 0x7f0a00df;

    public static final int btn_points_exchange = 0x7f0a00e0;

    public static final int btn_policy = 0x7f0a00e1;

    public static final int btn_pwd_login = 0x7f0a00e2;

    public static final int btn_qq = 0x7f0a00e3;

    public static final int btn_real_auth = 0x7f0a00e4;

    public static final int btn_record_number = 0x7f0a00e5;

    public static final int btn_refresh = 0x7f0a00e6;

    public static final int btn_release = 0x7f0a00e7;

    public static final int btn_remark = 0x7f0a00e8;

    public static final int btn_remove = 0x7f0a00e9;

    public static final int btn_report = 0x7f0a00ea;

    public static final int btn_reset = 0x7f0a00eb;

    public static final int btn_restart = 0x7f0a00ec;

    public static final int btn_review = 0x7f0a00ed;

    public static final int btn_save = 0x7f0a00ee;

    public static final int btn_send = 0x7f0a00ef;

    public static final int btn_service = 0x7f0a00f0;

    public static final int btn_setting = 0x7f0a00f1;

    public static final int btn_shape = 0x7f0a00f2;

    public static final int btn_state = 0x7f0a00f3;

    public static final int btn_step = 0x7f0a00f4;

    public static final int btn_submit = 0x7f0a00f5;

    public static final int btn_toggle = 0x7f0a00f6;

    public static final int btn_toggle_account = 0x7f0a00f7;

    public static final int btn_top_up = 0x7f0a00f8;

    public static final int btn_underage_mode = 0x7f0a00fa;

    public static final int btn_underage_policy = 0x7f0a00fb;

    public static final int btn_underage_service = 0x7f0a00fc;

    public static final int btn_update = 0x7f0a00fd;

    public static final int btn_upload = 0x7f0a00fe;

    public static final int btn_wallet = 0x7f0a00ff;

    public static final int btn_withdraw = 0x7f0a0100;

    public static final int btn_wx = 0x7f0a0101;

    public static final int button = 0x7f0a0103;

    public static final int cb_agreement = 0x7f0a0109;

    public static final int cb_blacklist = 0x7f0a010a;

    public static final int chat_user_container = 0x7f0a0115;

    public static final int circle = 0x7f0a011a;

    public static final int civ_avatar = 0x7f0a011c;

    public static final int civ_head_avatar = 0x7f0a011d;

    public static final int civ_online = 0x7f0a011e;

    public static final int civ_receive_avatar = 0x7f0a011f;

    public static final int civ_send_avatar = 0x7f0a0120;

    public static final int coin_container = 0x7f0a0129;

    public static final int complete_user_navigation = 0x7f0a0135;

    public static final int container = 0x7f0a0139;

    public static final int currency_container = 0x7f0a0145;

    public static final int custom_amount = 0x7f0a0149;

    public static final int data_container = 0x7f0a014c;

    public static final int datePicker = 0x7f0a014d;

    public static final int day = 0x7f0a014f;

    public static final int diamond_container = 0x7f0a015c;

    public static final int drawer = 0x7f0a016c;

    public static final int drawerLayout = 0x7f0a016e;

    public static final int ed_password = 0x7f0a0174;

    public static final int ed_phone = 0x7f0a0175;

    public static final int ed_remark = 0x7f0a0176;

    public static final int et_bank_address = 0x7f0a017f;

    public static final int et_bank_id = 0x7f0a0180;

    public static final int et_card_id = 0x7f0a0181;

    public static final int et_code = 0x7f0a0182;

    public static final int et_coin_input = 0x7f0a0183;

    public static final int et_content = 0x7f0a0184;

    public static final int et_diamond_input = 0x7f0a0185;

    public static final int et_identity_number = 0x7f0a0186;

    public static final int et_input = 0x7f0a0187;

    public static final int et_name = 0x7f0a0188;

    public static final int et_nickname = 0x7f0a0189;

    public static final int et_number = 0x7f0a018a;

    public static final int et_old_password = 0x7f0a018b;

    public static final int et_once_password = 0x7f0a018c;

    public static final int et_password = 0x7f0a018d;

    public static final int et_phone = 0x7f0a018e;

    public static final int et_signature = 0x7f0a018f;

    public static final int fans_container = 0x7f0a0196;

    public static final int first_container = 0x7f0a019b;

    public static final int follow_container = 0x7f0a01a9;

    public static final int fragment_container = 0x7f0a01ab;

    public static final int gift_item_container = 0x7f0a01b2;

    public static final int guideline = 0x7f0a01ba;

    public static final int himself_container = 0x7f0a01be;

    public static final int hour = 0x7f0a01c3;

    public static final int image_container = 0x7f0a01cb;

    public static final int iv_back = 0x7f0a01e0;

    public static final int iv_icon = 0x7f0a01e2;

    public static final int iv_image = 0x7f0a01e3;

    public static final int iv_remove = 0x7f0a01e9;

    public static final int label_container = 0x7f0a01ed;

    public static final int like_container = 0x7f0a01f7;

    public static final int line = 0x7f0a01f8;

    public static final int ll_flag = 0x7f0a01ff;

    public static final int mCollapsibleTextView = 0x7f0a0212;

    public static final int main = 0x7f0a0214;

    public static final int min = 0x7f0a0236;

    public static final int month = 0x7f0a0238;

    public static final int msg_time = 0x7f0a0240;

    public static final int no_image_container = 0x7f0a026a;

    public static final int off_container = 0x7f0a0274;

    public static final int old_container = 0x7f0a0275;

    public static final int on_container = 0x7f0a0278;

    public static final int options1 = 0x7f0a0287;

    public static final int options2 = 0x7f0a0288;

    public static final int options3 = 0x7f0a0289;

    public static final int optionspicker = 0x7f0a028a;

    public static final int other_container = 0x7f0a028b;

    public static final int oval = 0x7f0a028f;

    public static final int pag_view = 0x7f0a0293;

    public static final int points_container = 0x7f0a02a6;

    public static final int progress = 0x7f0a02af;

    public static final int pv_code = 0x7f0a02c2;

    public static final int pv_first = 0x7f0a02c3;

    public static final int pv_second = 0x7f0a02c4;

    public static final int pv_unlock = 0x7f0a02c5;

    public static final int rb_coin = 0x7f0a02c8;

    public static final int rb_diamond = 0x7f0a02c9;

    public static final int rb_female = 0x7f0a02ca;

    public static final int rb_male = 0x7f0a02cb;

    public static final int rb_points = 0x7f0a02cc;

    public static final int rb_sex = 0x7f0a02cd;

    public static final int receive_gift_container = 0x7f0a02ce;

    public static final int receive_image_container = 0x7f0a02cf;

    public static final int receive_text_container = 0x7f0a02d0;

    public static final int recycler_account = 0x7f0a02d4;

    public static final int recycler_amount = 0x7f0a02d5;

    public static final int recycler_avatar = 0x7f0a02d6;

    public static final int recycler_blacklist = 0x7f0a02d7;

    public static final int recycler_card = 0x7f0a02d8;

    public static final int recycler_conversation = 0x7f0a02d9;

    public static final int recycler_detail = 0x7f0a02da;

    public static final int recycler_dynamic = 0x7f0a02db;

    public static final int recycler_follow = 0x7f0a02dc;

    public static final int recycler_gift = 0x7f0a02de;

    public static final int recycler_history = 0x7f0a02df;

    public static final int recycler_image = 0x7f0a02e0;

    public static final int recycler_label = 0x7f0a02e1;

    public static final int recycler_message = 0x7f0a02e2;

    public static final int recycler_notice = 0x7f0a02e3;

    public static final int recycler_number = 0x7f0a02e4;

    public static final int recycler_reason = 0x7f0a02e5;

    public static final int recycler_screen = 0x7f0a02e6;

    public static final int recycler_type = 0x7f0a02e7;

    public static final int refresh = 0x7f0a02e8;

    public static final int refresh_header = 0x7f0a02e9;

    public static final int rg_currency = 0x7f0a02ef;

    public static final int rg_gender = 0x7f0a02f0;

    public static final int risk_tips = 0x7f0a02f6;

    public static final int round = 0x7f0a02fd;

    public static final int second = 0x7f0a031c;

    public static final int second_container = 0x7f0a031d;

    public static final int select_user_container = 0x7f0a0320;

    public static final int selector_avatar = 0x7f0a0323;

    public static final int selector_avatar_fragment = 0x7f0a0324;

    public static final int selector_label_fragment = 0x7f0a0325;

    public static final int send_gift_container = 0x7f0a0327;

    public static final int send_image_container = 0x7f0a0328;

    public static final int send_text_container = 0x7f0a0329;

    public static final int service_mobile = 0x7f0a032a;

    public static final int service_qq = 0x7f0a032b;

    public static final int sex_and_ip = 0x7f0a032c;

    public static final int single_image_container = 0x7f0a0334;

    public static final int status_bar = 0x7f0a035e;

    public static final int step = 0x7f0a0361;

    public static final int svg_view = 0x7f0a0369;

    public static final int tab_chat = 0x7f0a036b;

    public static final int tab_dynamic = 0x7f0a036c;

    public static final int tab_exchange = 0x7f0a036d;

    public static final int tab_gift = 0x7f0a036e;

    public static final int tab_main = 0x7f0a036f;

    public static final int timepicker = 0x7f0a0391;

    public static final int title_nickname = 0x7f0a0398;

    public static final int toolbar = 0x7f0a039c;

    public static final int tv_1 = 0x7f0a03b4;

    public static final int tv_2 = 0x7f0a03b5;

    public static final int tv_3 = 0x7f0a03b6;

    public static final int tv_4 = 0x7f0a03b7;

    public static final int tv_agreement = 0x7f0a03b8;

    public static final int tv_amount = 0x7f0a03b9;

    public static final int tv_balance = 0x7f0a03bb;

    public static final int tv_base_coin_total = 0x7f0a03bc;

    public static final int tv_cancel = 0x7f0a03bd;

    public static final int tv_coin_balance = 0x7f0a03be;

    public static final int tv_coin_desc = 0x7f0a03bf;

    public static final int tv_coin_total = 0x7f0a03c0;

    public static final int tv_complete = 0x7f0a03c1;

    public static final int tv_content = 0x7f0a03c3;

    public static final int tv_count = 0x7f0a03c4;

    public static final int tv_currency = 0x7f0a03c5;

    public static final int tv_currency_amount = 0x7f0a03c6;

    public static final int tv_current_date = 0x7f0a03c8;

    public static final int tv_custom_number = 0x7f0a03ca;

    public static final int tv_date = 0x7f0a03cc;

    public static final int tv_desc = 0x7f0a03cd;

    public static final int tv_diamond_balance = 0x7f0a03ce;

    public static final int tv_diamond_base_total = 0x7f0a03cf;

    public static final int tv_diamond_exchange_total = 0x7f0a03d0;

    public static final int tv_diamond_freeze_total = 0x7f0a03d1;

    public static final int tv_diamond_system_total = 0x7f0a03d2;

    public static final int tv_diamond_total = 0x7f0a03d3;

    public static final int tv_disburse = 0x7f0a03d4;

    public static final int tv_end = 0x7f0a03d6;

    public static final int tv_enter_underage = 0x7f0a03d7;

    public static final int tv_fans_total = 0x7f0a03d8;

    public static final int tv_follow_total = 0x7f0a03da;

    public static final int tv_freeze_coin_total = 0x7f0a03db;

    public static final int tv_gif_total = 0x7f0a03dc;

    public static final int tv_gift_amount = 0x7f0a03dd;

    public static final int tv_gift_name = 0x7f0a03de;

    public static final int tv_head_nickname = 0x7f0a03df;

    public static final int tv_heart_msg = 0x7f0a03e0;

    public static final int tv_income = 0x7f0a03e1;

    public static final int tv_label = 0x7f0a03e2;

    public static final int tv_label_content = 0x7f0a03e3;

    public static final int tv_label_icon = 0x7f0a03e4;

    public static final int tv_load_complete = 0x7f0a03e5;

    public static final int tv_load_fail = 0x7f0a03e6;

    public static final int tv_loading = 0x7f0a03e7;

    public static final int tv_matching_degree = 0x7f0a03e8;

    public static final int tv_message = 0x7f0a03ea;

    public static final int tv_mobile = 0x7f0a03eb;

    public static final int tv_name = 0x7f0a03ec;

    public static final int tv_nickname = 0x7f0a03ed;

    public static final int tv_number = 0x7f0a03ee;

    public static final int tv_order_id = 0x7f0a03ef;

    public static final int tv_other_count = 0x7f0a03f0;

    public static final int tv_payment_name = 0x7f0a03f2;

    public static final int tv_points_base_total = 0x7f0a03f3;

    public static final int tv_points_desc = 0x7f0a03f4;

    public static final int tv_points_freeze_total = 0x7f0a03f5;

    public static final int tv_points_system_total = 0x7f0a03f6;

    public static final int tv_points_total = 0x7f0a03f7;

    public static final int tv_praise_total = 0x7f0a03f8;

    public static final int tv_price = 0x7f0a03f9;

    public static final int tv_read = 0x7f0a03fb;

    public static final int tv_reason = 0x7f0a03fc;

    public static final int tv_receive_gift_name = 0x7f0a03fd;

    public static final int tv_receive_text_content = 0x7f0a03fe;

    public static final int tv_recharge_total = 0x7f0a03ff;

    public static final int tv_record_content = 0x7f0a0400;

    public static final int tv_record_number = 0x7f0a0401;

    public static final int tv_release_time = 0x7f0a0402;

    public static final int tv_result = 0x7f0a0403;

    public static final int tv_right = 0x7f0a0404;

    public static final int tv_risk_hint = 0x7f0a0405;

    public static final int tv_send_gift_name = 0x7f0a0408;

    public static final int tv_send_text_content = 0x7f0a0409;

    public static final int tv_signature = 0x7f0a040a;

    public static final int tv_signature_icon = 0x7f0a040b;

    public static final int tv_start = 0x7f0a040c;

    public static final int tv_state = 0x7f0a040d;

    public static final int tv_system_coin_total = 0x7f0a040e;

    public static final int tv_text = 0x7f0a040f;

    public static final int tv_tips = 0x7f0a0410;

    public static final int tv_title = 0x7f0a0411;

    public static final int tv_total = 0x7f0a0412;

    public static final int tv_type = 0x7f0a0414;

    public static final int tv_uid = 0x7f0a0415;

    public static final int tv_unread = 0x7f0a0416;

    public static final int tv_version_code = 0x7f0a0417;

    public static final int tv_version_content = 0x7f0a0418;

    public static final int unknown = 0x7f0a0423;

    public static final int use_height = 0x7f0a0427;

    public static final int use_padding_top = 0x7f0a0428;

    public static final int user_birthday = 0x7f0a0429;

    public static final int user_gender = 0x7f0a042a;

    public static final int user_info_container = 0x7f0a042b;

    public static final int user_label = 0x7f0a042c;

    public static final int user_nickname = 0x7f0a042d;

    public static final int user_signature = 0x7f0a042e;

    public static final int user_testing_fragment = 0x7f0a042f;

    public static final int v_hint = 0x7f0a0434;

    public static final int v_line = 0x7f0a0435;

    public static final int v_placeholder = 0x7f0a0436;

    public static final int vp_chat = 0x7f0a0444;

    public static final int vp_dynamic = 0x7f0a0445;

    public static final int vp_gift = 0x7f0a0446;

    public static final int vp_main = 0x7f0a0447;

    public static final int web_view = 0x7f0a044a;

    public static final int year = 0x7f0a045c;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_face = 0x7f0d002d;

    public static final int activity_account_bind = 0x7f0d002e;

    public static final int activity_billing_detail = 0x7f0d002f;

    public static final int activity_bind_bank_card = 0x7f0d0030;

    public static final int activity_black_list = 0x7f0d0031;

    public static final int activity_change_password = 0x7f0d0032;

    public static final int activity_complete_user = 0x7f0d0033;

    public static final int activity_complete_user_info = 0x7f0d0034;

    public static final int activity_custom_avatar_web = 0x7f0d0035;

    public static final int activity_custom_push = 0x7f0d0036;

    public static final int activity_custom_web = 0x7f0d0037;

    public static final int activity_destroy_account = 0x7f0d0038;

    public static final int activity_destroy_account_result = 0x7f0d0039;

    public static final int activity_destroy_notice = 0x7f0d003a;

    public static final int activity_diamond_exchange = 0x7f0d003b;

    public static final int activity_dynamic_release = 0x7f0d003c;

    public static final int activity_edit_gender = 0x7f0d003d;

    public static final int activity_edit_label = 0x7f0d003e;

    public static final int activity_edit_nickname = 0x7f0d003f;

    public static final int activity_edit_signature = 0x7f0d0040;

    public static final int activity_edit_user_info = 0x7f0d0041;

    public static final int activity_feedback = 0x7f0d0042;

    public static final int activity_fill_user_info = 0x7f0d0043;

    public static final int activity_follow_me_list = 0x7f0d0044;

    public static final int activity_help_feedback = 0x7f0d0045;

    public static final int activity_launch = 0x7f0d0046;

    public static final int activity_login = 0x7f0d0047;

    public static final int activity_main = 0x7f0d0048;

    public static final int activity_message_history = 0x7f0d0049;

    public static final int activity_message_list = 0x7f0d004a;

    public static final int activity_message_setting = 0x7f0d004b;

    public static final int activity_mine_wallet = 0x7f0d004c;

    public static final int activity_notice_msg_list = 0x7f0d004d;

    public static final int activity_password_login = 0x7f0d004e;

    public static final int activity_payment = 0x7f0d004f;

    public static final int activity_phone_login = 0x7f0d0050;

    public static final int activity_points_exchange = 0x7f0d0051;

    public static final int activity_real_auth = 0x7f0d0052;

    public static final int activity_remark_setting = 0x7f0d0053;

    public static final int activity_report = 0x7f0d0054;

    public static final int activity_setting = 0x7f0d0055;

    public static final int activity_setting_pwd = 0x7f0d0056;

    public static final int activity_system_message_setting = 0x7f0d0057;

    public static final int activity_system_msg_list = 0x7f0d0058;

    public static final int activity_toggle_account = 0x7f0d0059;

    public static final int activity_underage_mode = 0x7f0d005a;

    public static final int activity_underage_mode_pwd = 0x7f0d005b;

    public static final int activity_underage_mode_rest = 0x7f0d005c;

    public static final int activity_upload_user_image = 0x7f0d005d;

    public static final int activity_user_detail = 0x7f0d005e;

    public static final int activity_verify_code = 0x7f0d005f;

    public static final int activity_verify_phone = 0x7f0d0060;

    public static final int activity_wx_entry = 0x7f0d0061;

    public static final int app_title_layout = 0x7f0d0062;

    public static final int custom_collapsible_textview_layout = 0x7f0d0064;

    public static final int custom_conversation_head_view_layout = 0x7f0d0065;

    public static final int custom_default_tab_layout = 0x7f0d0066;

    public static final int custom_home_load_more = 0x7f0d0068;

    public static final int custom_main_tab_layout = 0x7f0d0069;

    public static final int custom_setting_view_layout = 0x7f0d006a;

    public static final int custom_verify_code_layout = 0x7f0d006b;

    public static final int dialog_agreement_layout = 0x7f0d007b;

    public static final int dialog_app_version_layout = 0x7f0d007c;

    public static final int dialog_billing_screen_layout = 0x7f0d007d;

    public static final int dialog_bind_bank_card_layout = 0x7f0d007e;

    public static final int dialog_bind_mobile_layout = 0x7f0d007f;

    public static final int dialog_birthday_selector_layout = 0x7f0d0080;

    public static final int dialog_clear_history_layout = 0x7f0d0081;

    public static final int dialog_currency_selector_layout = 0x7f0d0082;

    public static final int dialog_custom_account_layout = 0x7f0d0083;

    public static final int dialog_date_selector_layout = 0x7f0d0084;

    public static final int dialog_dynamic_more_layout = 0x7f0d0085;

    public static final int dialog_exchange_complete_layout = 0x7f0d0086;

    public static final int dialog_home_heart_layout = 0x7f0d0087;

    public static final int dialog_invoice_layout = 0x7f0d0088;

    public static final int dialog_permission_layout = 0x7f0d008a;

    public static final int dialog_protocol_layout = 0x7f0d008b;

    public static final int dialog_real_auth_layout = 0x7f0d008c;

    public static final int dialog_remove_account_layout = 0x7f0d008d;

    public static final int dialog_remove_dynamic_layout = 0x7f0d008e;

    public static final int dialog_selector_bank_layout = 0x7f0d008f;

    public static final int dialog_simple_agreement_layout = 0x7f0d0090;

    public static final int dialog_underage_model_layout = 0x7f0d0091;

    public static final int fragment_basic_info = 0x7f0d0098;

    public static final int fragment_chat = 0x7f0d0099;

    public static final int fragment_contact_list = 0x7f0d009a;

    public static final int fragment_conversation_list = 0x7f0d009b;

    public static final int fragment_dynamic = 0x7f0d009c;

    public static final int fragment_dynamic_list = 0x7f0d009d;

    public static final int fragment_follow_dynamic_list = 0x7f0d009e;

    public static final int fragment_gift = 0x7f0d009f;

    public static final int fragment_gift_list = 0x7f0d00a0;

    public static final int fragment_home = 0x7f0d00a1;

    public static final int fragment_mine = 0x7f0d00a2;

    public static final int fragment_payment = 0x7f0d00a3;

    public static final int fragment_selector_avatar = 0x7f0d00a4;

    public static final int fragment_selector_label = 0x7f0d00a5;

    public static final int fragment_user_testing = 0x7f0d00a6;

    public static final int item_billing_detail_layout = 0x7f0d00a8;

    public static final int item_billing_type_layout = 0x7f0d00a9;

    public static final int item_blacklist_user_layout = 0x7f0d00aa;

    public static final int item_conversation_list_layout = 0x7f0d00ab;

    public static final int item_default_reason_layout = 0x7f0d00ac;

    public static final int item_dynamic_image_layout = 0x7f0d00ad;

    public static final int item_dynamic_list_image_layout = 0x7f0d00ae;

    public static final int item_dynamic_multiple_image_layout = 0x7f0d00af;

    public static final int item_dynamic_single_image_layout = 0x7f0d00b0;

    public static final int item_dynamic_text_layout = 0x7f0d00b1;

    public static final int item_follow_list_layout = 0x7f0d00b2;

    public static final int item_gift_list_layout = 0x7f0d00b3;

    public static final int item_gift_message_layout = 0x7f0d00b4;

    public static final int item_gift_number_layout = 0x7f0d00b5;

    public static final int item_heart_gift_layout = 0x7f0d00b6;

    public static final int item_home_card_layout = 0x7f0d00b7;

    public static final int item_image_message_layout = 0x7f0d00b8;

    public static final int item_image_photo_layout = 0x7f0d00b9;

    public static final int item_local_message_layout = 0x7f0d00ba;

    public static final int item_message_history_layout = 0x7f0d00bb;

    public static final int item_mine_dynamic_layout = 0x7f0d00bc;

    public static final int item_mine_dynamic_multiple_image_layout = 0x7f0d00bd;

    public static final int item_mine_dynamic_single_image_layout = 0x7f0d00be;

    public static final int item_notice_message_layout = 0x7f0d00bf;

    public static final int item_payment_type_layout = 0x7f0d00c0;

    public static final int item_risk_message_layout = 0x7f0d00c1;

    public static final int item_select_give_user_layout = 0x7f0d00c2;

    public static final int item_selector_avatar_layout = 0x7f0d00c3;

    public static final int item_selector_label_layout = 0x7f0d00c4;

    public static final int item_system_message_layout = 0x7f0d00c5;

    public static final int item_text_message_layout = 0x7f0d00c6;

    public static final int item_toggle_account_layout = 0x7f0d00c7;

    public static final int item_top_up_amount_layout = 0x7f0d00c8;

    public static final int item_unknown_message_layout = 0x7f0d00c9;

    public static final int item_user_label_layout = 0x7f0d00ca;

    public static final int layout_account_destroy_view = 0x7f0d00cb;

    public static final int layout_custom_amount_footer = 0x7f0d00cd;

    public static final int layout_default_empty_view = 0x7f0d00ce;

    public static final int layout_dynamic_release_footer = 0x7f0d00cf;

    public static final int layout_home_empty_layout = 0x7f0d00d0;

    public static final int layout_image_photo_footer = 0x7f0d00d1;

    public static final int layout_selector_avatar_footer = 0x7f0d00d3;

    public static final int layout_toggle_account_footer = 0x7f0d00d4;

    public static final int msg_user_info_layout = 0x7f0d00e8;

    public static final int popup_edit_bottom_layout = 0x7f0d0114;

    public static final int popup_gift_number_layout = 0x7f0d0115;

    public static final int popup_select_give_user_layout = 0x7f0d0116;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_about_bg = 0x7f100005;

    public static final int ic_add_account = 0x7f100006;

    public static final int ic_add_dynamic_image = 0x7f100007;

    public static final int ic_add_user_image = 0x7f100008;

    public static final int ic_ali_pay = 0x7f100009;

    public static final int ic_app_version = 0x7f10000a;

    public static final int ic_avatar_frame = 0x7f10000b;

    public static final int ic_avatar_placeholder = 0x7f10000c;

    public static final int ic_black_back = 0x7f10000d;

    public static final int ic_change_avatar = 0x7f10000e;

    public static final int ic_chat_default = 0x7f10000f;

    public static final int ic_chat_selected = 0x7f100010;

    public static final int ic_check_off = 0x7f100011;

    public static final int ic_check_on = 0x7f100012;

    public static final int ic_checked_amount = 0x7f100014;

    public static final int ic_circle_close = 0x7f100015;

    public static final int ic_checked = 0x7f100013;

    public static final int ic_circle_white_close = 0x7f100018;

    public static final int ic_circle_frame_default = 0x7f100016;

    public static final int ic_circle_green_checked = 0x7f100017;

    public static final int ic_complete__bottom_bg = 0x7f100019;

    public static final int ic_complete__top_bg = 0x7f10001a;

    public static final int ic_complete_left = 0x7f10001b;

    public static final int ic_complete_right = 0x7f10001c;

    public static final int ic_currency = 0x7f10001d;

    public static final int ic_currency_placeholder = 0x7f10001e;

    public static final int ic_custom_avatar = 0x7f10001f;

    public static final int ic_diamond = 0x7f100020;

    public static final int ic_diamond_placeholder = 0x7f100021;

    public static final int ic_dynamic_default = 0x7f100022;

    public static final int ic_dynamic_more = 0x7f100023;

    public static final int ic_dynamic_remove = 0x7f100024;

    public static final int ic_dynamic_report = 0x7f100025;

    public static final int ic_dynamic_selected = 0x7f100026;

    public static final int ic_emoji = 0x7f100027;

    public static final int ic_female_checked = 0x7f100028;

    public static final int ic_female_default = 0x7f100029;

    public static final int ic_gender_checked = 0x7f10002a;

    public static final int ic_gender_female = 0x7f10002b;

    public static final int ic_gender_male = 0x7f10002c;

    public static final int ic_gray_right_arrow = 0x7f10002d;

    public static final int ic_green_selected = 0x7f10002e;

    public static final int ic_home_bg = 0x7f10002f;

    public static final int ic_home_chat = 0x7f100030;

    public static final int ic_home_close = 0x7f100031;

    public static final int ic_home_default = 0x7f100032;

    public static final int ic_home_gift = 0x7f100033;

    public static final int ic_home_heart_bg = 0x7f100034;

    public static final int ic_home_like = 0x7f100035;

    public static final int ic_home_selected = 0x7f100036;

    public static final int ic_launch_bg = 0x7f100037;

    public static final int ic_launch_bottom = 0x7f100038;

    public static final int ic_launch_center = 0x7f100039;

    public static final int ic_launcher = 0x7f10003a;

    public static final int ic_launcher_foreground = 0x7f10003b;

    public static final int ic_launcher_round = 0x7f10003c;

    public static final int ic_like = 0x7f10003d;

    public static final int ic_login_bg = 0x7f10003e;

    public static final int ic_male_checked = 0x7f10003f;

    public static final int ic_male_default = 0x7f100040;

    public static final int ic_matching_degree_bg = 0x7f100041;

    public static final int ic_max_currency = 0x7f100042;

    public static final int ic_max_green_checked = 0x7f100043;

    public static final int ic_mine_default = 0x7f100044;

    public static final int ic_mine_more = 0x7f100045;

    public static final int ic_mine_selected = 0x7f100046;

    public static final int ic_msg_album = 0x7f100047;

    public static final int ic_msg_camera = 0x7f100048;

    public static final int ic_msg_fail = 0x7f100049;

    public static final int ic_msg_gift = 0x7f10004a;

    public static final int ic_msg_label = 0x7f10004b;

    public static final int ic_msg_signature = 0x7f10004c;

    public static final int ic_msg_tips = 0x7f10004d;

    public static final int ic_msg_voice = 0x7f10004e;

    public static final int ic_multiple = 0x7f10004f;

    public static final int ic_not_checked = 0x7f100050;

    public static final int ic_not_like = 0x7f100051;

    public static final int ic_notice_msg_default = 0x7f100052;

    public static final int ic_points = 0x7f100053;

    public static final int ic_points_placeholder = 0x7f100054;

    public static final int ic_pwd_gone = 0x7f100055;

    public static final int ic_pwd_visible = 0x7f100056;

    public static final int ic_qq_login = 0x7f100057;

    public static final int ic_real_auth = 0x7f100058;

    public static final int ic_release_dynamic = 0x7f100059;

    public static final int ic_review = 0x7f10005a;

    public static final int ic_selector_avatar = 0x7f10005b;

    public static final int ic_selector_label = 0x7f10005c;

    public static final int ic_service = 0x7f10005d;

    public static final int ic_setting = 0x7f10005e;

    public static final int ic_shape = 0x7f10005f;

    public static final int ic_slogan_image = 0x7f100060;

    public static final int ic_speed_pairing = 0x7f100061;

    public static final int ic_system_msg_default = 0x7f100062;

    public static final int ic_tab_selected = 0x7f100063;

    public static final int ic_testing_game = 0x7f100064;

    public static final int ic_underage_mode = 0x7f100065;

    public static final int ic_underage_mode_dialog = 0x7f100066;

    public static final int ic_underage_mode_image = 0x7f100067;

    public static final int ic_user_info = 0x7f100068;

    public static final int ic_user_top_bg = 0x7f100069;

    public static final int ic_wallet_card_bg = 0x7f10006a;

    public static final int ic_white_back = 0x7f10006b;

    public static final int ic_white_bottom_arrow = 0x7f10006c;

    public static final int ic_white_close = 0x7f10006d;

    public static final int ic_wx_login = 0x7f10006e;

    public static final int ic_wx_pay = 0x7f10006f;
  }

  public static final class navigation {
    private navigation() {}

    public static final int complete_user_navigation = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f14001f;

    public static final int agree_continue = 0x7f14001b;

    public static final int agreement_content = 0x7f14001c;

    public static final int agreement_list = 0x7f14001d;

    public static final int apply_reset = 0x7f140021;

    public static final int diamond_exchange_desc = 0x7f140038;

    public static final int disagree = 0x7f140039;

    public static final int gender_age = 0x7f140089;

    public static final int gender_age_address = 0x7f14008a;

    public static final int gift_message = 0x7f14008b;

    public static final int image_message = 0x7f14008e;

    public static final int nonage_agreement = 0x7f1400f7;

    public static final int once_back_again = 0x7f1400f8;

    public static final int points_exchange_coin = 0x7f14010d;

    public static final int points_exchange_diamond = 0x7f14010e;

    public static final int privacy_agreement = 0x7f14010f;

    public static final int record_number = 0x7f14015c;

    public static final int upload_dynamic_image_path = 0x7f14017f;

    public static final int upload_user_image_path = 0x7f140180;

    public static final int user_agreement = 0x7f140181;
  }

  public static final class style {
    private style() {}

    public static final int bottomAnimation = 0x7f15046f;

    public static final int centerAnimation = 0x7f150470;

    public static final int defaultTabStyle = 0x7f150473;

    public static final int ExchangeAppearance = 0x7f150126;

    public static final int faceDialog = 0x7f150474;

    public static final int Theme_Face = 0x7f150235;

    public static final int Theme_Face_AppBarOverlay = 0x7f150236;

    public static final int Theme_Face_NoActionBar = 0x7f150237;

    public static final int Theme_Face_PopupOverlay = 0x7f150238;

    public static final int Theme_MyApplication = 0x7f150283;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CircleImageView = new int[] {
      0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9
    };

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int CircleImageView_civ_is_rotate = 4;

    public static final int[] CustomSettingView = new int[] {
      0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0404af, 0x7f0404b0, 0x7f0404b1,
      0x7f0405a5, 0x7f0405a6, 0x7f0405a7
    };

    public static final int CustomSettingView_end_hint_txt = 0;

    public static final int CustomSettingView_end_hint_txt_color = 1;

    public static final int CustomSettingView_end_txt = 2;

    public static final int CustomSettingView_end_txt_color = 3;

    public static final int CustomSettingView_end_txt_size = 4;

    public static final int CustomSettingView_start_txt = 5;

    public static final int CustomSettingView_start_txt_color = 6;

    public static final int CustomSettingView_start_txt_size = 7;

    public static final int CustomSettingView_visible_arrow = 8;

    public static final int CustomSettingView_visible_end = 9;

    public static final int CustomSettingView_visible_line = 10;

    public static final int[] RoundImageView = new int[] {
      0x7f040082, 0x7f040083, 0x7f04016b, 0x7f040302, 0x7f040303, 0x7f040417, 0x7f040418,
      0x7f040584
    };

    public static final int RoundImageView_border_color = 0;

    public static final int RoundImageView_border_width = 1;

    public static final int RoundImageView_corner_radius = 2;

    public static final int RoundImageView_leftBottom_corner_radius = 3;

    public static final int RoundImageView_leftTop_corner_radius = 4;

    public static final int RoundImageView_rightBottom_corner_radius = 5;

    public static final int RoundImageView_rightTop_corner_radius = 6;

    public static final int RoundImageView_type = 7;

    public static final int[] StatusBarHeightView = new int[] {
      0x7f04059b
    };

    public static final int StatusBarHeightView_use_type = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    public static final int network_security_config = 0x7f170002;
  }
}
