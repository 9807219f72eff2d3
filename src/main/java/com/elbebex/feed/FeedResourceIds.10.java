package com.elbebex.feed;

/**
 * Resource identifiers used by the feed module.
 */
public final class FeedResourceIds {

    /**
     * Dimension resource identifiers.
     */
    public static final class Dimen {
        /**
         * Each value here is a compile-time constant, so javac copies it into every class that
         * reads it. Changing a value only reaches callers once they are recompiled too.
         */
        public static final int feed_dp_1 = 2131296397;
        public static final int feed_dp_2;
        public static final int feed_dp_3 = 2131296410;
        public static final int feed_dp_4 = 2131296411;
        public static final int feed_dp_5 = 2131296412;
        public static final int feed_dp_6 = 2131296413;
        public static final int feed_dp_7 = 2131296414;
        public static final int feed_dp_8 = 2131296415;
        public static final int feed_dp_9 = 2131296416;
        /**
         * Immediately after feed_dp_1 (2131296397) because "feed_dp_10" sorts right after
         * "feed_dp_1". Entries 10 through 19 fill the run up to feed_dp_19 (2131296407).
         */
        public static final int feed_dp_10 = 2131296398;
        public static final int feed_dp_11 = 2131296399;
        public static final int feed_dp_12;
        public static final int feed_dp_13 = 2131296401;
        public static final int feed_dp_14 = 2131296402;
        public static final int feed_dp_15 = 2131296403;
        public static final int feed_dp_16 = 2131296404;
        public static final int feed_dp_17 = 2131296405;
        public static final int feed_dp_18;
        public static final int feed_dp_19 = 2131296407;
        /**
         * At 2131296409, just below feed_dp_3 (2131296410). Name order puts "feed_dp_20" before
         * "feed_dp_3".
         */
        public static final int feed_dp_20 = 2131296409;
        public static final int feed_comment_titlebar_height;
        /**
         * Consecutive with feed_comment_bar_icon (2131296393, 2131296394), matching the name order
         * "bubble" before "icon".
         */
        public static final int feed_comment_bar_bubble = 2131296393;
        public static final int feed_comment_bar_icon = 2131296394;
        public static final int feed_video_title;
        public static final int feed_video_detail_divider_height = 2131296579;
        public static final int feed_text_size_title;
        public static final int feed_message_item_head_hw = 2131296500;
        public static final int feed_size_tag_icon;
        public static final int feed_text_size_service_title;
        public static final int feed_text_size_service_desc;
        public static final int feed_text_size_service_tag;
        public static final int feed_text_size_service_btn;
        public static final int feed_margin_service_msg_left;
        public static final int feed_height_service_msg;
        public static final int feed_margin_service_tag_right;
        public static final int feed_text_size_service;
        public static final int feed_size_wechat_image1;
        /**
         * The photo dimensions form one sorted run: download_corner_radius 2131296524,
         * description_small_text_size 2131296525, description_text_size 2131296526. The file lists
         * them in a different order from their values.
         */
        public static final int feed_photos_description_text_size = 2131296526;
        public static final int feed_photos_description_small_text_size = 2131296525;
        public static final int feed_tag_small_text_size = 2131296538;
        public static final int feed_photo_download_corner_radius = 2131296524;
        /**
         * This value, 2131296724, continues the run that ends with
         * text_select_handle_no_shadow_min_height (2131296723) near the end of this class.
         * Declaration order in this file does not track the ids.
         */
        public static final int text_select_mark_match_handle_height = 2131296724;
        /**
         * A separate entry with its own id (2131296379), not an alias of
         * text_select_mark_match_handle_height. The two lookups return independent resources.
         */
        public static final int araapp_text_select_mark_match_handle_height = 2131296379;
        /**
         * The sorted run continues: fastscroll_* takes 2131296385 to 2131296387 and
         * fav_feed_item_title_size takes 2131296388. So "fastscroll" sorts before "fav".
         */
        public static final int fav_feed_item_title_size = 2131296388;
        public static final int fastscroll_default_thickness = 2131296385;
        public static final int fastscroll_margin = 2131296386;
        public static final int fastscroll_minimum_range = 2131296387;
        /**
         * Top-toast height (2131296438) and text size (2131296563) sit far apart because
         * "feed_height_" and "feed_text_size_" sort far apart.
         */
        public static final int feed_height_top_toast = 2131296438;
        public static final int feed_text_size_top_toast = 2131296563;
        public static final int feed_height_loading;
        public static final int feed_margin_loading_pro_right = 2131296476;
        public static final int feed_text_size_loading = 2131296553;
        public static final int feed_text_size_load_failed = 2131296552;
        public static final int feed_height_last_read;
        public static final int feed_margin_last_read_refresh_txt_left;
        public static final int feed_text_size_lastread;
        public static final int feed_margin_tab_reddot;
        public static final int feed_margin_tab_item;
        public static final int feed_height_service_new_bottom;
        public static final int feed_height_service_new_top;
        public static final int feed_margin_service_new_desc_top;
        public static final int feed_height_service_new_divider;
        public static final int feed_margin_service_plus_right;
        public static final int feed_height_service_follow;
        public static final int feed_width_service_follow;
        public static final int feed_height_service_content;
        public static final int feed_height_service_avatar;
        public static final int feed_width_service_avatar;
        public static final int feed_width_service_tag;
        public static final int feed_height_service_btn;
        public static final int feed_height_service_tag;
        public static final int feed_height_service_divider;
        public static final int feed_margin_service_star_left;
        public static final int feed_reply_news_bound;
        public static final int feed_height_video_time_triangle;
        public static final int feed_width_video_time_triangle;
        public static final int feed_margin_video_play_cnt_left;
        public static final int feed_margin_video_time_mid;
        public static final int feed_margin_video_time;
        public static final int feed_text_size_video_time;
        public static final int feed_padding_video_time_left_right;
        public static final int feed_text_size_wechat_title;
        public static final int feed_margin_wechat_addr_bottom;
        public static final int feed_margin_wechat_detail_mid;
        public static final int feed_padding_wechat_detail_top;
        public static final int feed_margin_wechat_top_tag_left;
        public static final int feed_height_wechat_top_tag;
        public static final int feed_padding_wechat_head_right;
        public static final int feed_padding_wechat_head_top_bottom;
        public static final int feed_size_wechat_head;
        public static final int feed_padding_wechat_content_bottom;
        public static final int feed_margin_video_auther_top;
        public static final int feed_padding_wechat_detail_bottom;
        public static final int feed_margin_dislike_arrow_right;
        /**
         * Dislike ids are not adjacent. feed_height_dislike_item (2131296422) sorts among the
         * heights, and feed_margin_dislike_single_right (2131296464) sorts among the margins.
         */
        public static final int feed_margin_dislike_single_right = 2131296464;
        public static final int feed_padding_dislike_top_bottom;
        public static final int feed_padding_dislike_left;
        public static final int feed_height_dislike_item = 2131296422;
        public static final int feed_margin_video_img_top_bottom;
        public static final int feed_photos_related_text_bottom_margin;
        public static final int feed_text_size_tag_small;
        public static final int feed_video_big_ad_btn_height;
        public static final int feed_video_big_ad_btn_width;
        public static final int feed_video_banner_margin;
        public static final int feed_video_big_ad_process_right_margin;
        public static final int feed_video_big_ad_title_left_margin;
        public static final int feed_video_big_ad_title_left;
        public static final int feed_video_big_ad_title_right_margin;
        public static final int feed_video_big_ad_title_top_margin;
        public static final int feed_video_big_ad_title_size;
        public static final int feed_title_text_video_size;
        /**
         * Kept with the spelling "pading". The value depends on the name's sort position:
         * left_right is 2131296567 and top_bottom is 2131296568.
         */
        public static final int feed_video_back_pading_top_bottom = 2131296568;
        public static final int feed_padding_wechat_content_top;
        /**
         * The search dimensions are consecutive in sorted order: edittext_marginleft 2131296529,
         * edittext_textsize 2131296530, left_icon_marginleft 2131296531.
         */
        public static final int feed_search_edittext_textsize = 2131296530;
        public static final int feed_search_edittext_marginleft = 2131296529;
        /**
         * Kept with the spelling "paly". feed_video_paly_time is 2131296585, this one is
         * 2131296586, and feed_video_title_full is 2131296588.
         */
        public static final int feed_video_paly_time_full = 2131296586;
        public static final int feed_video_title_full = 2131296588;
        public static final int feed_text_size_banner;
        public static final int feed_text_size_relate_title;
        public static final int feed_news_like_anim_width;
        public static final int feed_news_like_edit_width = 2131296502;
        public static final int feed_jc_start_button_w_h_normal;
        public static final int feed_jc_start_button_w_h_fullscreen;
        public static final int feed_text_size_attach_downed;
        public static final int feed_text_size_attach_info_btn_ex;
        public static final int feed_height_attach_info_ex;
        public static final int feed_padding_attach_info_ex;
        public static final int feed_text_size_attach_title_ex;
        public static final int feed_text_size_download_desc;
        public static final int feed_video_info_height;
        public static final int feed_video_info_fav_margin_top_bottom;
        public static final int feed_video_info_fav_margin_left_right;
        public static final int feed_video_info_cmt_margin;
        public static final int feed_video_info_cmt_cnt_margin;
        public static final int feed_size_download_img;
        public static final int feed_margin_download_top;
        public static final int feed_text_size_distance;
        public static final int feed_padding_distance_right;
        public static final int feed_margin_distance_right;
        public static final int feed_width_download_btn;
        public static final int feed_height_download_btn;
        public static final int feed_text_size_img_title;
        public static final int feed_padding_imageview;
        public static final int feed_height_distance;
        public static final int feed_padding_distance_left;
        public static final int feed_padding_tag_width;
        public static final int feed_padding_tag_height;
        public static final int feed_height_info;
        public static final int feed_text_size_relate_devide;
        public static final int feed_padding_attach_info_left;
        public static final int feed_padding_attach_info_right;
        public static final int feed_text_size_attach_info_btn;
        public static final int feed_text_size_attach_title;
        public static final int feed_height_attach_btn;
        public static final int feed_width_attach_btn;
        public static final int feed_margin_attach_info_bottom;
        public static final int feed_margin_attach_btn_right;
        public static final int feed_margin_attach_download_right;
        public static final int feed_height_attach_info;
        public static final int feed_margin_attach_info_one_pic_bottom;
        public static final int feed_margin_attach_info_top;
        public static final int feed_margin_attach_info_three_pic_bottom;
        public static final int feed_width_attach_divider;
        public static final int feed_height_attach_divider;
        public static final int feed_margin_attach_dialog;
        public static final int feed_margin_attach_dialog_err_text_top = 2131296454;
        public static final int feed_padding_attach_dialog_top_bottom;
        public static final int feed_margin_attach_tel_icon_top;
        public static final int feed_text_size_apply_dialog_err = 2131296539;
        public static final int feed_size_tel;
        public static final int feed_margin_tel_top;
        public static final int feed_margin_tel_title_top;
        public static final int feed_margin_tel_desc_top;
        public static final int feed_margin_tel_left;
        public static final int feed_text_size_desc;
        public static final int feed_margin_attach_title_top;
        public static final int feed_margin_attach_title_left;
        public static final int feed_margin_attach_btn_left_right;
        public static final int feed_size_wechat_image2;
        public static final int feed_margin_left_right;
        public static final int feed_margin_title_top;
        public static final int feed_text_size_tag;
        public static final int feed_margin_title_bottom;
        public static final int feed_margin_img_top;
        public static final int feed_padding_info_tag_top_bottom;
        public static final int feed_padding_info_tag_left_right;
        public static final int feed_margin_info_bottom;
        public static final int feed_margin_info_top_one_pic;
        public static final int feed_margin_info_top;
        public static final int feed_margin_img_left;
        public static final int feed_margin_img_mid;
        public static final int feed_text_size_download;
        public static final int feed_height_video_time;
        public static final int feed_width_border_stroke;
        /**
         * feed_item_* takes six consecutive ids, 2131296442 to 2131296447, in name order.
         * bottom_margin is the lowest and top_margin the highest.
         */
        public static final int feed_item_bottom_margin = 2131296442;
        public static final int feed_item_horizontal_margin = 2131296443;
        public static final int feed_item_image_height = 2131296444;
        public static final int feed_item_image_width = 2131296445;
        public static final int feed_item_title_margin_right = 2131296446;
        public static final int feed_item_top_margin = 2131296447;

