package com.elbebex.feed;

/**
 * Holder for Android resource ids used by the feed code, grouped by resource type in nested
 * classes. Each value must equal the id in the app's compiled resource table. A stale number makes
 * a lookup return a different resource or throw Resources.NotFoundException, and the compiler
 * cannot catch that.
 */
public final class FeedResourceIds {
    /**
     * Dimension resource ids. Pass them to Resources.getDimension or getDimensionPixelSize, not to
     * calls that expect another resource type, because the type is part of the id.
     */
    public static final class Dimen {
        /**
         * An Android resource id packs package, type and entry as 0xPPTTEEEE. Here 2131296257 is
         * 0x7F090001: package 0x7F, type 0x09, entry 0x0001. The top byte 0x7F leaves the sign bit
         * clear, so every id in this class is a positive int.
         */
        public static final int araapp_framework_account_unlock_screen_button_horizontal_padding = 2131296257;
        public static final int araapp_framework_account_unlock_screen_button_top_padding = 2131296258;
        public static final int araapp_framework_action_bar_height = 2131296259;
        public static final int araapp_framework_action_bar_height_large = 2131296260;
        public static final int araapp_framework_action_bar_overlay_height = 2131296261;
        public static final int araapp_framework_action_bar_subtitle_bottom_margin = 2131296262;
        public static final int araapp_framework_action_bar_subtitle_top_margin = 2131296263;
        public static final int araapp_framework_action_bar_text_size = 2131296264;
        public static final int araapp_framework_action_bar_title_size = 2131296265;
        public static final int araapp_framework_action_bottom_bar_height = 2131296266;
        public static final int araapp_framework_action_top_bar_height = 2131296267;
        public static final int araapp_framework_alert_dialog_button_bar_height = 2131296268;
        public static final int araapp_framework_alert_dialog_title_height = 2131296269;
        public static final int araapp_framework_alert_dialog_title_two_lines_height = 2131296270;
        /**
         * The padding and font-size names in this group differ only by size words such as small,
         * smaller and smallest. Each name has its own id, so a renamed or swapped line points
         * layouts at a different dimension without any compile error.
         */
        public static final int araapp_framework_basic_padding = 2131296271;
        public static final int araapp_framework_bottom_tab_bar_height = 2131296272;
        public static final int araapp_framework_common_unlock_screen_date_msg_text_size = 2131296273;
        public static final int araapp_framework_common_unlock_screen_info_msg_text_size = 2131296274;
        public static final int araapp_framework_common_unlock_screen_info_text_padding = 2131296275;
        public static final int araapp_framework_common_unlock_screen_info_text_top_margin = 2131296276;
        public static final int araapp_framework_common_unlock_screen_top_margin = 2131296277;
        public static final int araapp_framework_compact_menu_divider_width = 2131296278;
        public static final int araapp_framework_compact_menu_height = 2131296279;
        public static final int araapp_framework_compact_menu_width = 2131296280;
        public static final int araapp_framework_compact_menu_y_offset = 2131296281;
        public static final int araapp_framework_context_menu_divider_height = 2131296282;
        public static final int araapp_framework_context_menu_height = 2131296283;
        public static final int araapp_framework_context_menu_margin = 2131296284;
        public static final int araapp_framework_context_menu_width = 2131296285;
        /**
         * These five entries keep their ids in the run like any other line. Deleting one does not
         * renumber its neighbours, because every value is written out literally.
         */
        public static final int araapp_framework_deprecated_1 = 2131296286;
        public static final int araapp_framework_deprecated_2 = 2131296287;
        public static final int araapp_framework_deprecated_3 = 2131296288;
        public static final int araapp_framework_deprecated_4 = 2131296289;
        public static final int araapp_framework_deprecated_5 = 2131296290;
        public static final int araapp_framework_floating_view_over_distance = 2131296291;
        public static final int araapp_framework_floating_view_top_hidden_size = 2131296292;
        public static final int araapp_framework_horizontal_progress_bar_height = 2131296293;
        public static final int araapp_framework_horizontal_progress_bar_small_height = 2131296294;
        public static final int araapp_framework_large_padding = 2131296295;
        public static final int araapp_framework_larger_padding = 2131296296;
        public static final int araapp_framework_largest_padding = 2131296297;
        public static final int araapp_framework_list_view_double_line_height = 2131296298;
        public static final int araapp_framework_list_view_double_line_photo_size = 2131296299;
        public static final int araapp_framework_list_view_padding_horizontal = 2131296300;
        public static final int araapp_framework_list_view_separator_padding_left = 2131296301;
        public static final int araapp_framework_list_view_single_line_height = 2131296302;
        public static final int araapp_framework_list_view_treble_line_height = 2131296303;
        public static final int araapp_framework_list_view_treble_line_photo_size = 2131296304;
        public static final int araapp_framework_middle_padding = 2131296305;
        public static final int araapp_framework_min_anchor_velocity = 2131296306;
        public static final int araapp_framework_multipositionbar_seekbar_height = 2131296307;
        public static final int araapp_framework_normal_padding = 2131296308;
        public static final int araapp_framework_numeric_keyboard_row_height = 2131296309;
        public static final int araapp_framework_one_dp_padding = 2131296310;
        public static final int araapp_framework_over_fling_distance_dimen = 2131296311;
        public static final int araapp_framework_over_scroll_distance_dimen = 2131296312;
        public static final int araapp_framework_password_input_area_bg_bottom_offset = 2131296313;
        public static final int araapp_framework_password_unlock_screen_carrier_text_size = 2131296314;
        public static final int araapp_framework_password_unlock_screen_edittext_horizontal_padding = 2131296315;
        public static final int araapp_framework_password_unlock_screen_error_text_size = 2131296316;
        public static final int araapp_framework_password_unlock_screen_input_padding = 2131296317;
        public static final int araapp_framework_password_unlock_screen_warn_msg_text_size = 2131296318;
        public static final int araapp_framework_pattern_unlock_screen_error_msg_text_size = 2131296319;
        public static final int araapp_framework_preference_category_item_padding_side = 2131296320;
        public static final int araapp_framework_preference_child_padding_side = 2131296321;
        public static final int araapp_framework_preference_dialog_edittext_margin = 2131296322;
        public static final int araapp_framework_preference_dialog_edittext_padding_side = 2131296323;
        public static final int araapp_framework_preference_dialog_edittext_padding_top = 2131296324;
        public static final int araapp_framework_preference_fragment_padding_bottom = 2131296325;
        public static final int araapp_framework_preference_fragment_padding_side = 2131296326;
        public static final int araapp_framework_preference_fragment_padding_top = 2131296327;
        public static final int araapp_framework_preference_icon_item_padding_side = 2131296328;
        public static final int araapp_framework_preference_icon_minWidth = 2131296329;
        public static final int araapp_framework_preference_icon_padding_side = 2131296330;
        public static final int araapp_framework_preference_item_min_height = 2131296331;
        public static final int araapp_framework_preference_item_padding_bottom = 2131296332;
        public static final int araapp_framework_preference_item_padding_inner = 2131296333;
        public static final int araapp_framework_preference_item_padding_right_side = 2131296334;
        public static final int araapp_framework_preference_item_padding_side = 2131296335;
        public static final int araapp_framework_preference_item_padding_top = 2131296336;
        public static final int araapp_framework_preference_screen_padding_bottom = 2131296337;
        public static final int araapp_framework_preference_screen_padding_top = 2131296338;
        public static final int araapp_framework_preference_widget_width = 2131296339;
        public static final int araapp_framework_progress_bar_size = 2131296340;
        public static final int araapp_framework_progress_bar_size_large = 2131296341;
        public static final int araapp_framework_progress_bar_size_small = 2131296342;
        public static final int araapp_framework_rating_bar_size = 2131296343;
        public static final int araapp_framework_rating_bar_size_indicator = 2131296344;
        public static final int araapp_framework_rating_bar_size_small = 2131296345;
        public static final int araapp_framework_seekbar_height = 2131296346;
        public static final int araapp_framework_small_horizontal_progress_height = 2131296347;
        public static final int araapp_framework_small_padding = 2131296348;
        public static final int araapp_framework_smaller_padding = 2131296349;
        public static final int araapp_framework_smallest_padding = 2131296350;
        public static final int araapp_framework_split_action_bar_overlay_height = 2131296351;
        public static final int araapp_framework_status_bar_height = 2131296352;
        public static final int araapp_framework_text_font_size_button = 2131296353;
        public static final int araapp_framework_text_font_size_edit_mode_button = 2131296354;
        public static final int araapp_framework_text_font_size_large = 2131296355;
        public static final int araapp_framework_text_font_size_list_primary = 2131296356;
        public static final int araapp_framework_text_font_size_list_secondary = 2131296357;
        public static final int araapp_framework_text_font_size_main = 2131296358;
        public static final int araapp_framework_text_font_size_main_page_title = 2131296359;
        public static final int araapp_framework_text_font_size_medium = 2131296360;
        public static final int araapp_framework_text_font_size_memo = 2131296361;
        public static final int araapp_framework_text_font_size_preference_category = 2131296362;
        public static final int araapp_framework_text_font_size_primary = 2131296363;
        public static final int araapp_framework_text_font_size_small = 2131296364;
        public static final int araapp_framework_text_font_size_tab = 2131296365;
        public static final int araapp_framework_text_font_size_textedit = 2131296366;
        public static final int araapp_framework_text_font_size_tiny = 2131296367;
        public static final int araapp_framework_text_font_size_title = 2131296368;
        public static final int araapp_framework_text_font_size_title_bar_medium = 2131296369;
        public static final int araapp_framework_text_font_size_title_bar_secondary_medium = 2131296370;
        public static final int araapp_framework_title_padding_left = 2131296371;
        public static final int araapp_framework_title_padding_right = 2131296372;
        public static final int araapp_framework_translate_slop = 2131296373;
        public static final int araapp_framework_volume_panel_top = 2131296374;
        public static final int araapp_framework_webview_bottom_bar_height = 2131296375;
        public static final int araapp_framework_webview_top_bar_height = 2131296376;
        /**
         * The names without the framework prefix continue the same type 0x09 run. This one is
         * 0x7F090079, one past 2131296376, and the group ends at 0x7F09007A, so the group spans
         * entries 0x0001 through 0x007A.
         */
        public static final int araapp_text_select_handle_no_shadow_height = 2131296377;
        public static final int araapp_text_select_handle_no_shadow_min_height = 2131296378;
    }

