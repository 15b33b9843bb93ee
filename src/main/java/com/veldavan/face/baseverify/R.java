package com.veldavan.face.baseverify;

@SuppressWarnings("all")
public final class R {
    private R() {
    }

    /**
     * Attribute style parameters for custom views. By assigning values to
     * the parameters in the attributes, you can uniquely configure the view.
     */
    public static final class attr {
        /**
         * background color
         */
        public static final int dtf_face_background_color = 2130969011;

        /**
         * background progress color width
         */
        public static final int dtf_face_color_bg_width = 2130969012;

        /**
         * end angle
         */
        public static final int dtf_face_end_angle = 2130969013;

        /**
         * Style gradient color end color
         */
        public static final int dtf_face_gradient_color_end = 2130969014;

        /**
         * Style gradient color start color
         */
        public static final int dtf_face_gradient_color_start = 2130969015;

        /**
         * max progress value
         */
        public static final int dtf_face_max = 2130969016;

        /**
         * progress shader
         */
        public static final int dtf_face_progress_shader = 2130969017;

        /**
         * ring color
         */
        public static final int dtf_face_round_color = 2130969018;

        /**
         * ring progress color
         */
        public static final int dtf_face_round_progress_color = 2130969019;

        /**
         * ring width
         */
        public static final int dtf_face_round_width = 2130969020;

        /**
         * start angle
         */
        public static final int dtf_face_start_angle = 2130969021;

        /**
         * progress bar style
         */
        public static final int dtf_face_style = 2130969022;

        /**
         * text color
         */
        public static final int dtf_face_text_color = 2130969023;

        /**
         * whether the text is displayed
         */
        public static final int dtf_face_text_is_displayable = 2130969024;

        /**
         * text size
         */
        public static final int dtf_face_text_size = 2130969025;

        /**
         * whether use the above attrs in xml
         */
        public static final int dtf_face_use_xml = 2130969026;

        public static final int holeHCenter = 2130969177;

        public static final int holeHeight = 2130969178;

        public static final int holeLeft = 2130969179;

        public static final int holeTop = 2130969180;

        public static final int holeVCenter = 2130969181;

        public static final int holeWidth = 2130969182;

        public static final int useXml = 2130970010;

        private attr() {
        }
    }

    /**
     * Array of string resource identifiers
     */
    public static final class array {
        public static final int base64_prefix = 2130903040;

        public static final int type_list = 2130903049;

        private array() {
        }
    }

    /**
     * Color palette definition
     */
    public static final class color {
        public static final int dtf_dialog_cancel_color = 2131099782;

        public static final int dtf_dialog_confirm_color = 2131099783;

        public static final int dtf_dialog_msg_color = 2131099784;

        public static final int dtf_dialog_title_color = 2131099785;

        public static final int dtf_face_liveness_color = 2131099786;

        public static final int dtf_face_message_code_bg_color = 2131099787;

        public static final int dtf_face_message_code_color = 2131099788;

        public static final int dtf_face_notice_bg_color = 2131099789;

        public static final int dtf_face_notice_txt_color = 2131099790;

        public static final int dtf_face_submit_txt_color = 2131099791;

        public static final int dtf_guide_permission_toast_bg = 2131099792;

        public static final int dtf_guide_permission_toast_msg_color = 2131099793;

        public static final int dtf_guide_permission_toast_title_color = 2131099794;

        private color() {
        }
    }

    /**
     * ContentView size definition
     */
    public static final class dimen {
        public static final int dtf_comm_action_bar_height = 2131165475;

        public static final int dtf_comm_normal_font_size = 2131165476;

        public static final int dtf_comm_normal_mid_font_size = 2131165477;

        public static final int dtf_comm_normal_small2_font_size = 2131165478;

        public static final int dtf_comm_normal_small_font_size = 2131165479;

        public static final int dtf_comm_title_font_size = 2131165480;

        public static final int dtf_face_message_code_alpha = 2131165487;

        private dimen() {
        }
    }

    /**
     * Picture resource definition
     */
    public static final class drawable {
        public static final int dtf_alert_round_shape = 2131230857;

        public static final int dtf_custom_toast_shape = 2131230858;

        private drawable() {
        }
    }

    /**
     * Control ID definition
     */
    public static final class id {
        public static final int bar_title = 2131361934;

        /**
         * Style: fill
         */
        public static final int ZFACE_FILL = 2131361818;

        /**
         * Style: stroke
         */
        public static final int ZFACE_STROKE = 2131361819;

        public static final int comm_alert_button_1 = 2131362093;

        public static final int comm_alert_button_2 = 2131362094;

        public static final int comm_alert_cancel = 2131362095;

        public static final int comm_alert_confirm = 2131362096;

        public static final int comm_alert_confirm1 = 2131362097;

        public static final int comm_alert_message_text = 2131362098;

        public static final int comm_alert_title_text = 2131362099;

        public static final int comm_background_shadow = 2131362100;

        public static final int face_notice_view = 2131362196;

        public static final int fl_webview_container = 2131362211;

        public static final int iOSLoadingView = 2131362244;

        public static final int iv_custom_icon = 2131362273;

        public static final int iv_notice_icon = 2131362276;

        public static final int ll_container = 2131362302;

        public static final int ll_notice = 2131362304;

        public static final int loading_title_bar = 2131362315;

        public static final int loading_view = 2131362316;

        public static final int message_box_overlay = 2131362356;

        public static final int ocr_take_photo_require_page = 2131362418;

        public static final int permission_toast_view = 2131362465;

        public static final int process_loading_text = 2131362478;

        public static final int rl_permission_toast = 2131362552;

        public static final int title_back = 2131362708;

        public static final int title_close = 2131362711;

        public static final int toyger_face_eye_loading_page = 2131362726;