        /**
         * Falls between the feed_item_* run (ends 2131296447) and the feed_margin_* ids (such as
         * 2131296454). So "feed_line" sorts after "feed_item".
         */
        public static final int feed_line_height = 2131296450;

        /**
         * Lower than the feed_category_* entries (2131296391, 2131296392) declared after it, since
         * "feed_bar" sorts before "feed_category".
         */
        public static final int feed_bar_height = 2131296390;

        public static final int feed_category_edit_grid_item_height = 2131296391;
        public static final int feed_category_item_corner = 2131296392;

        /**
         * At 2131296396, directly below feed_dp_1 (2131296397). "feed_dialog" sorts just before
         * "feed_dp".
         */
        public static final int feed_dialog_margin = 2131296396;

        public static final int feed_attach_status_top;
        public static final int feed_global_dialog_padding;
        public static final int feed_margin_last_read_refresh_img_left;
        public static final int feed_margin_service_content_bottom;
        public static final int feed_margin_service_new_tag;
        public static final int feed_padding_wechat_top_tag;
        /**
         * Declared apart from the other search entries but numbered right after them (2131296531
         * follows 2131296530).
         */
        public static final int feed_search_left_icon_marginleft = 2131296531;
        public static final int feed_video_back_pading_left_right = 2131296567;
        /**
         * Set apart from the other feed_video_big_ad_* names, with its own id (2131296573).
         */
        public static final int feed_video_big_ad_process_title_size = 2131296573;
        public static final int feed_video_paly_time = 2131296585;
        /**
         * The framework_* entries are one unbroken run from 2131296597 to 2131296716, one id per
         * name, in sorted order. Refer to them by field, never by literal number. Any literal copy
         * has to match this table exactly.
         */
        public static final int framework_account_unlock_screen_button_horizontal_padding = 2131296597;
        public static final int framework_account_unlock_screen_button_top_padding = 2131296598;
        public static final int framework_action_bar_height = 2131296599;
        public static final int framework_action_bar_height_large = 2131296600;
        public static final int framework_action_bar_overlay_height = 2131296601;
        public static final int framework_action_bar_subtitle_bottom_margin = 2131296602;
        public static final int framework_action_bar_subtitle_top_margin = 2131296603;
        public static final int framework_action_bar_text_size = 2131296604;
        public static final int framework_action_bar_title_size = 2131296605;
        public static final int framework_action_bottom_bar_height = 2131296606;
        public static final int framework_action_top_bar_height = 2131296607;
        public static final int framework_alert_dialog_button_bar_height = 2131296608;
        public static final int framework_alert_dialog_title_height = 2131296609;
        public static final int framework_alert_dialog_title_two_lines_height = 2131296610;
        public static final int framework_basic_padding = 2131296611;
        public static final int framework_bottom_tab_bar_height = 2131296612;
        public static final int framework_common_unlock_screen_date_msg_text_size = 2131296613;
        public static final int framework_common_unlock_screen_info_msg_text_size = 2131296614;
        public static final int framework_common_unlock_screen_info_text_padding = 2131296615;
        public static final int framework_common_unlock_screen_info_text_top_margin = 2131296616;
        public static final int framework_common_unlock_screen_top_margin = 2131296617;
        public static final int framework_compact_menu_divider_width = 2131296618;
        public static final int framework_compact_menu_height = 2131296619;
        public static final int framework_compact_menu_width = 2131296620;
        public static final int framework_compact_menu_y_offset = 2131296621;
        public static final int framework_context_menu_divider_height = 2131296622;
        public static final int framework_context_menu_height = 2131296623;
        public static final int framework_context_menu_margin = 2131296624;
        public static final int framework_context_menu_width = 2131296625;
        /**
         * These five still each hold an id, 2131296626 to 2131296630.
         * framework_floating_view_over_distance continues at 2131296631.
         */
        public static final int framework_deprecated_1 = 2131296626;
        public static final int framework_deprecated_2 = 2131296627;
        public static final int framework_deprecated_3 = 2131296628;
        public static final int framework_deprecated_4 = 2131296629;
        public static final int framework_deprecated_5 = 2131296630;
        public static final int framework_floating_view_over_distance = 2131296631;
        public static final int framework_floating_view_top_hidden_size = 2131296632;
        public static final int framework_horizontal_progress_bar_height = 2131296633;
        public static final int framework_horizontal_progress_bar_small_height = 2131296634;
        public static final int framework_large_padding = 2131296635;
        public static final int framework_larger_padding = 2131296636;
        public static final int framework_largest_padding = 2131296637;
        public static final int framework_list_view_double_line_height = 2131296638;
        public static final int framework_list_view_double_line_photo_size = 2131296639;
        public static final int framework_list_view_padding_horizontal = 2131296640;
        public static final int framework_list_view_separator_padding_left = 2131296641;
        public static final int framework_list_view_single_line_height = 2131296642;
        public static final int framework_list_view_treble_line_height = 2131296643;
        public static final int framework_list_view_treble_line_photo_size = 2131296644;
        public static final int framework_middle_padding = 2131296645;
        public static final int framework_min_anchor_velocity = 2131296646;
        public static final int framework_multipositionbar_seekbar_height = 2131296647;
        public static final int framework_normal_padding = 2131296648;
        public static final int framework_numeric_keyboard_row_height = 2131296649;
        public static final int framework_one_dp_padding = 2131296650;
        public static final int framework_over_fling_distance_dimen = 2131296651;
        public static final int framework_over_scroll_distance_dimen = 2131296652;
        public static final int framework_password_input_area_bg_bottom_offset = 2131296653;
        public static final int framework_password_unlock_screen_carrier_text_size = 2131296654;
        public static final int framework_password_unlock_screen_edittext_horizontal_padding = 2131296655;
        public static final int framework_password_unlock_screen_error_text_size = 2131296656;
        public static final int framework_password_unlock_screen_input_padding = 2131296657;
        public static final int framework_password_unlock_screen_warn_msg_text_size = 2131296658;
        public static final int framework_pattern_unlock_screen_error_msg_text_size = 2131296659;
        public static final int framework_preference_category_item_padding_side = 2131296660;
        public static final int framework_preference_child_padding_side = 2131296661;
        public static final int framework_preference_dialog_edittext_margin = 2131296662;
        public static final int framework_preference_dialog_edittext_padding_side = 2131296663;
        public static final int framework_preference_dialog_edittext_padding_top = 2131296664;
        public static final int framework_preference_fragment_padding_bottom = 2131296665;
        public static final int framework_preference_fragment_padding_side = 2131296666;
        public static final int framework_preference_fragment_padding_top = 2131296667;
        public static final int framework_preference_icon_item_padding_side = 2131296668;
        /**
         * The capital W stays as written because lookups go by the exact name. Its id, 2131296669,
         * lies between icon_item_padding_side (2131296668) and icon_padding_side (2131296670).
         */
        public static final int framework_preference_icon_minWidth = 2131296669;
        public static final int framework_preference_icon_padding_side = 2131296670;
        public static final int framework_preference_item_min_height = 2131296671;
        public static final int framework_preference_item_padding_bottom = 2131296672;
        public static final int framework_preference_item_padding_inner = 2131296673;
        public static final int framework_preference_item_padding_right_side = 2131296674;
        public static final int framework_preference_item_padding_side = 2131296675;
        public static final int framework_preference_item_padding_top = 2131296676;
        public static final int framework_preference_screen_padding_bottom = 2131296677;
        public static final int framework_preference_screen_padding_top = 2131296678;
        public static final int framework_preference_widget_width = 2131296679;
        public static final int framework_progress_bar_size = 2131296680;
        public static final int framework_progress_bar_size_large = 2131296681;
        public static final int framework_progress_bar_size_small = 2131296682;
        public static final int framework_rating_bar_size = 2131296683;
        public static final int framework_rating_bar_size_indicator = 2131296684;
        public static final int framework_rating_bar_size_small = 2131296685;
        public static final int framework_seekbar_height = 2131296686;
        public static final int framework_small_horizontal_progress_height = 2131296687;
        public static final int framework_small_padding = 2131296688;
        public static final int framework_smaller_padding = 2131296689;
        public static final int framework_smallest_padding = 2131296690;
        public static final int framework_split_action_bar_overlay_height = 2131296691;
        /**
         * framework_status_bar_height is an ordinary id in this run (2131296692). No value in this
         * class is a measured height. The pixel size comes from the resource table when the id is
         * looked up.
         */
        public static final int framework_status_bar_height = 2131296692;
        public static final int framework_text_font_size_button = 2131296693;
        public static final int framework_text_font_size_edit_mode_button = 2131296694;
        public static final int framework_text_font_size_large = 2131296695;
        public static final int framework_text_font_size_list_primary = 2131296696;
        public static final int framework_text_font_size_list_secondary = 2131296697;
        public static final int framework_text_font_size_main = 2131296698;
        public static final int framework_text_font_size_main_page_title = 2131296699;
        public static final int framework_text_font_size_medium = 2131296700;
        public static final int framework_text_font_size_memo = 2131296701;
        public static final int framework_text_font_size_preference_category = 2131296702;
        public static final int framework_text_font_size_primary = 2131296703;
        public static final int framework_text_font_size_small = 2131296704;
        public static final int framework_text_font_size_tab = 2131296705;
        public static final int framework_text_font_size_textedit = 2131296706;
        public static final int framework_text_font_size_tiny = 2131296707;
        public static final int framework_text_font_size_title = 2131296708;
        public static final int framework_text_font_size_title_bar_medium = 2131296709;
        public static final int framework_text_font_size_title_bar_secondary_medium = 2131296710;
        public static final int framework_title_padding_left = 2131296711;
        public static final int framework_title_padding_right = 2131296712;
        public static final int framework_translate_slop = 2131296713;
        public static final int framework_volume_panel_top = 2131296714;
        public static final int framework_webview_bottom_bar_height = 2131296715;
        public static final int framework_webview_top_bar_height = 2131296716;
        /**
         * The item_touch_helper_* ids (2131296717 to 2131296719) continue directly after
         * framework_webview_top_bar_height (2131296716).
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296717;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296718;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296719;
        /**
         * text_select_handle_no_shadow_height (2131296722) and _min_height (2131296723) come just
         * before text_select_mark_match_handle_height (2131296724). "handle" sorts before "mark".
         */
        public static final int text_select_handle_no_shadow_height = 2131296722;
        public static final int text_select_handle_no_shadow_min_height = 2131296723;

    }

}
