package com.elbebex.feed;

/**
 * Holder for drawable resource ids. Every member is a compile-time int constant, so javac copies
 * the value into each class that reads it. After a value here changes, every such class must be
 * rebuilt, or it keeps the old number.
 */
public final class FeedResourceIds{
    // Drawable resource ids.
    public static final class Drawable2 {
        /**
         * Each id uses the Android resource id layout 0xPPTTEEEE: a package byte, a type byte,
         * then a 16-bit entry index. For example, 0x7f0201af splits into package 0x7f, type 0x02
         * and entry 0x01af, which is 431. Every value in this class shares the 0x7f02 prefix. The
         * values must equal the ids in the resource table packaged with the app. If they differ, a
         * Resources lookup returns a different drawable or throws Resources.NotFoundException.
         */
        public static final int feed_share_message_dark_normal = 0x7f0201af;
        public static final int feed_share_message_dark_press = 0x7f0201b0;
        public static final int feed_share_message_dark_selector = 0x7f0201b1;
        public static final int feed_share_message_normal = 0x7f0201b2;
        public static final int feed_share_message_press = 0x7f0201b3;
        public static final int feed_share_pic_selector = 0x7f0201b4;
        public static final int feed_share_report = 0x7f0201b5;
        public static final int feed_share_report_dark_selector = 0x7f0201b6;
        public static final int feed_share_timeline = 0x7f0201b7;
        public static final int feed_share_timeline_dark_normal = 0x7f0201b8;
        public static final int feed_share_timeline_dark_press = 0x7f0201b9;
        public static final int feed_share_timeline_dark_selector = 0x7f0201ba;
        public static final int feed_share_timeline_normal = 0x7f0201bb;
        public static final int feed_share_timeline_press = 0x7f0201bc;
        public static final int feed_sina_allshare = 0x7f0201bd;
        public static final int feed_sina_allshare_normal = 0x7f0201be;
        public static final int feed_sina_allshare_pressed = 0x7f0201bf;
        public static final int feed_sina_share_dark_normal = 0x7f0201c0;
        public static final int feed_sina_share_dark_pressed = 0x7f0201c1;
        public static final int feed_sina_share_dark_selector = 0x7f0201c2;
        public static final int feed_slogan = 0x7f0201c3;
        public static final int feed_slogan_dark = 0x7f0201c4;
        public static final int feed_slogan_lock = 0x7f0201c5;
        public static final int feed_small_star_gray = 0x7f0201c6;
        public static final int feed_small_star_half = 0x7f0201c7;
        public static final int feed_small_star_selected = 0x7f0201c8;
        public static final int feed_small_video_close_selector = 0x7f0201c9;
        public static final int feed_small_video_more_selector = 0x7f0201ca;
        public static final int feed_smallvideo_icon_close_normal = 0x7f0201cb;
        public static final int feed_smallvideo_icon_close_press = 0x7f0201cc;
        public static final int feed_smallvideo_more_normal = 0x7f0201cd;
        public static final int feed_smallvideo_more_pressed = 0x7f0201ce;
        public static final int feed_ss_progressbar = 0x7f0201cf;
        public static final int feed_star_fav_selector = 0x7f0201d0;
        public static final int feed_star_unfav_selector = 0x7f0201d1;
        public static final int feed_tab_channel_edit_icon = 0x7f0201d2;
        public static final int feed_tab_channel_edit_icon_white_mode = 0x7f0201d3;
        public static final int feed_tab_reddot_bg = 0x7f0201d4;
        public static final int feed_tab_reddot_count_bg = 0x7f0201d5;
        public static final int feed_tab_reddot_more = 0x7f0201d6;
        public static final int feed_tab_refresh_anim = 0x7f0201d7;
        public static final int feed_tab_search_actionbar = 0x7f0201d8;
        public static final int feed_tab_search_actionbar_n = 0x7f0201d9;
        public static final int feed_tab_search_actionbar_p = 0x7f0201da;
        public static final int feed_tag_bg = 0x7f0201db;
        public static final int feed_thr_shadow_video = 0x7f0201dc;
        public static final int feed_time_clock1 = 0x7f0201dd;
        public static final int feed_time_clock2 = 0x7f0201de;
        public static final int feed_time_clock_bg1 = 0x7f0201df;
        public static final int feed_time_clock_bg2 = 0x7f0201e0;
        public static final int feed_timetask_descript = 0x7f0201e1;
        public static final int feed_title_btn_back = 0x7f0201e2;
        public static final int feed_title_btn_more = 0x7f0201e3;
        public static final int feed_title_close_pic_selector = 0x7f0201e4;
        public static final int feed_title_dark_bg = 0x7f0201e5;
        public static final int feed_title_ic_action_close = 0x7f0201e6;
        public static final int feed_title_icon_close_normal = 0x7f0201e7;
        public static final int feed_title_icon_close_press = 0x7f0201e8;
        public static final int feed_title_more_normal = 0x7f0201e9;
        public static final int feed_title_more_pressed = 0x7f0201ea;
        public static final int feed_transparent = 0x7f0201eb;
        public static final int feed_video_ad_click_detail_bg = 0x7f0201ec;
        public static final int feed_video_ad_close = 0x7f0201ed;
        public static final int feed_video_ad_close_bg = 0x7f0201ee;
        public static final int feed_video_ad_fullscreen = 0x7f0201ef;
        public static final int feed_video_ad_icon_details = 0x7f0201f0;
        public static final int feed_video_ad_icon_download = 0x7f0201f1;
        public static final int feed_video_ad_tag_bg = 0x7f0201f2;
        public static final int feed_video_ad_title_bg = 0x7f0201f3;
        public static final int feed_video_ad_unfullscreen = 0x7f0201f4;
        public static final int feed_video_arrow_down = 0x7f0201f5;
        public static final int feed_video_arrow_down_normal = 0x7f0201f6;
        public static final int feed_video_arrow_down_press = 0x7f0201f7;
        public static final int feed_video_arrow_up = 0x7f0201f8;
        public static final int feed_video_arrow_up_normal = 0x7f0201f9;
        public static final int feed_video_arrow_up_press = 0x7f0201fa;
        public static final int feed_video_audio_remind_bg = 0x7f0201fb;
        public static final int feed_video_auto_remind_bg = 0x7f0201fc;
        public static final int feed_video_back = 0x7f0201fd;
        public static final int feed_video_back_fullscreen = 0x7f0201fe;
        public static final int feed_video_back_fullscreen_normal = 0x7f0201ff;
        /**
         * The entry index crosses a byte boundary here: 0x01ff (511) is followed by 0x0200 (512).
         * The index is 16 bits wide, so the 0x7f02 prefix is unchanged and the ids still rise by
         * one.
         */
        public static final int feed_video_back_fullscreen_press = 0x7f020200;
        public static final int feed_video_back_normal = 0x7f020201;
        public static final int feed_video_back_press = 0x7f020202;
        public static final int feed_video_backward = 0x7f020203;
        public static final int feed_video_banner_bg = 0x7f020204;
        /**
         * The five battery ids happen to be consecutive, 0x7f020205 to 0x7f020209. Pick each one
         * by its name rather than by adding a level number to feed_video_battery_01. That
         * arithmetic breaks as soon as the numbering shifts.
         */
        public static final int feed_video_battery_01 = 0x7f020205;
        public static final int feed_video_battery_02 = 0x7f020206;
        public static final int feed_video_battery_03 = 0x7f020207;
        public static final int feed_video_battery_04 = 0x7f020208;
        public static final int feed_video_battery_05 = 0x7f020209;
        public static final int feed_video_bright = 0x7f02020a;
        public static final int feed_video_comment_tool_bar_bg = 0x7f02020b;
        public static final int feed_video_continue_replay = 0x7f02020c;
        public static final int feed_video_detail_comment_selector = 0x7f02020d;
        public static final int feed_video_detail_progress_bg = 0x7f02020e;
        public static final int feed_video_detail_shadow = 0x7f02020f;
        public static final int feed_video_dialog_progress = 0x7f020210;
        public static final int feed_video_dialog_progress_bg = 0x7f020211;
        public static final int feed_video_enlarge = 0x7f020212;
        public static final int feed_video_enlarge_normal = 0x7f020213;
        public static final int feed_video_enlarge_press = 0x7f020214;
        public static final int feed_video_fav = 0x7f020215;
        public static final int feed_video_fav_normal = 0x7f020216;
        public static final int feed_video_fav_press = 0x7f020217;
        public static final int feed_video_faved = 0x7f020218;
        public static final int feed_video_faved_normal = 0x7f020219;
        public static final int feed_video_faved_press = 0x7f02021a;
        public static final int feed_video_forward = 0x7f02021b;
        public static final int feed_video_icon_action_close = 0x7f02021c;
        public static final int feed_video_icon_close_normal = 0x7f02021d;
        public static final int feed_video_icon_close_press = 0x7f02021e;
        public static final int feed_video_icon_next_remind = 0x7f02021f;
        public static final int feed_video_icon_pic_comment_normal = 0x7f020220;
        public static final int feed_video_icon_pic_comment_press = 0x7f020221;
        public static final int feed_video_icon_pic_share_normal = 0x7f020222;
        public static final int feed_video_icon_pic_share_press = 0x7f020223;
        public static final int feed_video_icon_star_fav_dark_normal = 0x7f020224;
        public static final int feed_video_icon_star_fav_dark_pressed = 0x7f020225;
        public static final int feed_video_icon_star_unfav_dark_normal = 0x7f020226;
        public static final int feed_video_icon_star_unfav_dark_pressed = 0x7f020227;
        public static final int feed_video_image_bg = 0x7f020228;
        public static final int feed_video_info_bottom_bg = 0x7f020229;
        public static final int feed_video_info_share_bg = 0x7f02022a;
        public static final int feed_video_item_banner_bg = 0x7f02022b;
        public static final int feed_video_loading = 0x7f02022c;
        public static final int feed_video_loading_icon = 0x7f02022d;
        public static final int feed_video_loadmore_arrow = 0x7f02022e;
        public static final int feed_video_loadmore_arrow_normal = 0x7f02022f;
        public static final int feed_video_loadmore_arrow_press = 0x7f020230;
        public static final int feed_video_mask_down = 0x7f020231;
        public static final int feed_video_more_selector = 0x7f020232;
        public static final int feed_video_not_play_bg = 0x7f020233;
        public static final int feed_video_pause = 0x7f020234;
        public static final int feed_video_pause_normal = 0x7f020235;
        public static final int feed_video_pause_press = 0x7f020236;
        public static final int feed_video_play = 0x7f020237;
        public static final int feed_video_play_last = 0x7f020238;
        public static final int feed_video_play_last_normal = 0x7f020239;
        public static final int feed_video_play_last_press = 0x7f02023a;
        public static final int feed_video_play_next = 0x7f02023b;
        public static final int feed_video_play_next_normal = 0x7f02023c;
        public static final int feed_video_play_next_press = 0x7f02023d;
        public static final int feed_video_play_normal = 0x7f02023e;
        public static final int feed_video_play_press = 0x7f02023f;
        public static final int feed_video_progress = 0x7f020240;
        public static final int feed_video_read_toast_bg = 0x7f020241;
        public static final int feed_video_read_toast_gold = 0x7f020242;
        public static final int feed_video_replay = 0x7f020243;
        public static final int feed_video_retry_bg = 0x7f020244;
        public static final int feed_video_retry_normal = 0x7f020245;
        public static final int feed_video_retry_press = 0x7f020246;
        public static final int feed_video_seek_thumb = 0x7f020247;
        public static final int feed_video_seek_thumb_fullscreen = 0x7f020248;
        public static final int feed_video_seek_thumb_fullscreen_normal = 0x7f020249;
        public static final int feed_video_seek_thumb_fullscreen_press = 0x7f02024a;
        public static final int feed_video_seek_thumb_normal = 0x7f02024b;
        public static final int feed_video_seek_thumb_press = 0x7f02024c;
        public static final int feed_video_seekbar_progress = 0x7f02024d;
        public static final int feed_video_share_pic_selector = 0x7f02024e;
        public static final int feed_video_shrink = 0x7f02024f;
        public static final int feed_video_shrink_normal = 0x7f020250;
        public static final int feed_video_shrink_press = 0x7f020251;
        public static final int feed_video_star_fav_selector = 0x7f020252;
        public static final int feed_video_star_unfav_selector = 0x7f020253;
        public static final int feed_video_time_bg = 0x7f020254;
        public static final int feed_video_user_image_bg = 0x7f020255;
        public static final int feed_video_volume = 0x7f020256;
        public static final int feed_video_volume_mute = 0x7f020257;
        public static final int feed_video_volume_mute_icon = 0x7f020258;
        public static final int feed_video_volume_open = 0x7f020259;
        public static final int feed_video_youku_remind_bg = 0x7f02025a;
        public static final int feed_wechat_detaillink = 0x7f02025b;
        public static final int feed_wechat_icon_normal = 0x7f02025c;
        public static final int feed_wechat_icon_press = 0x7f02025d;
        public static final int feed_white_78_bound_bg = 0x7f02025e;
        public static final int feed_white_bound_bg = 0x7f02025f;
        public static final int feed_white_round_bg = 0x7f020260;
        public static final int feed_white_round_corner_4_bg = 0x7f020261;
        /**
         * Ids jump from 0x7f020261 to 0x7f020264, skipping two entry indexes. The values are not
         * dense from here on. No code may derive one id from another by adding an offset, or treat
         * the number of constants as the span of the values.
         */
        public static final int follow_launcher_btn = 0x7f020264;
        public static final int follow_tab_normal = 0x7f020265;
        public static final int follow_tab_pressed = 0x7f020266;
        public static final int framework_actionbar_bg_dark = 0x7f020267;
        public static final int framework_actionbar_bg_light = 0x7f020268;
        public static final int framework_actionbar_shadow = 0x7f020269;
        public static final int framework_arrow_right = 0x7f02026a;
        public static final int framework_arrow_right_detail = 0x7f02026b;
        public static final int framework_arrow_right_n = 0x7f02026c;
        public static final int framework_bltoast_style = 0x7f02026d;
        public static final int framework_bottom_bg = 0x7f02026e;
        public static final int framework_bottom_boarder_bg = 0x7f02026f;
        public static final int framework_bottom_tab_bg = 0x7f020270;
        public static final int framework_btn_bg_first = 0x7f020271;
        public static final int framework_btn_bg_first_normal = 0x7f020272;
        public static final int framework_btn_bg_last = 0x7f020273;
        public static final int framework_btn_bg_last_normal = 0x7f020274;
        public static final int framework_btn_bg_middle = 0x7f020275;
        public static final int framework_btn_bg_negative_warn_single = 0x7f020276;
        public static final int framework_btn_bg_positive_warn_single = 0x7f020277;
        public static final int framework_btn_bg_single = 0x7f020278;
        public static final int framework_btn_checkbox = 0x7f020279;
        public static final int framework_btn_checkbox_off_disabled = 0x7f02027a;
        public static final int framework_btn_checkbox_off_normal = 0x7f02027b;
        public static final int framework_btn_checkbox_on_disabled = 0x7f02027c;
        public static final int framework_btn_checkbox_on_normal = 0x7f02027d;
        public static final int framework_btn_edit_mode_bottom_bar_disable = 0x7f02027e;
        public static final int framework_btn_edit_mode_bottom_bar_normal = 0x7f02027f;
        public static final int framework_btn_edit_mode_bottom_bar_pressed = 0x7f020280;
        public static final int framework_btn_float_first_normal = 0x7f020281;
        public static final int framework_btn_float_first_pressed = 0x7f020282;
        public static final int framework_btn_float_last_normal = 0x7f020283;
        public static final int framework_btn_float_last_pressed = 0x7f020284;
        public static final int framework_btn_float_line = 0x7f020285;
        public static final int framework_btn_float_middle_normal = 0x7f020286;
        public static final int framework_btn_float_middle_pressed = 0x7f020287;
        public static final int framework_btn_inline_delete = 0x7f020288;
        public static final int framework_btn_inline_delete_normal = 0x7f020289;
        public static final int framework_btn_inline_delete_pressed = 0x7f02028a;
        public static final int framework_btn_next = 0x7f02028b;
        public static final int framework_btn_next_disabled = 0x7f02028c;
        public static final int framework_btn_next_normal = 0x7f02028d;
        public static final int framework_btn_next_pressed = 0x7f02028e;
        public static final int framework_btn_radio = 0x7f02028f;
        public static final int framework_btn_radio_first = 0x7f020290;
        public static final int framework_btn_radio_last = 0x7f020291;
        public static final int framework_btn_radio_middle = 0x7f020292;
        public static final int framework_btn_radio_off_first = 0x7f020293;
        public static final int framework_btn_radio_off_last = 0x7f020294;
        public static final int framework_btn_radio_off_middle = 0x7f020295;
        public static final int framework_btn_radio_off_single = 0x7f020296;
        public static final int framework_btn_radio_on_first = 0x7f020297;
        public static final int framework_btn_radio_on_first_disabled = 0x7f020298;
        public static final int framework_btn_radio_on_last = 0x7f020299;
        public static final int framework_btn_radio_on_last_disabled = 0x7f02029a;
        public static final int framework_btn_radio_on_middle = 0x7f02029b;
        public static final int framework_btn_radio_on_middle_disabled = 0x7f02029c;
        public static final int framework_btn_radio_on_single = 0x7f02029d;
        public static final int framework_btn_radio_on_single_disabled = 0x7f02029e;
        public static final int framework_btn_radio_single = 0x7f02029f;
        public static final int framework_button_first_pressed = 0x7f0202a0;
        public static final int framework_button_last_pressed = 0x7f0202a1;
        public static final int framework_button_middle_normal = 0x7f0202a2;
        public static final int framework_button_middle_pressed = 0x7f0202a3;
        public static final int framework_button_single_negative_warn_normal = 0x7f0202a4;
        public static final int framework_button_single_negative_warn_pressed = 0x7f0202a5;
        public static final int framework_button_single_normal = 0x7f0202a6;
        public static final int framework_button_single_positive_warn_normal = 0x7f0202a7;
        public static final int framework_button_single_positive_warn_pressed = 0x7f0202a8;
        public static final int framework_button_single_pressed = 0x7f0202a9;
        public static final int framework_dialog_bg = 0x7f0202aa;
        public static final int framework_dialog_btn_bg = 0x7f0202ab;
        public static final int framework_dialog_btn_radio = 0x7f0202ac;
        public static final int framework_dialog_btn_radio_off = 0x7f0202ad;
        public static final int framework_dialog_btn_radio_on = 0x7f0202ae;
        public static final int framework_dialog_list_item_bg = 0x7f0202af;
        public static final int framework_dm_progressbar_color = 0x7f0202b0;
        public static final int framework_edit_mode_bottom_bar_icon_bg = 0x7f0202b1;
        public static final int framework_edit_text_bg = 0x7f0202b2;
        public static final int framework_edit_text_search_bg = 0x7f0202b3;
        public static final int framework_edit_text_search_clear_btn = 0x7f0202b4;
        public static final int framework_edit_text_search_clear_btn_on = 0x7f0202b5;
        public static final int framework_list_popup_window_bg = 0x7f0202b6;
        public static final int framework_list_popup_window_bg_down = 0x7f0202b7;
        public static final int framework_list_popup_window_bg_up = 0x7f0202b8;
        public static final int framework_list_view_item_bg = 0x7f0202b9;
        public static final int framework_notification_btn_bg = 0x7f0202ba;
        public static final int framework_popup_bg = 0x7f0202bb;
        public static final int framework_popup_window_bg = 0x7f0202bc;
        public static final int framework_popup_window_bottom_bg = 0x7f0202bd;
        public static final int framework_popup_window_top_bg = 0x7f0202be;
        public static final int framework_preference_category_background = 0x7f0202bf;
        public static final int framework_preference_category_background_no_title = 0x7f0202c0;
        public static final int framework_preference_first_item_bg_normal = 0x7f0202c1;
        public static final int framework_preference_first_item_bg_pressed = 0x7f0202c2;
        public static final int framework_preference_item_bg = 0x7f0202c3;
        public static final int framework_preference_item_first_bg = 0x7f0202c4;
        public static final int framework_preference_item_last_bg = 0x7f0202c5;
        public static final int framework_preference_item_middle_bg = 0x7f0202c6;
        public static final int framework_preference_item_single_bg = 0x7f0202c7;
        public static final int framework_preference_last_item_bg_normal = 0x7f0202c8;
        public static final int framework_preference_last_item_bg_pressed = 0x7f0202c9;
        public static final int framework_preference_middle_item_bg_normal = 0x7f0202ca;
        public static final int framework_preference_middle_item_bg_pressed = 0x7f0202cb;
        public static final int framework_preference_single_item_bg_normal = 0x7f0202cc;
        public static final int framework_preference_single_item_bg_pressed = 0x7f0202cd;
        public static final int framework_progress_bar = 0x7f0202ce;
        public static final int framework_progress_bar_small = 0x7f0202cf;
        public static final int framework_progress_dialog_bg = 0x7f0202d0;
        public static final int framework_progress_horizontal = 0x7f0202d1;
        public static final int framework_progress_horizontal_bg = 0x7f0202d2;
        public static final int framework_progress_horizontal_bg_small = 0x7f0202d3;
        public static final int framework_progress_horizontal_indeterminate = 0x7f0202d4;
        public static final int framework_progress_horizontal_indeterminate_small = 0x7f0202d5;
        public static final int framework_progress_horizontal_small = 0x7f0202d6;
        public static final int framework_progress_indeterminate1 = 0x7f0202d7;
        public static final int framework_progress_indeterminate2 = 0x7f0202d8;
        public static final int framework_progress_mask = 0x7f0202d9;
        public static final int framework_progress_mask_small = 0x7f0202da;
        public static final int framework_remind_icon_failure = 0x7f0202db;
        public static final int framework_right_arrow_detail_normal = 0x7f0202dc;
        public static final int framework_right_arrow_detail_pressed = 0x7f0202dd;
        public static final int framework_seekbar_bg = 0x7f0202de;
        public static final int framework_seekbar_control_disabled = 0x7f0202df;
        public static final int framework_seekbar_control_focused = 0x7f0202e0;
        public static final int framework_seekbar_control_normal = 0x7f0202e1;
        public static final int framework_seekbar_control_pressed = 0x7f0202e2;
        public static final int framework_seekbar_control_selector = 0x7f0202e3;
        public static final int framework_seekbar_horizontal = 0x7f0202e4;
        public static final int framework_seekbar_progress = 0x7f0202e5;
        public static final int framework_seekbar_progress_mask = 0x7f0202e6;
        public static final int framework_shape_title_bar_bg = 0x7f0202e7;
        public static final int framework_sliding_btn_frame = 0x7f0202e8;
        public static final int framework_sliding_btn_mask = 0x7f0202e9;
        public static final int framework_sliding_btn_off = 0x7f0202ea;
        public static final int framework_sliding_btn_off_disable = 0x7f0202eb;
        public static final int framework_sliding_btn_on = 0x7f0202ec;
        public static final int framework_sliding_btn_on_disable = 0x7f0202ed;
        public static final int framework_sliding_btn_slider = 0x7f0202ee;
        public static final int framework_sliding_btn_slider_pressed = 0x7f0202ef;
        public static final int framework_switch = 0x7f0202f0;
        public static final int framework_switch_off = 0x7f0202f1;
        public static final int framework_switch_on = 0x7f0202f2;
        public static final int framework_switch_thumb = 0x7f0202f3;
        public static final int framework_switch_track = 0x7f0202f4;
        public static final int framework_switch_turn_off = 0x7f0202f5;
        public static final int framework_switch_turn_on = 0x7f0202f6;
        public static final int framework_tab_arrow = 0x7f0202f7;
        public static final int framework_tab_bg = 0x7f0202f8;
        public static final int framework_tab_unread_bg = 0x7f0202f9;
        public static final int framework_tabbar_item_bg = 0x7f0202fa;
        public static final int framework_text_cursor_holo = 0x7f0202fb;
        public static final int framework_text_editor_bg = 0x7f0202fc;
        public static final int framework_title_bar_back_button = 0x7f0202fd;
        public static final int framework_title_bar_back_button_light = 0x7f0202fe;
        public static final int framework_title_bar_back_button_white = 0x7f0202ff;
        public static final int framework_title_bar_back_button_white_press = 0x7f020300;
        public static final int framework_title_bar_close_button = 0x7f020301;
        public static final int framework_title_bar_close_button_light = 0x7f020302;
        public static final int framework_title_bar_close_button_normal = 0x7f020303;
        public static final int framework_title_bar_close_button_press = 0x7f020304;
        public static final int framework_title_bar_close_button_selector = 0x7f020305;
        public static final int framework_title_bar_close_button_white = 0x7f020306;
        public static final int framework_title_bar_forward_button = 0x7f020307;
        public static final int framework_title_bar_forward_button_light = 0x7f020308;
        public static final int framework_title_bar_forward_button_white = 0x7f020309;
        public static final int framework_title_bar_more_button = 0x7f02030a;
        public static final int framework_title_bar_more_button_light = 0x7f02030b;
        public static final int framework_title_bar_more_button_white = 0x7f02030c;
        public static final int framework_title_bar_more_button_white_press = 0x7f02030d;
        public static final int framework_top_boarder_bg = 0x7f02030e;
        public static final int framework_topbar_item_bg = 0x7f02030f;
        public static final int framework_unread_bg = 0x7f020310;
        public static final int framework_unread_dot = 0x7f020311;
        public static final int framework_unread_dot_small = 0x7f020312;
        public static final int framework_webview_progress_horizontal = 0x7f020313;
        public static final int framework_webview_progress_transparent_horizontal = 0x7f020314;
        public static final int framework_window_bg = 0x7f020315;
        /**
         * Another jump, from 0x7f020315 (entry 789) to 0x7f020341 (entry 833). The 43 index values
         * in between have no name in this class.
         */
        public static final int launcher_video_tab_normal = 0x7f020341;
        public static final int launcher_video_tab_press = 0x7f020342;
        public static final int lock_screen_logo = 0x7f020343;
        public static final int logo_zhangyu = 0x7f020344;
        public static final int push_sdk_notifi_btn_bg = 0x7f020345;
        public static final int retry_btn_default = 0x7f020346;
        public static final int retry_btn_press = 0x7f020347;
        public static final int retry_btn_selector = 0x7f020348;
        /**
         * Jump from 0x7f020348 (entry 840) to 0x7f02035d (entry 861), so 20 indexes have no name
         * here.
         */
        public static final int setting_hb_banner = 0x7f02035d;
        public static final int setting_hb_dialog_close_selector = 0x7f02035e;
        /**
         * Jump from 0x7f02035e (entry 862) to 0x7f02037d (entry 893), so 30 indexes have no name
         * here.
         */
        public static final int setting_mine_tab_hbdialog_close_normal = 0x7f02037d;
        public static final int setting_mine_tab_hbdialog_close_press = 0x7f02037e;
        /**
         * Jump from 0x7f02037e (entry 894) to 0x7f02038b (entry 907), so 12 indexes have no name
         * here.
         */
        public static final int setting_unlock_icon = 0x7f02038b;
        /**
         * The single index 0x7f02038c falls between this entry and setting_unlock_icon and has no
         * name here.
         */
        public static final int settings_login_normal = 0x7f02038d;
        public static final int settings_login_pressed = 0x7f02038e;
        public static final int settings_mine_normal = 0x7f02038f;
        public static final int settings_mine_pressed = 0x7f020390;
        /**
         * Jump from 0x7f020390 (entry 912) to 0x7f02039d (entry 925), so 12 indexes have no name
         * here.
         */
        public static final int shadow_bottom = 0x7f02039d;
        public static final int shadow_left = 0x7f02039e;
        public static final int shadow_right = 0x7f02039f;
        public static final int small_video_btn = 0x7f0203a0;
        public static final int small_video_defaultavatar = 0x7f0203a1;
        public static final int small_video_guide_arrow_left = 0x7f0203a2;
        public static final int small_video_guide_finger = 0x7f0203a3;
        public static final int small_video_icon_normal = 0x7f0203a4;
        public static final int small_video_icon_press = 0x7f0203a5;
        public static final int small_video_like = 0x7f0203a6;
        /**
         * The three numbered like ids run 0x7f0203a7 to 0x7f0203a9. As with the battery set,
         * choose them by name, not by offset from small_video_like01.
         */
        public static final int small_video_like01 = 0x7f0203a7;
        public static final int small_video_like02 = 0x7f0203a8;
        public static final int small_video_like03 = 0x7f0203a9;
        public static final int small_video_like_selector = 0x7f0203aa;
        public static final int small_video_liked = 0x7f0203ab;
        public static final int small_video_play_icon = 0x7f0203ac;
        public static final int small_video_shadow = 0x7f0203ad;
        public static final int small_video_title_bg = 0x7f0203ae;
        public static final int small_video_user_bg = 0x7f0203af;
        public static final int task_center_dialog_gold = 0x7f0203b0;
        public static final int task_center_gold = 0x7f0203b1;
        public static final int task_center_sign_item_bg = 0x7f0203b2;
        public static final int task_center_sign_item_bg2 = 0x7f0203b3;
        public static final int task_center_sign_seccess_btn_selector = 0x7f0203b4;
        public static final int task_center_sign_success = 0x7f0203b5;
        public static final int task_center_sign_success_btn_normal = 0x7f0203b6;
        /**
         * This is the highest value in the class, at entry 0x03b7 (951). The entry index is 16
         * bits, so 0x7f02ffff is the largest value that keeps the 0x7f02 prefix shared by every id
         * here.
         */
        public static final int task_center_sign_success_btn_press = 0x7f0203b7;
    }

}
