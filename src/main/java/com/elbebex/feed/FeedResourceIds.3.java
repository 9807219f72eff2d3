package com.elbebex.feed;

/**
 * Holds resource IDs as public static final int constants, grouped by resource kind in nested
 * classes. Because each value is a compile-time constant, Java copies it into every class that
 * reads it. After a value changes here, every user must be recompiled or it keeps the old number.
 */
public final class FeedResourceIds {

    /**
     * Every raw ID shares the upper half 0x7f08, and the lower half runs 0x0000 to 0x0003 with no
     * gaps. The upper half differs from the string group's 0x7f0d, so no raw ID can equal a string
     * ID. A new entry should keep the 0x7f08 prefix so that stays true.
     */
    public static final class RawResourceIds {
        public static final int authz_handler = 0x7f080000;
        public static final int coin_sound = 0x7f080001;
        public static final int get_content = 0x7f080002;
        public static final int silent = 0x7f080003;
    }

    /**
     * Every string ID shares the upper half 0x7f0d, and each value appears only once in this
     * class. Declaration order does not follow value order, and the lower halves have gaps. For
     * example, push_dlg_title_download is 0x7f0d0014 and the next value used anywhere here is
     * app_name at 0x7f0d001b. Adding an entry means checking for a clash against every value, not
     * just its neighbours.
     */
    public static final class StringResourceIds {
        public static final int appara_dev_options = 0x7f0d0029;
        public static final int appara_feed_comment_count_format1 = 0x7f0d002a;
        public static final int appara_feed_comment_count_format2 = 0x7f0d002b;
        public static final int appara_feed_comment_user = 0x7f0d002c;
        public static final int appara_feed_origin = 0x7f0d002d;
        public static final int appara_feed_time1 = 0x7f0d002e;
        public static final int appara_feed_time2 = 0x7f0d002f;
        public static final int appara_feed_time3 = 0x7f0d0030;
        public static final int appara_save_failed = 0x7f0d0031;
        public static final int appara_save_success = 0x7f0d0032;
        /**
         * This entry sits among the appara_* entries, but its value 0x7f0d001b is lower than all
         * of theirs (0x7f0d0029 to 0x7f0d0032). Its position gives no hint of its number.
         */
        public static final int app_name = 0x7f0d001b;
        public static final int araapp_feed_comment = 0x7f0d0035;
        public static final int araapp_feed_play = 0x7f0d0036;
        /**
         * The nine araapp_framework_* entries hold the lowest string values, 0x7f0d0000 to
         * 0x7f0d0009. They are distinct from the nine framework_* entries below with the same
         * suffixes. For example, araapp_framework_ok is 0x7f0d0007 while framework_ok is
         * 0x7f0d0010, so the two names can never be used in place of each other by value.
         */
        public static final int araapp_framework_activity_not_found = 0x7f0d0000;
        public static final int araapp_framework_activity_security = 0x7f0d0001;
        public static final int araapp_framework_cancel = 0x7f0d0002;
        public static final int araapp_framework_empty_str = 0x7f0d0003;
        public static final int araapp_framework_install_failed = 0x7f0d0004;
        public static final int araapp_framework_just_now = 0x7f0d0005;
        public static final int araapp_framework_loading = 0x7f0d0006;
        public static final int araapp_framework_ok = 0x7f0d0007;
        public static final int araapp_framework_upgrade_not_enough_storage = 0x7f0d0008;
        public static final int araapp_framework_yesterday = 0x7f0d0009;
        /**
         * The browser_* values are not contiguous. browser_btn_confirm is 0x7f0d004b and
         * browser_btn_refresh is 0x7f0d004e, so a reader cannot count positions to work out a
         * value.
         */
        public static final int browser_btn_cancel = 0x7f0d004a;
        public static final int browser_btn_confirm = 0x7f0d004b;
        public static final int browser_btn_refresh = 0x7f0d004e;
        public static final int browser_download_app_no_install = 0x7f0d004f;
        public static final int browser_download_cancel = 0x7f0d0050;
        public static final int browser_download_confirm = 0x7f0d0051;
        public static final int browser_download_fail = 0x7f0d0052;
        public static final int browser_download_fail_app = 0x7f0d0053;
        public static final int browser_download_file_no_exist = 0x7f0d0054;
        public static final int browser_download_mobile_network = 0x7f0d0055;
        public static final int browser_download_no_sdcard = 0x7f0d0056;
        public static final int browser_download_not_connect_network = 0x7f0d0057;
        public static final int browser_download_sdcard_busy = 0x7f0d0058;
        public static final int browser_download_start = 0x7f0d0059;
        public static final int browser_download_success = 0x7f0d005a;
        public static final int browser_download_tip_size = 0x7f0d005b;
        public static final int browser_download_tip_title = 0x7f0d005c;
        public static final int browser_download_url_invalid = 0x7f0d005d;
        public static final int browser_downloading = 0x7f0d005e;
        public static final int browser_fav_success = 0x7f0d005f;
        public static final int browser_image_failure = 0x7f0d0060;
        public static final int browser_login_error = 0x7f0d0064;
        public static final int browser_pop_copy_link = 0x7f0d0066;
        public static final int browser_share_success = 0x7f0d0068;
        public static final int browser_sms_tip1 = 0x7f0d0069;
        public static final int browser_sms_tip2 = 0x7f0d006a;
        public static final int browser_sms_title = 0x7f0d006b;
        public static final int browser_ssl_continue = 0x7f0d006c;
        public static final int browser_ssl_msg = 0x7f0d006d;
        public static final int browser_ssl_title = 0x7f0d006e;
        public static final int browser_tip_copylink = 0x7f0d006f;
        public static final int browser_upload = 0x7f0d0070;
        public static final int browser_weixin_tips = 0x7f0d007b;
        public static final int dialog_feeds_btn_cancel = 0x7f0d007f;
        public static final int dialog_feeds_btn_confirm = 0x7f0d0080;
        public static final int dialog_feeds_item_ad = 0x7f0d0081;
        public static final int dialog_feeds_tip = 0x7f0d0082;
        public static final int dialog_feeds_title_sub = 0x7f0d0083;
        public static final int dm_status_failed = 0x7f0d0085;
        public static final int dm_status_insufficient_space_error = 0x7f0d0086;
        public static final int dm_status_order = 0x7f0d0087;
        public static final int dm_status_paused = 0x7f0d0088;
        public static final int dm_status_pending = 0x7f0d0089;
        public static final int dm_status_running = 0x7f0d008a;
        /**
         * From here the feed_* entries rise by exactly one per line, from 0x7f0d009f up to
         * feed_web_tab_title at 0x7f0d0167. That makes 201 consecutive values. Inserting a line in
         * this run without recomputing the numbers would create a duplicate.
         */
        public static final int feed_ad_tel_msg = 0x7f0d009f;
        public static final int feed_ad_tel_ok = 0x7f0d00a0;
        public static final int feed_attach_download = 0x7f0d00a1;
        public static final int feed_attach_download_install = 0x7f0d00a2;
        public static final int feed_attach_download_installed = 0x7f0d00a3;
        public static final int feed_attach_download_pause = 0x7f0d00a4;
        public static final int feed_attach_download_resume = 0x7f0d00a5;
        public static final int feed_attach_reload = 0x7f0d00a6;
        public static final int feed_attach_title_download_install = 0x7f0d00a7;
        public static final int feed_attach_title_download_pause = 0x7f0d00a8;
        public static final int feed_attach_title_download_pause_ex = 0x7f0d00a9;
        public static final int feed_attach_title_download_resume = 0x7f0d00aa;
        public static final int feed_attach_title_download_resume_ex = 0x7f0d00ab;
        public static final int feed_attach_title_start_down = 0x7f0d00ac;
        public static final int feed_auto_play_remind_text = 0x7f0d00ad;
        public static final int feed_auto_play_remind_text2 = 0x7f0d00ae;
        public static final int feed_auto_play_remind_text3 = 0x7f0d00af;
        public static final int feed_auto_sign_text = 0x7f0d00b0;
        public static final int feed_btn_cancel = 0x7f0d00b1;
        public static final int feed_btn_ok = 0x7f0d00b2;
        public static final int feed_cancel = 0x7f0d00b3;
        public static final int feed_channel_edit = 0x7f0d00b4;
        public static final int feed_channel_finish = 0x7f0d00b5;
        /**
         * Callers must use the name exactly as written here. Renaming a constant breaks every
         * reference to it, while the value stays the same.
         */
        public static final int feed_channel_my_cahnnel = 0x7f0d00b6;
        public static final int feed_channel_other_channel = 0x7f0d00b7;
        public static final int feed_channel_tip_edit = 0x7f0d00b8;
        public static final int feed_channel_tip_edit2 = 0x7f0d00b9;
        public static final int feed_channel_tip_edit_all = 0x7f0d00ba;
        public static final int feed_click_to_retry = 0x7f0d00bb;
        public static final int feed_comment_input_hint = 0x7f0d00bc;
        public static final int feed_comment_report_edit = 0x7f0d00bd;
        public static final int feed_comment_report_input_hint = 0x7f0d00be;
        public static final int feed_comment_repost_desc = 0x7f0d00bf;
        public static final int feed_comment_share_cancle = 0x7f0d00c0;
        public static final int feed_content_empty = 0x7f0d00c1;
        public static final int feed_detail_new_relate_title = 0x7f0d00c2;
        public static final int feed_dialog_fav_delete = 0x7f0d00c3;
        public static final int feed_dialog_history_delete = 0x7f0d00c4;
        public static final int feed_dislike_desc_dislike = 0x7f0d00c5;
        public static final int feed_dislike_desc_feedback = 0x7f0d00c6;
        public static final int feed_dislike_desc_shield_prefix = 0x7f0d00c7;
        public static final int feed_dislike_desc_shield_suffix = 0x7f0d00c8;
        public static final int feed_dislike_detail_shield_prefix = 0x7f0d00c9;
        public static final int feed_dislike_feedback = 0x7f0d00ca;
        public static final int feed_dislike_input = 0x7f0d00cb;
        public static final int feed_dislike_input_hint = 0x7f0d00cc;
        public static final int feed_dislike_input_submit = 0x7f0d00cd;
        public static final int feed_dislike_shield = 0x7f0d00ce;
        public static final int feed_dislike_source_prefix = 0x7f0d00cf;
        public static final int feed_dislike_title_dislike = 0x7f0d00d0;
        public static final int feed_dislike_title_feedback = 0x7f0d00d1;
        public static final int feed_dislike_title_shield = 0x7f0d00d2;
        public static final int feed_dislike_title_source_prefix = 0x7f0d00d3;
        public static final int feed_download = 0x7f0d00d4;
        public static final int feed_download_dlg_msg = 0x7f0d00d5;
        public static final int feed_download_dlg_msg_install = 0x7f0d00d6;
        public static final int feed_download_dlg_msg_pause = 0x7f0d00d7;
        public static final int feed_download_dlg_msg_resume = 0x7f0d00d8;
        public static final int feed_download_dlg_title = 0x7f0d00d9;
        public static final int feed_download_install = 0x7f0d00da;
        public static final int feed_download_pause = 0x7f0d00db;
        public static final int feed_download_resume = 0x7f0d00dc;
        public static final int feed_ellipsis_hint = 0x7f0d00dd;
        public static final int feed_empty_comment_hint = 0x7f0d00de;
        public static final int feed_fav_delete = 0x7f0d00df;
        public static final int feed_fav_delete_0 = 0x7f0d00e0;
        public static final int feed_fav_empty_str = 0x7f0d00e1;
        public static final int feed_fav_list_load_more = 0x7f0d00e2;
        public static final int feed_fav_load_more_failed = 0x7f0d00e3;
        public static final int feed_fav_title = 0x7f0d00e4;
        public static final int feed_focus_no_net_remind = 0x7f0d00e5;
        public static final int feed_follow_tab_title = 0x7f0d00e6;
        public static final int feed_follow_title = 0x7f0d00e7;
        public static final int feed_guide_push_open_push = 0x7f0d00e8;
        public static final int feed_guide_push_open_push_desc = 0x7f0d00e9;
        public static final int feed_guide_push_open_push_title = 0x7f0d00ea;
        public static final int feed_hb_toast_title_read = 0x7f0d00eb;
        public static final int feed_hb_toast_title_sign = 0x7f0d00ec;
        public static final int feed_hb_toast_title_task = 0x7f0d00ed;
        public static final int feed_hb_toast_title_time = 0x7f0d00ee;
        public static final int feed_history_title = 0x7f0d00ef;
        public static final int feed_hotsoonvideo_2morefail = 0x7f0d00f0;
        public static final int feed_hotsoonvideo_more_text = 0x7f0d00f1;
        public static final int feed_hotsoonvideo_no_net = 0x7f0d00f2;
        public static final int feed_hotsoonvideo_view_title = 0x7f0d00f3;
        public static final int feed_hotsoonvideo_viewmore_text = 0x7f0d00f4;
        public static final int feed_interest_submit = 0x7f0d00f5;
        public static final int feed_interest_submit_loading = 0x7f0d00f6;
        public static final int feed_like_edit = 0x7f0d00f7;
        public static final int feed_like_edit_cancel = 0x7f0d00f8;
        public static final int feed_like_edit_failed = 0x7f0d00f9;
        public static final int feed_list_load_more = 0x7f0d00fa;
        public static final int feed_load_error_notice = 0x7f0d00fb;
        public static final int feed_load_error_refresh = 0x7f0d00fc;
        public static final int feed_msg_sys_notice = 0x7f0d00fd;
        public static final int feed_news_comment = 0x7f0d00fe;
        public static final int feed_news_comment_delete = 0x7f0d00ff;
        public static final int feed_news_comment_delete_msg = 0x7f0d0100;
        public static final int feed_news_comment_pop_copy = 0x7f0d0101;
        public static final int feed_news_comment_pop_msg = 0x7f0d0102;
        public static final int feed_news_comment_pop_report = 0x7f0d0103;
        public static final int feed_news_comment_reply = 0x7f0d0104;
        public static final int feed_news_comment_report = 0x7f0d0105;
        public static final int feed_news_comment_report_back = 0x7f0d0106;
        public static final int feed_news_comment_report_cancle = 0x7f0d0107;
        public static final int feed_news_comment_report_done = 0x7f0d0108;
        public static final int feed_news_comment_report_edit = 0x7f0d0109;
        public static final int feed_news_comment_report_selected = 0x7f0d010a;
        public static final int feed_news_comment_report_submit = 0x7f0d010b;
        public static final int feed_news_comment_sofa = 0x7f0d010c;
        public static final int feed_news_comment_success = 0x7f0d010d;
        public static final int feed_news_like_cancel = 0x7f0d010e;
        public static final int feed_news_like_success = 0x7f0d010f;
        public static final int feed_no_net_remind = 0x7f0d0110;
        public static final int feed_no_net_retry = 0x7f0d0111;
        public static final int feed_no_net_to_comment = 0x7f0d0112;
        public static final int feed_permission_deney = 0x7f0d0113;
        public static final int feed_platform_conent = 0x7f0d0114;
        public static final int feed_platform_email = 0x7f0d0115;
        public static final int feed_platform_message = 0x7f0d0116;
        public static final int feed_platform_qq = 0x7f0d0117;
        public static final int feed_platform_qq_c = 0x7f0d0118;
        public static final int feed_platform_qq_not_installed = 0x7f0d0119;
        public static final int feed_platform_report = 0x7f0d011a;
        public static final int feed_platform_tencent = 0x7f0d011b;
        public static final int feed_platform_url = 0x7f0d011c;
        public static final int feed_platform_weibo = 0x7f0d011d;
        public static final int feed_platform_weichat = 0x7f0d011e;
        public static final int feed_platform_weichat_circle = 0x7f0d011f;
        public static final int feed_play_count = 0x7f0d0120;
        public static final int feed_pop_load = 0x7f0d0121;
        public static final int feed_read_gold_tip = 0x7f0d0122;
        public static final int feed_read_gold_tip_finish = 0x7f0d0123;
        public static final int feed_read_gold_tip_login = 0x7f0d0124;
        public static final int feed_red_packet_des = 0x7f0d0125;
        public static final int feed_red_packet_title = 0x7f0d0126;
        public static final int feed_red_packet_title_o = 0x7f0d0127;
        public static final int feed_report_edit = 0x7f0d0128;
        public static final int feed_report_title = 0x7f0d0129;
        public static final int feed_save = 0x7f0d012a;
        public static final int feed_search_empty = 0x7f0d012b;
        public static final int feed_service_follow = 0x7f0d012c;
        public static final int feed_service_followed = 0x7f0d012d;
        public static final int feed_service_grade_tip = 0x7f0d012e;
        public static final int feed_smallvideo_tab_title = 0x7f0d012f;
        public static final int feed_star_widget_socre = 0x7f0d0130;
        public static final int feed_str_feedback_submit = 0x7f0d0131;
        public static final int feed_tab_title = 0x7f0d0132;
        public static final int feed_tasklist_tab_title = 0x7f0d0133;
        public static final int feed_time_1 = 0x7f0d0134;
        public static final int feed_time_2 = 0x7f0d0135;
        public static final int feed_time_3 = 0x7f0d0136;
        public static final int feed_time_4 = 0x7f0d0137;
        public static final int feed_time_5 = 0x7f0d0138;
        public static final int feed_time_finish = 0x7f0d0139;
        public static final int feed_time_finish_tip1 = 0x7f0d013a;
        public static final int feed_time_finish_tip2 = 0x7f0d013b;
        public static final int feed_tip_check = 0x7f0d013c;
        public static final int feed_tip_dislike = 0x7f0d013d;
        public static final int feed_tip_engine = 0x7f0d013e;
        public static final int feed_tip_failed = 0x7f0d013f;
        public static final int feed_tip_last = 0x7f0d0140;
        public static final int feed_tip_load_more_failed = 0x7f0d0141;
        public static final int feed_tip_load_more_no = 0x7f0d0142;
        public static final int feed_tip_load_more_small_video = 0x7f0d0143;
        public static final int feed_tip_net_failed = 0x7f0d0144;
        public static final int feed_tip_nonews = 0x7f0d0145;
        public static final int feed_tip_refresh = 0x7f0d0146;
        public static final int feed_tip_update = 0x7f0d0147;
        public static final int feed_tip_update_lock = 0x7f0d0148;
        public static final int feed_tips_no_net = 0x7f0d0149;
        public static final int feed_tips_no_url = 0x7f0d014a;
        public static final int feed_tips_not_wifi = 0x7f0d014b;
        public static final int feed_to_expand_hint = 0x7f0d014c;
        public static final int feed_video_add_fav = 0x7f0d014d;
        public static final int feed_video_audio_remind = 0x7f0d014e;
        public static final int feed_video_audio_remind_mute = 0x7f0d014f;
        public static final int feed_video_audio_remind_open = 0x7f0d0150;
        public static final int feed_video_audio_remind_opened = 0x7f0d0151;
        public static final int feed_video_big_ad_not_down_title = 0x7f0d0152;
        public static final int feed_video_big_ad_process_title = 0x7f0d0153;
        public static final int feed_video_continue_time = 0x7f0d0154;
        public static final int feed_video_detail_comment = 0x7f0d0155;
        public static final int feed_video_detail_more_video = 0x7f0d0156;
        public static final int feed_video_download_pause = 0x7f0d0157;
        public static final int feed_video_download_resume = 0x7f0d0158;
        public static final int feed_video_not_play_now = 0x7f0d0159;
        public static final int feed_video_play_failed1 = 0x7f0d015a;
        public static final int feed_video_play_failed3 = 0x7f0d015b;
        public static final int feed_video_play_later = 0x7f0d015c;
        public static final int feed_video_pub = 0x7f0d015d;
        public static final int feed_video_relate_tip_text = 0x7f0d015e;
        public static final int feed_video_remove_fav = 0x7f0d015f;
        public static final int feed_video_replay = 0x7f0d0160;
        public static final int feed_video_retry = 0x7f0d0161;
        public static final int feed_video_share = 0x7f0d0162;
        public static final int feed_video_wifi_play = 0x7f0d0163;
        public static final int feed_video_wifi_tip = 0x7f0d0164;
        public static final int feed_video_youku_remind_install = 0x7f0d0165;
        public static final int feed_video_youku_remind_open = 0x7f0d0166;
        public static final int feed_web_tab_title = 0x7f0d0167;
        /**
         * This second framework block runs from 0x7f0d000a to 0x7f0d0012, directly after the
         * araapp_framework_* block. It is declared here, among higher values, so its position does
         * not show where it falls numerically.
         */
        public static final int framework_activity_not_found = 0x7f0d000a;
        public static final int framework_activity_security = 0x7f0d000b;
        public static final int framework_cancel = 0x7f0d000c;
        public static final int framework_empty_str = 0x7f0d000d;
        public static final int framework_just_now = 0x7f0d000e;
        public static final int framework_loading = 0x7f0d000f;
        public static final int framework_ok = 0x7f0d0010;
        public static final int framework_upgrade_not_enough_storage = 0x7f0d0011;
        public static final int framework_yesterday = 0x7f0d0012;
        /**
         * These two values (0x7f0d0013, 0x7f0d0014) close the low run that starts at 0x7f0d0000.
         * Together with the two framework blocks they cover 0x7f0d0000 to 0x7f0d0014, twenty-one
         * values with no gaps.
         */
        public static final int push_dlg_conent_download = 0x7f0d0013;
        public static final int push_dlg_title_download = 0x7f0d0014;
        /**
         * The refresh_header_*, screen_unlock_* and search_* entries run one per line from
         * 0x7f0d019b to 0x7f0d01a7. This run is far above feed_web_tab_title at 0x7f0d0167.
         */
        public static final int refresh_header_fail = 0x7f0d019b;
        public static final int refresh_header_finish = 0x7f0d019c;
        public static final int refresh_header_pulldown = 0x7f0d019d;
        public static final int refresh_header_refreshing = 0x7f0d019e;
        public static final int refresh_header_release = 0x7f0d019f;
        public static final int screen_unlock_feed_text = 0x7f0d01a0;
        public static final int search_edit_empty_tip = 0x7f0d01a1;
        public static final int search_edit_submit_btn = 0x7f0d01a2;
        public static final int search_hint = 0x7f0d01a3;
        public static final int search_history_edit_finish = 0x7f0d01a4;
        public static final int search_history_title = 0x7f0d01a5;
        public static final int search_hotwords_all_show_title = 0x7f0d01a6;
        public static final int search_hotwords_title = 0x7f0d01a7;
        /**
         * The task_* entries jump to 0x7f0d01fa and run one per line up to 0x7f0d01ff. That is the
         * highest string value in this class.
         */
        public static final int task_button_finish = 0x7f0d01fa;
        public static final int task_button_get_money = 0x7f0d01fb;
        public static final int task_detail_head_daily = 0x7f0d01fc;
        public static final int task_detail_head_new = 0x7f0d01fd;
        public static final int task_sign_dialog_button = 0x7f0d01fe;
        public static final int task_sign_dialog_tip = 0x7f0d01ff;
    }
}