    /**
     * Drawable resource ids, type 0x02. Two kinds of fields live here. Fields with an initializer
     * are compile-time constants, and javac copies their values into every class that reads them.
     * Blank finals get their value in the static block below and are read from this class at run
     * time. Moving a name between the two kinds changes which callers need recompiling when its
     * number changes.
     */
    public static final class Drawable2 {
        /**
         * Blank final with no initializer. The static block must assign it exactly once. A missing
         * or second assignment is a compile error, and the field is not a constant expression, so
         * it cannot appear as a switch case label or an annotation value.
         */
        public static final int app_icon;
        public static final int feed_add_channel_cover;
        public static final int feed_add_follow;
        public static final int feed_attach_btn_bg;
        public static final int feed_attach_download;
        public static final int feed_attach_info_bg;
        public static final int feed_attach_phone_icon;
        public static final int feed_attach_phone_small;
        public static final int feed_auto_sign_dialog_just;
        public static final int feed_auto_sign_dialog_received;
        public static final int feed_auto_sign_dialog_unaccalimed;
        public static final int feed_big_video_ad_c_eye;
        public static final int feed_comment_bar_bg_night;
        public static final int feed_comment_btn_bg_dark;
        public static final int feed_comment_editview_bg_dark;
        public static final int feed_comment_pen_write_dark;
        public static final int feed_comment_pen_write_video_dark;
        public static final int feed_comment_pic_selector;
        public static final int feed_comment_reply_bg;
        public static final int feed_comment_reply_bg_dark;
        public static final int feed_comment_repost_check_selector_dark;
        public static final int feed_comment_tool_bar_bg;
        public static final int feed_default_round_head;
        public static final int feed_dislike;
        public static final int feed_dislike_icon_dislike;
        public static final int feed_dislike_icon_feedback;
        public static final int feed_dislike_icon_shield;
        public static final int feed_dislike_icon_source;
        public static final int feed_distance_bg_blue;
        public static final int feed_distance_bg_red;
        public static final int feed_distance_bg_white;
        public static final int feed_distance_bg_yellow;
        public static final int feed_download_btn_bg;
        public static final int feed_fav_checkbox_selected;
        public static final int feed_fav_checkbox_unselected;
        public static final int feed_focus_user_icon;
        public static final int feed_ic_action_comment;
        public static final int feed_ic_action_more;
        public static final int feed_ic_action_repost_dark;
        public static final int feed_icon_addchannel;
        public static final int feed_icon_mute;
        public static final int feed_icon_star_selector;
        public static final int feed_image_bg;
        public static final int feed_interest_selected;
        public static final int feed_interest_unselected;
        public static final int feed_item_bg;
        public static final int feed_item_bg_black;
        public static final int feed_item_bg_blue;
        public static final int feed_item_bg_bluewhite;
        public static final int feed_item_bg_red;
        public static final int feed_item_bg_redwhite;
        public static final int feed_item_bg_yellow;
        public static final int feed_item_bg_yellowwhite;
        public static final int feed_item_bg_yellowyellow;
        public static final int feed_item_black;
        public static final int feed_item_blue;
        public static final int feed_item_bluewhite;
        public static final int feed_item_red;
        public static final int feed_item_redwhite;
        public static final int feed_item_white;
        public static final int feed_item_yellow;
        public static final int feed_item_yellowwhite;
        public static final int feed_item_yellowyellow;
        public static final int feed_last_read_refresh;
        public static final int feed_more_pic_selector;
        public static final int feed_not_network_loading;
        public static final int feed_not_network_loading_dark;
        public static final int feed_photo_advert_download_bg;
        public static final int feed_picture_icon;
        public static final int feed_picture_link;
        public static final int feed_qq_allshare;
        public static final int feed_qq_share_dark_selector;
        public static final int feed_qqkj_allshare;
        public static final int feed_qqkj_share_dark_selector;
        public static final int feed_red_pocket_purse;
        public static final int feed_right_arrow;
        public static final int feed_search_history_arrow_down;
        public static final int feed_search_history_arrow_up;
        public static final int feed_service_connect_success;
        public static final int feed_service_follow_bg;
        public static final int feed_service_followed_bg;
        public static final int feed_service_louder;
        public static final int feed_service_tag_bg;
        public static final int feed_share_copylink;
        public static final int feed_share_copylink_dark_selector;
        public static final int feed_share_email;
        public static final int feed_share_email_dark_selector;
        public static final int feed_share_fav_dark_selector;
        public static final int feed_share_fav_selector;
        public static final int feed_share_foward_content;
        public static final int feed_share_foward_content_dark_selector;
        public static final int feed_share_friend;
        public static final int feed_share_friend_dark_selector;
        public static final int feed_share_message;
        public static final int feed_share_message_dark_selector;
        public static final int feed_share_pic_selector;
        public static final int feed_share_report;
        public static final int feed_share_report_dark_selector;
        public static final int feed_share_timeline;
        public static final int feed_share_timeline_dark_selector;
        public static final int feed_sina_allshare;
        public static final int feed_sina_share_dark_selector;
        public static final int feed_slogan_lock;
        public static final int feed_small_star_gray;
        public static final int feed_small_star_half;
        public static final int feed_small_star_selected;
        public static final int feed_star_fav_selector;
        public static final int feed_star_unfav_selector;
        public static final int feed_tab_channel_edit_icon;
        public static final int feed_tab_channel_edit_icon_white_mode;
        public static final int feed_tab_refresh_anim;
        public static final int feed_tag_bg;
        public static final int feed_thr_shadow_video;
        /**
         * Initialized inline, so this is a constant variable. It can serve as a case label, and
         * callers hold their own copy of 2130838456 (0x7F0203B8) until they are recompiled.
         */
        public static final int task_center_signin_bg = 2130838456;
        /**
         * Assigned in the static block. Its value 2130838457 falls one after
         * task_center_signin_bg, even though this field is declared without an initializer.
         */
        public static final int task_center_signin_header_bg1;
        public static final int task_center_signin_header_bg2;
        public static final int task_detail_btn_bg;
        /**
         * Inline constant 2130838460. It sits numerically between task_detail_btn_bg (2130838459)
         * and task_detail_finish_btn_bg (2130838461), which are both blank finals. Constant and
         * non-constant fields are mixed within one numeric run.
         */
        public static final int task_detail_circle = 2130838460;
        public static final int task_detail_finish_btn_bg;
        public static final int task_detail_get_money_btn_bg;
        public static final int task_detail_icon_finish = 2130838463;
        public static final int task_detail_icon_gold = 2130838464;
        public static final int task_detail_red_packet = 2130838465;
        public static final int task_head_title_left = 2130838466;
        public static final int task_head_title_right = 2130838467;
        /**
         * Blank finals again, assigned as 2130838468 and 2130838469. These two come just before
         * the inline constant task_list_tab_press at 2130838470.
         */
        public static final int task_icon_arrow_close;
        public static final int task_icon_arrow_open;
        public static final int task_list_tab_press = 2130838470;
        public static final int task_list_tabb_normal = 2130838471;
        public static final int tasklist_tab_launcher_btn = 2130838472;
        public static final int unread_bg = 2130838473;
        public static final int unread_bg_normal = 2130838474;
        public static final int unread_bg_selected = 2130838475;
        /**
         * Written out as 2130838479 (0x7F0203CF). Numbers here are not always one past the
         * previous line, so never derive an id by adding to a neighbour's value.
         */
        public static final int web_tab_welfare_icon = 2130838479;
        public static final int web_tab_welfare_icon_press = 2130838480;
        public static final int weibosdk_common_shadow_top = 2130838481;
        public static final int weibosdk_empty_failed = 2130838482;
        /**
         * Last drawable id listed, 2130838485 (0x7F0203D5).
         */
        public static final int wk_small_video_share = 2130838485;

