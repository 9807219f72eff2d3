package com.elbebex.feed;

/**
 * Holds integer identifiers, grouped by kind in nested classes. Every field is a static final int
 * with a literal initializer, so it is a compile-time constant. javac copies the number into every
 * class that reads it instead of looking it up at run time. Changing a value here has no effect on
 * callers that are already compiled until they are rebuilt, and a caller built against an old
 * value keeps that old number.
 */
public final class FeedResourceIds {

    /**
     * Values here go up by one in the order listed, from 2130968576 for anim_bubble_pop_in to
     * 2130968659 for framework_top_out. In this class, listing order and numeric order agree. A
     * caller holds only the int, so two names sharing a number could not be told apart. The values
     * shown here are all distinct.
     */
    public static final class AnimationIds {
        public static final int anim_bubble_pop_in = 2130968576;
        /**
         * Each araapp_framework_ name has a framework_ twin with the same suffix, and the twin's
         * value is always 53 higher. For example, araapp_framework_activity_close_enter is
         * 2130968577 and framework_activity_close_enter is 2130968630. The two sets are separate
         * identifiers, so moving a caller from one prefix to the other changes the number it
         * passes.
         */
        public static final int araapp_framework_activity_close_enter = 2130968577;
        public static final int araapp_framework_activity_close_enter_tt = 2130968578;
        public static final int araapp_framework_activity_close_exit = 2130968579;
        public static final int araapp_framework_activity_open_enter = 2130968580;
        public static final int araapp_framework_activity_open_exit = 2130968581;
        public static final int araapp_framework_activity_open_exit_tt = 2130968582;
        public static final int araapp_framework_bottom_bar_item_in = 2130968583;
        public static final int araapp_framework_bottom_bar_layout_anim = 2130968584;
        public static final int araapp_framework_dialog_close_enter = 2130968585;
        public static final int araapp_framework_dialog_close_exit = 2130968586;
        public static final int araapp_framework_dialog_enter = 2130968587;
        public static final int araapp_framework_dialog_exit = 2130968588;
        public static final int araapp_framework_dialog_item_in = 2130968589;
        public static final int araapp_framework_dialog_layout_anim = 2130968590;
        public static final int araapp_framework_dialog_open_enter = 2130968591;
        public static final int araapp_framework_dialog_open_exit = 2130968592;
        public static final int araapp_framework_edit_mode_bottom_in = 2130968593;
        public static final int araapp_framework_edit_mode_bottom_out = 2130968594;
        public static final int araapp_framework_edit_mode_top_in = 2130968595;
        public static final int araapp_framework_edit_mode_top_out = 2130968596;
        public static final int araapp_framework_menu_enter = 2130968597;
        public static final int araapp_framework_menu_exit = 2130968598;
        public static final int araapp_framework_slide_left_enter = 2130968599;
        public static final int araapp_framework_slide_left_exit = 2130968600;
        public static final int araapp_framework_slide_right_enter = 2130968601;
        public static final int araapp_framework_slide_right_exit = 2130968602;
        public static final int araapp_framework_title_enter = 2130968603;
        public static final int araapp_framework_title_exit = 2130968604;
        public static final int araapp_framework_top_in = 2130968605;
        public static final int araapp_framework_top_out = 2130968606;
        /**
         * The sequence jumps from 2130968606 to 2130968609 here. No name in this class holds
         * 2130968607 or 2130968608, so a number from that gap will not match any constant below.
         */
        public static final int feed_anim_no = 2130968609;
        public static final int feed_dialog_bottom_enter = 2130968610;
        public static final int feed_dialog_bottom_exit = 2130968611;
        public static final int feed_dialog_enter = 2130968612;
        public static final int feed_dialog_exit = 2130968613;
        public static final int feed_logo_anim = 2130968614;
        public static final int feed_relatevideo_top_enter = 2130968615;
        public static final int feed_rotate_repeat = 2130968616;
        public static final int feed_search_fade_in_anim = 2130968617;
        public static final int feed_search_fade_out_anim = 2130968618;
        public static final int feed_share_dialog_enter = 2130968619;
        public static final int feed_share_dialog_exit = 2130968620;
        public static final int feed_slide_in_from_bottom_400ms = 2130968621;
        public static final int feed_slide_in_from_left = 2130968622;
        public static final int feed_slide_in_from_right = 2130968623;
        public static final int feed_slide_out_to_bottom_400ms = 2130968624;
        public static final int feed_slide_right_out = 2130968625;
        public static final int feed_task_text_aniin = 2130968626;
        public static final int feed_task_text_aniout = 2130968627;
        public static final int feed_top_enter = 2130968628;
        public static final int feed_top_exit = 2130968629;
        public static final int framework_activity_close_enter = 2130968630;
        public static final int framework_activity_close_enter_tt = 2130968631;
        public static final int framework_activity_close_exit = 2130968632;
        public static final int framework_activity_open_enter = 2130968633;
        public static final int framework_activity_open_exit = 2130968634;
        public static final int framework_activity_open_exit_tt = 2130968635;
        public static final int framework_bottom_bar_item_in = 2130968636;
        public static final int framework_bottom_bar_layout_anim = 2130968637;
        public static final int framework_dialog_close_enter = 2130968638;
        public static final int framework_dialog_close_exit = 2130968639;
        public static final int framework_dialog_enter = 2130968640;
        public static final int framework_dialog_exit = 2130968641;
        public static final int framework_dialog_item_in = 2130968642;
        public static final int framework_dialog_layout_anim = 2130968643;
        public static final int framework_dialog_open_enter = 2130968644;
        public static final int framework_dialog_open_exit = 2130968645;
        public static final int framework_edit_mode_bottom_in = 2130968646;
        public static final int framework_edit_mode_bottom_out = 2130968647;
        public static final int framework_edit_mode_top_in = 2130968648;
        public static final int framework_edit_mode_top_out = 2130968649;
        public static final int framework_menu_enter = 2130968650;
        public static final int framework_menu_exit = 2130968651;
        public static final int framework_slide_left_enter = 2130968652;
        public static final int framework_slide_left_exit = 2130968653;
        public static final int framework_slide_right_enter = 2130968654;
        public static final int framework_slide_right_exit = 2130968655;
        public static final int framework_title_enter = 2130968656;
        public static final int framework_title_exit = 2130968657;
        public static final int framework_top_in = 2130968658;
        public static final int framework_top_out = 2130968659;

    }
    /**
     * Unlike AnimationIds, these entries are not in value order, so a neighbour's number says
     * nothing about the next one. Values run from 2131361792 (feed_ripple_highlight_color) to
     * 2131362224 (task_center_sign_success_btn_tv_selector), and many numbers in between are
     * unused.
     */
    public static final class Colors {
        public static final int feed_apply_info_bg = 2131361886;
        public static final int feed_attach_btn_text = 2131361888;
        public static final int feed_attach_divider = 2131361889;
        public static final int feed_attach_title = 2131361890;
        public static final int feed_auther_playcnt = 2131361891;
        /**
         * These two selector names are 2131362179 and 2131362180, far above the 2131361891 and
         * 2131361896 around them. The framework_ names that have state-suffixed variants split the
         * same way: the base name is in the upper block and its variants are in the lower one. For
         * example, framework_button_text is 2131362207 while framework_button_text_color_normal is
         * 2131362050.
         */
        public static final int feed_auto_sign_coin_selector = 2131362179;
        public static final int feed_auto_sign_day_selector = 2131362180;
        public static final int feed_auto_sign_line_title_n = 2131361896;
        public static final int feed_auto_sign_line_title_s = 2131361897;
        public static final int feed_auto_sign_todcoin_title = 2131361898;
        public static final int feed_auto_sign_todday_title = 2131361899;
        public static final int feed_black = 2131361900;
        public static final int feed_channel_edit_color = 2131362181;
        public static final int feed_dark_mode_text = 2131361909;
        public static final int feed_divider = 2131361910;
        public static final int feed_download_bg = 2131361911;
        public static final int feed_download_desc = 2131361912;
        public static final int feed_download_pause_bg = 2131361913;
        public static final int feed_download_pendding_bg = 2131361914;
        public static final int feed_download_text = 2131361915;
        public static final int feed_downloaded_bg = 2131361916;
        public static final int feed_downloaded_text = 2131361917;
        public static final int feed_downloading_bg = 2131361918;
        public static final int feed_fav_delete_disable = 2131361919;
        public static final int feed_fav_delete_enable = 2131361920;
        public static final int feed_img_bg = 2131361922;
        public static final int feed_list_divider = 2131361924;
        public static final int feed_news_bg_bluewhite = 2131361932;
        public static final int feed_news_bg_p = 2131361933;
        public static final int feed_news_bg_press = 2131361934;
        public static final int feed_news_bg_press_black = 2131361935;
        public static final int feed_news_bg_red = 2131361936;
        public static final int feed_news_bg_redwhite = 2131361937;
        public static final int feed_news_bg_yellow = 2131361938;
        public static final int feed_news_bg_yellowwhite = 2131361939;
        public static final int feed_news_bg_yellowyellow = 2131361940;
        public static final int feed_news_interest_item = 2131362192;
        public static final int feed_news_interest_submit = 2131362193;
        public static final int feed_news_item_bg = 2131361941;
        public static final int feed_news_item_bg_pressed = 2131361942;
        public static final int feed_news_title = 2131362194;
        public static final int feed_news_wechat_address = 2131361943;
        public static final int feed_news_wechat_content = 2131361944;
        public static final int feed_news_wechat_detail = 2131361945;
        public static final int feed_news_wechat_title = 2131361946;
        public static final int feed_news_wechat_toptag = 2131361947;
        public static final int feed_news_wechat_toptag_bg = 2131361948;
        public static final int feed_nonet_color = 2131362195;
        public static final int feed_photo_dark = 2131361949;
        public static final int feed_photo_dark_desc = 2131361950;
        public static final int feed_photo_download_blue = 2131361951;
        public static final int feed_photo_scroll_bar = 2131361952;
        public static final int feed_pop_bg = 2131361953;
        public static final int feed_red_500 = 2131361954;
        public static final int feed_reddot_bg = 2131361955;
        public static final int feed_refreshBg = 2131361956;
        /**
         * At 2131361792 this is the lowest value in the class, 94 below the next lowest,
         * feed_apply_info_bg at 2131361886.
         */
        public static final int feed_ripple_highlight_color = 2131361792;
        public static final int feed_save_pic = 2131362196;
        public static final int feed_save_pic_cancel = 2131362197;
        /**
         * This entry comes before the two enable entries, yet its value, 2131361959, is higher
         * than theirs (2131361957 and 2131361958). Name order in this block is not strictly
         * alphabetical either.
         */
        public static final int feed_search_btn_normal = 2131361959;
        public static final int feed_search_btn_enable = 2131361957;
        public static final int feed_search_btn_enable_pressed = 2131361958;
        public static final int feed_search_hint_text_color = 2131361960;
        public static final int feed_search_submit_title_selector = 2131362198;
        public static final int feed_search_text_color = 2131361961;
        public static final int feed_service_btn_text_color = 2131362199;
        public static final int feed_service_grade_tip = 2131361962;
        public static final int feed_service_line = 2131361963;
        public static final int feed_service_msg = 2131361964;
        public static final int feed_service_tag_bg = 2131361965;
        public static final int feed_service_tag_text = 2131361966;
        public static final int feed_service_title = 2131361967;
        public static final int feed_share_bg_color = 2131361968;
        public static final int feed_share_dialog_btn_normal = 2131361969;
        public static final int feed_share_dialog_btn_press = 2131361970;
        public static final int feed_share_dialog_divider_color = 2131361971;
        public static final int feed_share_text = 2131362200;
        public static final int feed_small_video_status_bar_bg = 2131361972;
        public static final int feed_ssxinheihui1 = 2131361973;
        public static final int feed_ssxinheihui3 = 2131361974;
        public static final int feed_ssxinheihui3_press = 2131361975;
        public static final int feed_ssxinheihui4 = 2131361976;
        public static final int feed_ssxinheihui6 = 2131361977;
        public static final int feed_ssxinhongse1 = 2131361978;
        public static final int feed_ssxinhongse1_press = 2131361979;
        public static final int feed_ssxinjiangexian2 = 2131361980;
        public static final int feed_ssxinmian7 = 2131361981;
        public static final int feed_ssxinxian1_disable = 2131361982;
        public static final int feed_ssxinxian2 = 2131361983;
        public static final int feed_ssxinzi3_press = 2131361984;
        public static final int feed_star_gary_text = 2131361985;
        public static final int feed_star_yellow_text = 2131361986;
        public static final int feed_status_dark = 2131361987;
        public static final int feed_submit_button = 2131362201;
        public static final int feed_tab_text = 2131361988;
        public static final int feed_tab_text_change = 2131361989;
        public static final int feed_tab_text_normal = 2131361990;
        public static final int feed_tab_text_searchmode_change = 2131361991;
        public static final int feed_tab_text_searchmode_normal = 2131361992;
        public static final int feed_tablabel_bg = 2131361993;
        public static final int feed_tablabel_search_bg = 2131361994;
        public static final int feed_tag_color = 2131361995;
        public static final int feed_tag_color_press = 2131361996;
        public static final int feed_tip_bg = 2131361997;
        public static final int feed_tip_text = 2131361998;
        public static final int feed_title_relate_text = 2131361999;
        public static final int feed_title_text_read = 2131362000;
        public static final int feed_title_text_video = 2131362001;
        public static final int feed_top_toast_bg = 2131362002;
        public static final int feed_top_toast_text = 2131362003;
        public static final int feed_transparent = 2131362004;
        public static final int feed_ui_dialog_divider = 2131362005;
        public static final int feed_video_ad_pause_color = 2131362006;
        public static final int feed_video_ad_tag_color = 2131362007;
        public static final int feed_video_audio_remind_bg = 2131362008;
        public static final int feed_video_big_ad_process_title_color = 2131362009;
        public static final int feed_video_comment_color = 2131362010;
        public static final int feed_video_comment_detail_text = 2131362011;
        public static final int feed_video_comment_margin_text = 2131362012;
        public static final int feed_video_comment_sofa_text = 2131362013;
        public static final int feed_video_comment_toolbar_bg = 2131362014;
        public static final int feed_video_comment_toolbar_line = 2131362015;
        public static final int feed_video_comment_toolbar_text = 2131362016;
        public static final int feed_video_comment_toolbar_text_bg = 2131362017;
        public static final int feed_video_comment_toolbar_text_edit = 2131362018;
        public static final int feed_video_comment_toolbar_text_hint = 2131362019;
        public static final int feed_video_detail_bg = 2131362020;
        public static final int feed_video_detail_text = 2131362021;
        public static final int feed_video_detail_text_color = 2131362022;
        public static final int feed_video_loadmore = 2131362023;
        public static final int feed_video_play_red_color = 2131362024;
        public static final int feed_video_retry_selector = 2131362202;
        public static final int feed_video_share_bottom_bar = 2131362025;
        public static final int feed_video_thumb_bg = 2131362026;
        public static final int feed_video_time_bg = 2131362027;
        public static final int feed_video_toast_bg = 2131362028;
        public static final int feed_white = 2131362029;
        public static final int feed_write_comment_text = 2131362203;
        public static final int framework_action_bar_text = 2131362204;
        public static final int framework_action_bar_text_color_disabled = 2131362033;
        public static final int framework_action_bar_text_color_normal = 2131362034;
        public static final int framework_action_bar_text_color_pressed = 2131362035;
        public static final int framework_action_bar_text_color_selected = 2131362036;
        public static final int framework_alert_dialog_item_color = 2131362205;
        public static final int framework_black_color = 2131362037;
        public static final int framework_bottom_bar_text = 2131362206;
        public static final int framework_bottom_bar_text_color_disabled = 2131362038;
        public static final int framework_bottom_bar_text_color_normal = 2131362039;
        public static final int framework_bottom_bar_text_color_pressed = 2131362040;
        public static final int framework_bottom_bar_text_color_selected = 2131362041;
        public static final int framework_button_negative_warn_normal_solid_color = 2131362042;
        public static final int framework_button_negative_warn_pressed_solid_color = 2131362043;
        public static final int framework_button_normal_solid_color = 2131362044;
        public static final int framework_button_positive_warn_normal_solid_color = 2131362045;
        public static final int framework_button_positive_warn_pressed_solid_color = 2131362046;
        public static final int framework_button_pressed_solid_color = 2131362047;
        public static final int framework_button_stroke_color = 2131362048;
        public static final int framework_button_text = 2131362207;
        public static final int framework_button_text_color_disabled = 2131362049;
        public static final int framework_button_text_color_normal = 2131362050;
        public static final int framework_button_text_color_pressed = 2131362051;
        public static final int framework_button_text_color_selected = 2131362052;
        public static final int framework_button_warn_text = 2131362208;
        public static final int framework_button_warn_text_color_disabled = 2131362053;
        public static final int framework_button_warn_text_color_normal = 2131362054;
        public static final int framework_button_warn_text_color_pressed = 2131362055;
        public static final int framework_button_warn_text_color_selected = 2131362056;
        public static final int framework_cs_green_color = 2131362057;
        public static final int framework_cs_red_color = 2131362058;
        public static final int framework_desciption_color = 2131362059;
        public static final int framework_dialog_bg_color = 2131362060;
        public static final int framework_dialog_btn_bg_color = 2131362061;
        public static final int framework_dialog_list_view_divider_color = 2131362062;
        public static final int framework_dialog_list_view_item_normal_checked_color = 2131362063;
        public static final int framework_dialog_list_view_item_normal_color = 2131362064;
        public static final int framework_dialog_list_view_item_pressed_checked_color = 2131362065;
        public static final int framework_dialog_list_view_item_pressed_color = 2131362066;
        public static final int framework_dialog_message_color = 2131362067;
        public static final int framework_dialog_positive_button_text = 2131362209;
        public static final int framework_dialog_title_color = 2131362068;
        public static final int framework_green_color = 2131362069;
        public static final int framework_important_color = 2131362070;
        public static final int framework_list_fragment_tips_text_color = 2131362071;
        public static final int framework_list_primary_text = 2131362210;
        public static final int framework_list_primary_text_color_checked = 2131362072;
        public static final int framework_list_primary_text_color_disabled = 2131362073;
        public static final int framework_list_primary_text_color_normal = 2131362074;
        public static final int framework_list_primary_text_color_pressed = 2131362075;
        public static final int framework_list_primary_text_color_selected = 2131362076;
        public static final int framework_list_secondary_text = 2131362211;
        public static final int framework_list_secondary_text_color_checked = 2131362077;
        public static final int framework_list_secondary_text_color_disabled = 2131362078;
        public static final int framework_list_secondary_text_color_normal = 2131362079;
        public static final int framework_list_secondary_text_color_pressed = 2131362080;
        public static final int framework_list_secondary_text_color_selected = 2131362081;
        public static final int framework_list_view_divider_color = 2131362082;
        public static final int framework_preference_category_text_color = 2131362083;
        public static final int framework_preference_primary_text = 2131362212;
        public static final int framework_preference_primary_text_color_disabled = 2131362084;
        public static final int framework_preference_primary_text_color_normal = 2131362085;
        public static final int framework_preference_primary_text_color_pressed = 2131362086;
        public static final int framework_preference_secondary_text = 2131362213;
        public static final int framework_preference_secondary_text_color_disabled = 2131362087;
        public static final int framework_preference_secondary_text_color_normal = 2131362088;
        public static final int framework_preference_secondary_text_color_pressed = 2131362089;
        public static final int framework_primary_color = 2131362090;
        public static final int framework_primary_text = 2131362214;
        public static final int framework_primary_text_checked_color = 2131362091;
        public static final int framework_primary_text_disabled_color = 2131362092;
        public static final int framework_primary_text_normal_color = 2131362093;
        public static final int framework_primary_text_pressed_color = 2131362094;
        public static final int framework_primary_text_selected_color = 2131362095;
        public static final int framework_secondary_text = 2131362215;
        public static final int framework_secondary_text_checked_color = 2131362096;
        public static final int framework_secondary_text_disabled_color = 2131362097;
        public static final int framework_secondary_text_normal_color = 2131362098;
        public static final int framework_secondary_text_pressed_color = 2131362099;
        public static final int framework_secondary_text_selected_color = 2131362100;
        public static final int framework_statusbar_color = 2131362101;
        public static final int framework_stroke_color = 2131362102;
        public static final int framework_tab_bg_color = 2131362103;
        public static final int framework_tab_bg_color_line = 2131362104;
        public static final int framework_tab_text = 2131362216;
        public static final int framework_tab_text_color_disabled = 2131362105;
        public static final int framework_tab_text_color_normal = 2131362106;
        public static final int framework_tab_text_color_pressed = 2131362107;
        public static final int framework_tab_text_color_selected = 2131362108;
        public static final int framework_tab_title_color_white = 2131362217;
        public static final int framework_text_color_disable = 2131362109;
        public static final int framework_text_color_hint = 2131362110;
        public static final int framework_text_editor_bg_color = 2131362111;
        public static final int framework_title_bar_color = 2131362112;
        public static final int framework_title_color_white = 2131362218;
        public static final int framework_translucent = 2131362113;
        public static final int framework_transparent = 2131362114;
        public static final int framework_transparent_title_bar_color = 2131362115;
        public static final int framework_white_color = 2131362116;
        public static final int framework_window_background = 2131362117;
        /**
         * The task_ names close the list. task_center_sign_coin_selector (2131362223) and
         * task_center_sign_success_btn_tv_selector (2131362224) hold the two highest values in the
         * class. The task_detail_, task_list_ and task_top_ entries fall between 2131362151 and
         * 2131362159.
         */
        public static final int task_center_sign_coin_selector = 2131362223;
        public static final int task_center_sign_success_btn_tv_selector = 2131362224;
        public static final int task_detail_button_finish = 2131362151;
        public static final int task_detail_des = 2131362152;
        public static final int task_detail_left_line = 2131362153;
        public static final int task_detail_line = 2131362154;
        public static final int task_detail_text_gold = 2131362155;
        public static final int task_detail_text_red = 2131362156;
        public static final int task_detail_title = 2131362157;
        public static final int task_list_bg = 2131362158;
        public static final int task_top_user_text = 2131362159;
    }

}