        public static final int txt_content = 2131362841;

        public static final int txt_notice = 2131362843;

        public static final int txt_title = 2131362844;

        public static final int web_progress_bar = 2131362889;

        private id() {
        }
    }

    /**
     * Layout interface definition
     */
    public static final class layout {
        public static final int dtf_comm_alert_layout = 2131558548;

        public static final int dtf_custom_toast = 2131558549;

        public static final int dtf_fragment_face_loading = 2131558550;

        public static final int dtf_layout_loading = 2131558551;

        public static final int layout_notice = 2131558610;

        public static final int view_stub_notice = 2131558718;

        private layout() {
        }
    }

    /**
     * Image resource definition
     */
    public static final class mipmap {
        public static final int dtf_back_arrow = 2131755010;

        public static final int dtf_face_black_close = 2131755011;

        private mipmap() {
        }
    }

    /**
     * String resource identifier
     */
    public static final class string {
        public static final int dtf_face_message_box_title_failed = 2132017221;

        public static final int dtf_face_processing = 2132017225;

        public static final int dtf_message_box_btn_cancel_tip = 2132017230;

        public static final int dtf_message_box_btn_confirm = 2132017231;

        public static final int dtf_message_box_btn_exit = 2132017232;

        public static final int dtf_message_box_btn_i_know = 2132017233;

        public static final int dtf_message_box_btn_ok_tip = 2132017234;

        public static final int dtf_message_box_message_exit_tip = 2132017239;

        public static final int dtf_message_box_message_network = 2132017240;

        public static final int dtf_message_box_message_not_support = 2132017241;

        public static final int dtf_message_box_title_exit_tip = 2132017250;

        public static final int dtf_message_box_title_network = 2132017251;

        public static final int dtf_message_box_title_not_support = 2132017252;

        public static final int dtf_multi_lan_download_url = 2132017259;

        public static final int dtf_permission_audio = 2132017261;

        public static final int dtf_permission_camera = 2132017262;

        public static final int dtf_permission_content = 2132017263;

        public static final int dtf_permission_screen_record = 2132017264;

        public static final int dtf_permission_sdk_name = 2132017265;

        public static final int dtf_permission_title = 2132017266;

        public static final int dtf_wish_dlg_exit = 2132017273;

        public static final int dtf_wish_dlg_exit_cancel = 2132017274;

        public static final int dtf_wish_dlg_exit_msg = 2132017275;

        public static final int dtf_wish_dlg_exit_title = 2132017276;

        public static final int dtf_wish_message_box_message_permission_not_granted = 2132017277;

        public static final int dtf_wish_message_box_message_screen_not_support = 2132017278;

        public static final int dtf_wish_message_box_message_space_not_enough = 2132017279;

        public static final int dtf_wish_message_box_message_system_not_support = 2132017280;

        public static final int dtf_wish_message_box_title_failed = 2132017281;

        public static final int dtf_wish_message_box_title_sys_not_support = 2132017282;

        public static final int face_guide_url = 2132017288;

        private string() {
        }
    }

    /**
     * style definition
     */
    public static final class style {
        public static final int DtfToygerLoadingAppTheme = 2132082981;

        private style() {
        }
    }

    /**
     * Attribute style the array used by the custom view. By assigning an
     * array to the node in the attribute which is, uniquely configuring the view.
     */
    public static final class styleable {
        public static final int[] DtfCircleHoleView = {
            0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c,
            0x7f04025d, 0x7f04025e, 0x7f04059a
        };

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#holeHCenter}
         * attribute's value can be found in the {@link #DtfCircleHoleView}
         * array.
         */
        public static final int DtfCircleHoleView_holeHCenter = 0;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#holeHeight}
         * attribute's value can be found in the {@link #DtfCircleHoleView}
         * array.
         */
        public static final int DtfCircleHoleView_holeHeight = 1;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#holeLeft}
         * attribute's value can be found in the {@link #DtfCircleHoleView}
         * array.
         */
        public static final int DtfCircleHoleView_holeLeft = 2;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#holeTop}
         * attribute's value can be found in the {@link #DtfCircleHoleView}
         * array.
         */
        public static final int DtfCircleHoleView_holeTop = 3;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#holeVCenter}
         * attribute's value can be found in the {@link #DtfCircleHoleView}
         * array.
         */
        public static final int DtfCircleHoleView_holeVCenter = 4;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#holeWidth}
         * attribute's value can be found in the {@link #DtfCircleHoleView}
         * array.
         */
        public static final int DtfCircleHoleView_holeWidth = 5;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#useXml}
         * attribute's value can be found in the {@link #DtfCircleHoleView}
         * array.
         */
        public static final int DtfCircleHoleView_useXml = 6;

        public static final int[] dtf_face_round_progressBar = {
            0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6,
            0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba,
            0x7f0401bb, 0x7f0401bc, 0x7f0401bd, 0x7f0401be,
            0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2
        };

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_background_color}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_background_color = 0;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_color_bg_width}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_end_angle}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_end_angle = 2;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_gradient_color_end}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_gradient_color_start}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_max}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_max = 5;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_progress_shader}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 6;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_round_color}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_round_color = 7;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_round_progress_color}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_round_width}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_round_width = 9;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_start_angle}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_start_angle = 10;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_style}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_style = 11;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_text_color}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_text_color = 12;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_text_is_displayable}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_text_size}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_text_size = 14;

        /**
         * <p>This symbol is the offset where the {@link
         * com.veldavan.face.baseverify.R.attr#dtf_face_use_xml}
         * attribute's value can be found in the {@link #dtf_face_round_progressBar}
         * array.
         */
        public static final int dtf_face_round_progressBar_dtf_face_use_xml = 15;

        private styleable() {
        }
    }
}