        static {
            // The static initializer runs once, when Drawable2 is first initialized. Until then no
            // blank final here can be observed. Reads from code that runs during that
            // initialization could see 0 for a field not yet assigned.
            app_icon = 2130837504;
            feed_add_channel_cover = 2130837605;
            feed_add_follow = 2130837611;
            feed_attach_btn_bg = 2130837615;
            feed_attach_download = 2130837616;
            feed_attach_info_bg = 2130837617;
            feed_attach_phone_icon = 2130837618;
            feed_attach_phone_small = 2130837619;
            feed_auto_sign_dialog_just = 2130837626;
            feed_auto_sign_dialog_received = 2130837627;
            feed_auto_sign_dialog_unaccalimed = 2130837628;
            feed_big_video_ad_c_eye = 2130837639;
            feed_comment_bar_bg_night = 2130837651;
            feed_comment_btn_bg_dark = 2130837653;
            feed_comment_editview_bg_dark = 2130837656;
            feed_comment_pen_write_dark = 2130837666;
            feed_comment_pen_write_video_dark = 2130837667;
            feed_comment_pic_selector = 2130837668;
            feed_comment_reply_bg = 2130837670;
            feed_comment_reply_bg_dark = 2130837671;
            feed_comment_repost_check_selector_dark = 2130837683;
            feed_comment_tool_bar_bg = 2130837689;
            feed_default_round_head = 2130837692;
            feed_dislike = 2130837694;
            feed_dislike_icon_dislike = 2130837704;
            feed_dislike_icon_feedback = 2130837706;
            feed_dislike_icon_shield = 2130837707;
            feed_dislike_icon_source = 2130837708;
            feed_distance_bg_blue = 2130837712;
            feed_distance_bg_red = 2130837713;
            feed_distance_bg_white = 2130837714;
            feed_distance_bg_yellow = 2130837715;
            feed_download_btn_bg = 2130837716;
            feed_fav_checkbox_selected = 2130837718;
            feed_fav_checkbox_unselected = 2130837719;
            feed_focus_user_icon = 2130837728;
            feed_ic_action_comment = 2130837742;
            feed_ic_action_more = 2130837745;
            feed_ic_action_repost_dark = 2130837747;
            feed_icon_addchannel = 2130837750;
            feed_icon_mute = 2130837766;
            feed_icon_star_selector = 2130837787;
            feed_image_bg = 2130837792;
            feed_interest_selected = 2130837800;
            feed_interest_unselected = 2130837804;
            // The item background and item colour variants run on consecutive ids from 2130837806
            // to 2130837817. The run then skips to 2130837820, so the bluewhite and red entries
            // are not adjacent numbers.
            feed_item_bg = 2130837806;
            feed_item_bg_black = 2130837807;
            feed_item_bg_blue = 2130837808;
            feed_item_bg_bluewhite = 2130837809;
            feed_item_bg_red = 2130837810;
            feed_item_bg_redwhite = 2130837811;
            feed_item_bg_yellow = 2130837812;
            feed_item_bg_yellowwhite = 2130837813;
            feed_item_bg_yellowyellow = 2130837814;
            feed_item_black = 2130837815;
            feed_item_blue = 2130837816;
            feed_item_bluewhite = 2130837817;
            feed_item_red = 2130837820;
            feed_item_redwhite = 2130837821;
            feed_item_white = 2130837822;
            feed_item_yellow = 2130837823;
            feed_item_yellowwhite = 2130837824;
            feed_item_yellowyellow = 2130837825;
            feed_last_read_refresh = 2130837826;
            feed_more_pic_selector = 2130837843;
            feed_not_network_loading = 2130837858;
            feed_not_network_loading_dark = 2130837859;
            feed_photo_advert_download_bg = 2130837860;
            feed_picture_icon = 2130837862;
            feed_picture_link = 2130837863;
            feed_qq_allshare = 2130837867;
            feed_qq_share_dark_selector = 2130837874;
            feed_qqkj_allshare = 2130837875;
            feed_qqkj_share_dark_selector = 2130837880;
            feed_red_pocket_purse = 2130837888;
            feed_right_arrow = 2130837895;
            feed_search_history_arrow_down = 2130837897;
            feed_search_history_arrow_up = 2130837898;
            feed_service_connect_success = 2130837900;
            feed_service_follow_bg = 2130837901;
            feed_service_followed_bg = 2130837902;
            feed_service_louder = 2130837903;
            feed_service_tag_bg = 2130837904;
            feed_share_copylink = 2130837905;
            feed_share_copylink_dark_selector = 2130837908;
            feed_share_email = 2130837911;
            feed_share_email_dark_selector = 2130837914;
            feed_share_fav_dark_selector = 2130837917;
            feed_share_fav_selector = 2130837918;
            feed_share_foward_content = 2130837923;
            feed_share_foward_content_dark_selector = 2130837924;
            feed_share_friend = 2130837925;
            feed_share_friend_dark_selector = 2130837928;
            feed_share_message = 2130837934;
            feed_share_message_dark_selector = 2130837937;
            feed_share_pic_selector = 2130837940;
            feed_share_report = 2130837941;
            feed_share_report_dark_selector = 2130837942;
            feed_share_timeline = 2130837943;
            feed_share_timeline_dark_selector = 2130837946;
            feed_sina_allshare = 2130837949;
            feed_sina_share_dark_selector = 2130837954;
            feed_slogan_lock = 2130837957;
            feed_small_star_gray = 2130837958;
            feed_small_star_half = 2130837959;
            feed_small_star_selected = 2130837960;
            feed_star_fav_selector = 2130837968;
            feed_star_unfav_selector = 2130837969;
            feed_tab_channel_edit_icon = 2130837970;
            feed_tab_channel_edit_icon_white_mode = 2130837971;
            feed_tab_refresh_anim = 2130837975;
            feed_tag_bg = 2130837979;
            feed_thr_shadow_video = 2130837980;
            feed_time_clock1 = 2130837981;
            feed_time_clock2 = 2130837982;
            feed_time_clock_bg1 = 2130837983;
            feed_time_clock_bg2 = 2130837984;
            feed_timetask_descript = 2130837985;
            feed_title_close_pic_selector = 2130837988;
            feed_title_dark_bg = 2130837989;
            feed_title_ic_action_close = 2130837990;
            feed_transparent = 2130837995;
            feed_video_ad_fullscreen = 2130837999;
            feed_video_ad_icon_details = 2130838000;
            feed_video_ad_icon_download = 2130838001;
            feed_video_ad_unfullscreen = 2130838004;
            feed_video_arrow_down = 2130838005;
            feed_video_arrow_up = 2130838008;
            feed_video_backward = 2130838019;
            // The battery frames run 01 through 05 on consecutive ids, from 2130838021 to
            // 2130838025. Code that indexes them by level would depend on that adjacency, so keep
            // the numbers matched to the resource table rather than to the suffix.
            feed_video_battery_01 = 2130838021;
            feed_video_battery_02 = 2130838022;
            feed_video_battery_03 = 2130838023;
            feed_video_battery_04 = 2130838024;
            feed_video_battery_05 = 2130838025;
            feed_video_comment_tool_bar_bg = 2130838027;
            feed_video_detail_progress_bg = 2130838030;
            feed_video_fav = 2130838037;
            feed_video_faved = 2130838040;
            feed_video_forward = 2130838043;
            feed_video_image_bg = 2130838056;
            feed_video_item_banner_bg = 2130838059;
            feed_video_mask_down = 2130838065;
            feed_video_pause = 2130838068;
            feed_video_play = 2130838071;
            feed_video_star_fav_selector = 2130838098;
            feed_video_star_unfav_selector = 2130838099;
            feed_video_time_bg = 2130838100;
            feed_video_volume = 2130838102;
            feed_video_volume_mute = 2130838103;
            feed_video_volume_open = 2130838105;
            feed_wechat_detaillink = 2130838107;
            small_video_like = 2130838438;
            small_video_like01 = 2130838439;
            small_video_like02 = 2130838440;
            small_video_like03 = 2130838441;
            small_video_liked = 2130838443;
            task_center_sign_item_bg = 2130838450;
            task_center_sign_item_bg2 = 2130838451;
            // These two assignments supply the blank finals declared at
            // task_center_signin_header_bg1 and bg2. Removing either line leaves a final field
            // unassigned and stops compilation.
            task_center_signin_header_bg1 = 2130838457;
            task_center_signin_header_bg2 = 2130838458;
            // Assigns the blank final task_detail_btn_bg as 2130838459. The inline constant
            // task_detail_circle takes the next id, 2130838460.
            task_detail_btn_bg = 2130838459;
            task_detail_finish_btn_bg = 2130838461;
            task_detail_get_money_btn_bg = 2130838462;
            // Closes the set of blank finals declared above. Every field declared without an
            // initializer needs its single assignment somewhere in this block.
            task_icon_arrow_close = 2130838468;
            task_icon_arrow_open = 2130838469;
        }
    }

}
