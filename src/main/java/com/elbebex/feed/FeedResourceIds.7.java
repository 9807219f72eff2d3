package com.elbebex.feed;

// This file holds one section of the FeedResourceIds class: the drawable resource
// ID constants in its nested Drawable2 class. Other sections of the class are kept elsewhere.
public final class FeedResourceIds {
  /**
   * Drawable resource IDs, one constant per drawable name. Each field given a value here is a
   * compile-time constant, so javac copies that value into every class that reads it. A changed
   * value only reaches callers once they are recompiled, and the constants may be used as switch
   * case labels.
   */
  public static final class Drawable2 {

    public static final int app_icon;

    /**
     * Values follow the Android packed resource ID layout 0xPPTTEEEE. For example, 2130837512 is
     * 0x7F020008: package 0x7F, type 0x02, entry 0x0008. Every value given in this class has the
     * 0x7F02 prefix, so it lies in 2130837504..2130903039 (0x7F020000..0x7F02FFFF). The top bit is
     * clear, so all of them are positive ints and none is 0.
     */
    public static final int araapp_framework_actionbar_bg_dark = 2130837512;
    /**
     * Within a run of names, IDs rise by one per field in alphabetical order. Here the dark
     * variant is 2130837512 and the light variant 2130837513. Each value appears once in the
     * class; a second field with the same number would name the same drawable.
     */
    public static final int araapp_framework_actionbar_bg_light = 2130837513;
    public static final int araapp_framework_arrow_right_n = 2130837514;
    public static final int araapp_framework_bltoast_style = 2130837515;
    public static final int araapp_framework_bottom_boarder_bg = 2130837516;
    public static final int araapp_framework_btn_bg_middle = 2130837517;
    public static final int araapp_framework_btn_bg_negative_warn_single = 2130837518;
    public static final int araapp_framework_btn_bg_positive_warn_single = 2130837519;
    public static final int araapp_framework_btn_bg_single = 2130837520;
    public static final int araapp_framework_button_first_pressed = 2130837521;
    public static final int araapp_framework_button_last_pressed = 2130837522;
    public static final int araapp_framework_button_middle_normal = 2130837523;
    public static final int araapp_framework_button_middle_pressed = 2130837524;
    public static final int araapp_framework_button_single_negative_warn_normal = 2130837525;
    public static final int araapp_framework_button_single_negative_warn_pressed = 2130837526;
    public static final int araapp_framework_button_single_normal = 2130837527;
    public static final int araapp_framework_button_single_positive_warn_normal = 2130837528;
    public static final int araapp_framework_button_single_positive_warn_pressed = 2130837529;
    public static final int araapp_framework_button_single_pressed = 2130837530;
    public static final int araapp_framework_dialog_btn_bg = 2130837531;
    public static final int araapp_framework_dialog_list_item_bg = 2130837532;
    public static final int araapp_framework_dm_progressbar_color = 2130837533;
    public static final int araapp_framework_list_view_item_bg = 2130837534;
    public static final int araapp_framework_popup_window_bg = 2130837535;
    public static final int araapp_framework_preference_category_background = 2130837536;
    public static final int araapp_framework_preference_category_background_no_title = 2130837537;
    public static final int araapp_framework_preference_first_item_bg_normal = 2130837538;
    public static final int araapp_framework_preference_first_item_bg_pressed = 2130837539;
    public static final int araapp_framework_preference_item_bg = 2130837540;
    public static final int araapp_framework_preference_item_first_bg = 2130837541;
    public static final int araapp_framework_preference_item_last_bg = 2130837542;
    public static final int araapp_framework_preference_item_middle_bg = 2130837543;
    public static final int araapp_framework_preference_item_single_bg = 2130837544;
    public static final int araapp_framework_preference_last_item_bg_normal = 2130837545;
    public static final int araapp_framework_preference_last_item_bg_pressed = 2130837546;
    public static final int araapp_framework_preference_middle_item_bg_normal = 2130837547;
    public static final int araapp_framework_preference_middle_item_bg_pressed = 2130837548;
    public static final int araapp_framework_preference_single_item_bg_normal = 2130837549;
    public static final int araapp_framework_preference_single_item_bg_pressed = 2130837550;
    public static final int araapp_framework_shape_title_bar_bg = 2130837551;
    public static final int araapp_framework_tab_bg = 2130837552;
    public static final int araapp_framework_tab_unread_bg = 2130837553;
    public static final int araapp_framework_tabbar_item_bg = 2130837554;
    public static final int araapp_framework_text_editor_bg = 2130837555;
    public static final int araapp_framework_top_boarder_bg = 2130837556;
    public static final int araapp_framework_topbar_item_bg = 2130837557;
    public static final int araapp_framework_unread_bg = 2130837558;
    public static final int araapp_framework_unread_dot = 2130837559;
    public static final int araapp_framework_unread_dot_small = 2130837560;
    public static final int araapp_framework_webview_progress_horizontal = 2130837561;
    public static final int araapp_framework_webview_progress_transparent_horizontal = 2130837562;
    /**
     * The araapp_shadow run continues straight on from the araapp_framework run, 2130837562 then
     * 2130837563, with no gap between the two name groups.
     */
    public static final int araapp_shadow_bottom = 2130837563;
    public static final int araapp_shadow_left = 2130837564;
    public static final int araapp_shadow_right = 2130837565;
    public static final int araapp_unread_bg = 2130837566;
    public static final int araapp_unread_bg_normal = 2130837567;
    public static final int araapp_unread_bg_selected = 2130837568;

    /**
     * The sequence jumps here from 2130837568 to 2130837582. IDs are not contiguous across the
     * class, so no code should derive one drawable's ID by adding an offset to another's or by
     * looping over a numeric range.
     */
    public static final int bubble = 2130837582;

    /**
     * close_normal and close_press are neighbours (2130837585, 2130837586) only because of name
     * order. The pairing of states is carried by the names, not by any rule on the numbers.
     */
    public static final int close_normal = 2130837585;
    public static final int close_press = 2130837586;

    public static final int color_cursor = 2130837587;

    public static final int common_dialog_with_feeds_bg = 2130837589;

    public static final int common_dialog_with_feeds_btn_bg = 2130837590;

    public static final int common_icon_title_more = 2130837591;

    /**
     * The dialog_feeds run takes 2130837592..2130837597, six consecutive IDs for six consecutive
     * names.
     */
    public static final int dialog_feeds_close_normal = 2130837592;
    public static final int dialog_feeds_close_press = 2130837593;
    public static final int dialog_feeds_close_selector = 2130837594;
    public static final int dialog_feeds_image_bg = 2130837595;
    public static final int dialog_feeds_item_bg = 2130837596;
    public static final int dialog_feeds_line = 2130837597;

    public static final int feed_add_channel_cover;

    public static final int feed_add_channel_titlbar_follow_normal = 2130837606;

    public static final int feed_add_channel_titlbar_follow_press = 2130837607;

    public static final int feed_add_channels_close = 2130837608;
    public static final int feed_add_channels_close_press = 2130837609;
    public static final int feed_add_channels_close_small = 2130837610;

    public static final int feed_add_follow;

    public static final int feed_arrow_down = 2130837612;

    public static final int feed_arrow_photo = 2130837613;

    public static final int feed_attach_apply_close = 2130837614;

    public static final int feed_attach_btn_bg;

    public static final int feed_attach_download;

    public static final int feed_attach_info_bg;

    public static final int feed_attach_phone_icon;
    public static final int feed_attach_phone_small;
    public static final int feed_attach_pop_bg = 2130837620;
    public static final int feed_attach_reload = 2130837621;
    public static final int feed_auto_sign_bg = 2130837622;
    public static final int feed_auto_sign_dialog_close_normal = 2130837623;
    public static final int feed_auto_sign_dialog_close_press = 2130837624;
    public static final int feed_auto_sign_dialog_close_selector = 2130837625;

    public static final int feed_auto_sign_dialog_just;
    public static final int feed_auto_sign_dialog_received;
    public static final int feed_auto_sign_dialog_unaccalimed;

    public static final int feed_auto_sign_icon_selector = 2130837629;

    public static final int feed_auto_sign_success_icon = 2130837630;
    public static final int feed_autoplay_remind_dialog_bg = 2130837631;
    public static final int feed_autoplay_remind_dialog_close_selector = 2130837632;
    public static final int feed_bg_edittext = 2130837633;
    public static final int feed_bg_edittext_focused = 2130837634;
    public static final int feed_bg_edittext_inner = 2130837635;
    public static final int feed_bg_edittext_inner_focused = 2130837636;
    public static final int feed_bg_edittext_inner_normal = 2130837637;
    public static final int feed_bg_edittext_normal = 2130837638;

    public static final int feed_big_video_ad_c_eye;

    public static final int feed_bigpic_autoplay_mute = 2130837640;

    /**
     * Normal, pressed and selector for the board button take 2130837641, 2130837642 and
     * 2130837643. The suffixes sort alphabetically, so the selector comes last in this group.
     */
    public static final int feed_btn_board_bg_normal = 2130837641;
    public static final int feed_btn_board_bg_pressed = 2130837642;
    public static final int feed_btn_board_bg_selector = 2130837643;

    public static final int feed_button_solid = 2130837644;
    public static final int feed_channel_btn_order = 2130837645;
    public static final int feed_channel_edit_close = 2130837646;
    public static final int feed_channel_edit_item_bg = 2130837647;
    public static final int feed_channel_icon_add = 2130837648;
    public static final int feed_channel_item_bg = 2130837649;
    public static final int feed_comment_badge_bg = 2130837650;

    public static final int feed_comment_bar_bg_night;

    public static final int feed_comment_btn_bg = 2130837652;

    public static final int feed_comment_btn_bg_dark;

    public static final int feed_comment_cursor_bg = 2130837654;

    public static final int feed_comment_editview_bg = 2130837655;

    public static final int feed_comment_editview_bg_dark;

    public static final int feed_comment_item_bg = 2130837657;

    public static final int feed_comment_like_icon = 2130837658;
    public static final int feed_comment_like_icon_dark = 2130837659;
    public static final int feed_comment_like_icon_dark_press = 2130837660;
    public static final int feed_comment_like_icon_press = 2130837661;
    public static final int feed_comment_like_selector = 2130837662;
    public static final int feed_comment_like_selector_dark = 2130837663;
    public static final int feed_comment_load_more_bg = 2130837664;

    public static final int feed_comment_pen_write = 2130837665;

    public static final int feed_comment_pen_write_dark;

    public static final int feed_comment_pen_write_video_dark;

    public static final int feed_comment_pic_selector;

    public static final int feed_comment_pop_item_bg = 2130837669;

    public static final int feed_comment_reply_bg;

    public static final int feed_comment_reply_bg_dark;

    public static final int feed_comment_reply_dot = 2130837672;

    public static final int feed_comment_reply_dot_dark = 2130837673;

    /**
     * The report arrow and back groups each use active, normal and selector suffixes rather than
     * press. Code that builds a drawable name from a base plus a state suffix must use the suffix
     * each group actually has.
     */
    public static final int feed_comment_report_arrow_active = 2130837674;
    public static final int feed_comment_report_arrow_normal = 2130837675;
    public static final int feed_comment_report_arrow_selector = 2130837676;
    public static final int feed_comment_report_back_active = 2130837677;
    public static final int feed_comment_report_back_normal = 2130837678;
    public static final int feed_comment_report_back_selector = 2130837679;

    /**
     * Entries from here to feed_comment_retry_bg continue in plain name order. The dark and light
     * repost check images interleave by spelling, not by theme: dark_checked 2130837685 sits
     * between checked 2130837684 and dark_unchecked 2130837686.
     */
    public static final int feed_comment_report_input_bg = 2130837680;
    public static final int feed_comment_report_input_done_bg = 2130837681;
    public static final int feed_comment_repost_check_selector = 2130837682;
    public static final int feed_comment_repost_check_selector_dark;
    public static final int feed_comment_repost_checked = 2130837684;
    public static final int feed_comment_repost_dark_checked = 2130837685;
    public static final int feed_comment_repost_dark_unchecked = 2130837686;
    public static final int feed_comment_repost_unchecked = 2130837687;
    public static final int feed_comment_retry_bg = 2130837688;

    public static final int feed_comment_tool_bar_bg;

    public static final int feed_comment_toolbar_like_selector = 2130837690;

    public static final int feed_count_down_bg = 2130837691;
    public static final int feed_default_round_head;
    public static final int feed_dialog_btn_bg = 2130837693;
    public static final int feed_dislike;

    public static final int feed_dislike_bottom_arrow = 2130837695;
    public static final int feed_dislike_edit_dialog_bg = 2130837696;
    public static final int feed_dislike_icon_arrow = 2130837697;
    public static final int feed_dislike_icon_back_normal = 2130837698;
    public static final int feed_dislike_icon_back_press = 2130837699;
    public static final int feed_dislike_icon_back_selector = 2130837700;
    public static final int feed_dislike_icon_close_normal = 2130837701;
    public static final int feed_dislike_icon_close_press = 2130837702;
    public static final int feed_dislike_icon_close_selector = 2130837703;
    public static final int feed_dislike_icon_dislike;

    public static final int feed_dislike_icon_edit = 2130837705;
    public static final int feed_dislike_icon_feedback;
    public static final int feed_dislike_icon_shield;
    public static final int feed_dislike_icon_source;
    public static final int feed_dislike_layout_bg = 2130837709;
    public static final int feed_dislike_second_input_bg = 2130837710;
    public static final int feed_dislike_top_arrow = 2130837711;
    public static final int feed_distance_bg_blue;
    public static final int feed_distance_bg_red;
    public static final int feed_distance_bg_white;
    public static final int feed_distance_bg_yellow;
    public static final int feed_download_btn_bg;
    public static final int feed_download_progress_bar = 2130837717;
    public static final int feed_fav_checkbox_selected;
    public static final int feed_fav_checkbox_unselected;
    public static final int feed_float_close = 2130837720;
    public static final int feed_float_refresh_btn = 2130837721;
    public static final int feed_float_refresh_btn_bg = 2130837722;
    public static final int feed_focus_button_background = 2130837723;
    public static final int feed_focus_button_loading = 2130837724;
    public static final int feed_focus_button_loading_grey = 2130837725;
    public static final int feed_focus_button_loading_src = 2130837726;
    public static final int feed_focus_button_progress = 2130837727;
    public static final int feed_focus_user_icon;
    public static final int feed_guide_close_normal = 2130837729;
    public static final int feed_guide_close_press = 2130837730;
    public static final int feed_guide_close_selector = 2130837731;
    public static final int feed_guide_push = 2130837732;
    public static final int feed_guide_push_btn_bg = 2130837733;
    public static final int feed_homepage_normal = 2130837734;
    public static final int feed_homepage_pressed = 2130837735;
    public static final int feed_homepage_refresh = 2130837736;
    public static final int feed_hotsoon_arrow = 2130837737;
    public static final int feed_hotsoon_more_arrow = 2130837738;
    public static final int feed_hotsoon_title_bg = 2130837739;
    public static final int feed_hotsoon_video_imgbg = 2130837740;
    public static final int feed_hotsoon_video_loading = 2130837741;
    public static final int feed_ic_action_comment;

    public static final int feed_ic_action_like = 2130837743;

    public static final int feed_ic_action_liked = 2130837744;

    public static final int feed_ic_action_more;

    public static final int feed_ic_action_repost = 2130837746;

    public static final int feed_ic_action_repost_dark;

    public static final int feed_icon_add_normal = 2130837748;
    public static final int feed_icon_add_press = 2130837749;
    public static final int feed_icon_addchannel;
    public static final int feed_icon_back_normal = 2130837751;
    public static final int feed_icon_back_press = 2130837752;
    public static final int feed_icon_close = 2130837753;
    public static final int feed_icon_collect_dark_normal = 2130837754;
    public static final int feed_icon_collect_dark_press = 2130837755;
    public static final int feed_icon_collect_dark_select = 2130837756;
    public static final int feed_icon_collect_normal = 2130837757;
    public static final int feed_icon_collect_press = 2130837758;
    public static final int feed_icon_collect_select = 2130837759;
    public static final int feed_icon_hide = 2130837760;
    public static final int feed_icon_like_normal = 2130837761;
    public static final int feed_icon_like_press = 2130837762;
    public static final int feed_icon_liked_normal = 2130837763;
    public static final int feed_icon_liked_press = 2130837764;
    public static final int feed_icon_moment_selector = 2130837765;
    public static final int feed_icon_mute;
    public static final int feed_icon_pic_close_normal = 2130837767;
    public static final int feed_icon_pic_close_press = 2130837768;
    public static final int feed_icon_pic_comment_normal = 2130837769;
    public static final int feed_icon_pic_comment_press = 2130837770;

    /**
     * This group uses active and normal for its two states, while its neighbours use normal and
     * press. A lookup by name, for example through Resources.getIdentifier, must match each
     * spelling exactly.
     */
    public static final int feed_icon_pic_more_active = 2130837771;
    public static final int feed_icon_pic_more_normal = 2130837772;
    public static final int feed_icon_pic_share_normal = 2130837773;
    public static final int feed_icon_pic_share_press = 2130837774;
    public static final int feed_icon_qq_selector = 2130837775;
    public static final int feed_icon_qqzone_selector = 2130837776;
    public static final int feed_icon_report_dark_normal = 2130837777;
    public static final int feed_icon_report_dark_press = 2130837778;
    public static final int feed_icon_report_normal = 2130837779;
    public static final int feed_icon_report_press = 2130837780;
    public static final int feed_icon_search = 2130837781;
    public static final int feed_icon_search_entrance = 2130837782;
    public static final int feed_icon_search_list = 2130837783;
    public static final int feed_icon_show = 2130837784;
    /**
     * Star icons exist here only in dark normal and dark pressed forms, fav at
     * 2130837785..2130837786 and unfav at 2130837788..2130837789.
     */
    public static final int feed_icon_star_fav_dark_normal = 2130837785;
    public static final int feed_icon_star_fav_dark_pressed = 2130837786;
    public static final int feed_icon_star_selector;
    public static final int feed_icon_star_unfav_dark_normal = 2130837788;
    public static final int feed_icon_star_unfav_dark_pressed = 2130837789;
    public static final int feed_icon_trashcan = 2130837790;
    public static final int feed_icon_wechat_selector = 2130837791;
    public static final int feed_image_bg;
    public static final int feed_image_failure = 2130837793;
    public static final int feed_image_loading = 2130837794;
    public static final int feed_init_load_progress = 2130837795;
    public static final int feed_interest_item_bg = 2130837796;
    public static final int feed_interest_item_selected_bg = 2130837797;
    public static final int feed_interest_item_unselected_bg = 2130837798;
    public static final int feed_interest_loading = 2130837799;
    public static final int feed_interest_selected;
    public static final int feed_interest_submit_bg = 2130837801;
    public static final int feed_interest_submit_disable_bg = 2130837802;
    public static final int feed_interest_submit_enable_bg = 2130837803;
    public static final int feed_interest_unselected;
    public static final int feed_invite_friend = 2130837805;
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
    public static final int feed_item_more_normal = 2130837818;
    public static final int feed_item_more_press = 2130837819;
    public static final int feed_item_red;
    public static final int feed_item_redwhite;
    public static final int feed_item_white;
    public static final int feed_item_yellow;
    public static final int feed_item_yellowwhite;
    public static final int feed_item_yellowyellow;
    public static final int feed_last_read_refresh;
    public static final int feed_launcher_btn = 2130837827;
    public static final int feed_leftbackicon_titlebar = 2130837828;
    public static final int feed_leftbackicon_titlebar_press = 2130837829;
    public static final int feed_lighting_effect = 2130837830;
    public static final int feed_lighting_effect_dark = 2130837831;
    public static final int feed_load_failed_bg = 2130837832;
    public static final int feed_loading = 2130837833;
    public static final int feed_lock_screen_setting_selector = 2130837834;
    public static final int feed_lock_setting_normal = 2130837835;
    public static final int feed_lock_setting_press = 2130837836;
    public static final int feed_lstt_search_logo = 2130837837;
    public static final int feed_message_arrow_blue = 2130837838;
    public static final int feed_message_more_like = 2130837839;
    public static final int feed_message_notice = 2130837840;
    public static final int feed_moment_icon_normal = 2130837841;
    public static final int feed_moment_icon_press = 2130837842;
    public static final int feed_more_pic_selector;
    public static final int feed_msg_content_like = 2130837844;
    public static final int feed_new_love_tabbar = 2130837845;
    public static final int feed_new_love_tabbar_selected = 2130837846;
    public static final int feed_new_more_titlebar = 2130837847;
    public static final int feed_new_more_titlebar_press = 2130837848;
    public static final int feed_new_review_tabbar = 2130837849;
    public static final int feed_new_review_tabbar_press = 2130837850;
    public static final int feed_new_share_tabbar_normal = 2130837851;
    public static final int feed_new_share_tabbar_pressed = 2130837852;
    public static final int feed_new_share_toolbar_dark_normal = 2130837853;
    public static final int feed_new_share_toolbar_dark_pressed = 2130837854;
    public static final int feed_news_top_divider = 2130837855;
    public static final int feed_nonet_bg_selector = 2130837856;
    public static final int feed_not_found_loading = 2130837857;
    public static final int feed_not_network_loading;
    public static final int feed_not_network_loading_dark;
    public static final int feed_photo_advert_download_bg;
    public static final int feed_photo_related_cover_bg = 2130837861;
    public static final int feed_picture_icon;
    public static final int feed_picture_link;
    public static final int feed_progress_anim_r = 2130837864;
    public static final int feed_progress_rotate = 2130837865;
    public static final int feed_progressbar_horizontal = 2130837866;
    public static final int feed_qq_allshare;
    /**
     * The qq share images come in normal and pressed pairs for the all-share and dark forms, and
     * separate icon_normal and icon_press entries. These are four distinct IDs,
     * 2130837870..2130837873, each bound to its own drawable name.
     */
    public static final int feed_qq_allshare_normal = 2130837868;
    public static final int feed_qq_allshare_pressed = 2130837869;
    public static final int feed_qq_icon_normal = 2130837870;
    public static final int feed_qq_icon_press = 2130837871;
    public static final int feed_qq_share_dark_normal = 2130837872;
    public static final int feed_qq_share_dark_pressed = 2130837873;
    public static final int feed_qq_share_dark_selector;

    public static final int feed_qqkj_allshare;
    public static final int feed_qqkj_allshare_normal = 2130837876;
    public static final int feed_qqkj_allshare_pressed = 2130837877;
    public static final int feed_qqkj_share_dark_normal = 2130837878;
    public static final int feed_qqkj_share_dark_pressed = 2130837879;
    public static final int feed_qqkj_share_dark_selector;
    public static final int feed_qqzone_icon_normal = 2130837881;
    public static final int feed_qqzone_icon_press = 2130837882;
    public static final int feed_read_toast_bg = 2130837883;
    public static final int feed_read_toast_gold_new = 2130837884;
    public static final int feed_rectangle = 2130837885;
    public static final int feed_red_packet_bg = 2130837886;
    public static final int feed_red_packet_mini = 2130837887;
    public static final int feed_red_pocket_purse;
    /**
     * The spelling differs between neighbouring names, pocket here and pokcet on the next field.
     * Each is a separate drawable name, and a lookup by name must use the spelling as written on
     * the field it wants.
     */
    public static final int feed_red_pocket_timer_tip = 2130837889;
    public static final int feed_red_pokcet_timer_circle = 2130837890;
    public static final int feed_refresh_loading = 2130837891;
    public static final int feed_relate_content_bg = 2130837892;
    public static final int feed_relate_header_line_bg = 2130837893;
    public static final int feed_relate_item_bg = 2130837894;
    public static final int feed_right_arrow;
    public static final int feed_search_action_back = 2130837896;

    public static final int feed_search_history_arrow_down;

    public static final int feed_search_history_arrow_up;

    /**
     * The name is spelled with three n's in channnel. A string lookup has to use that spelling to
     * reach 2130837899.
     */
    public static final int feed_select_channnel_bg = 2130837899;

    public static final int feed_service_connect_success;

    public static final int feed_service_follow_bg;

    public static final int feed_service_followed_bg;
    public static final int feed_service_louder;

    public static final int feed_service_tag_bg;
    public static final int feed_share_copylink;
    /**
     * Share icons use press as their second state, while the qq and qqkj share icons above use
     * pressed. Names built from a suffix must follow the group they belong to.
     */
    public static final int feed_share_copylink_dark_normal = 2130837906;

    public static final int feed_share_copylink_dark_press = 2130837907;
    public static final int feed_share_copylink_dark_selector;
    public static final int feed_share_copylink_normal = 2130837909;
    public static final int feed_share_copylink_press = 2130837910;
    public static final int feed_share_email;

    public static final int feed_share_email_dark_normal = 2130837912;
    public static final int feed_share_email_dark_press = 2130837913;
    public static final int feed_share_email_dark_selector;
    public static final int feed_share_email_normal = 2130837915;
    public static final int feed_share_email_press = 2130837916;
    public static final int feed_share_fav_dark_selector;

    public static final int feed_share_fav_selector;

    /**
     * The forward_content images are spelled forward, while the two names that follow are spelled
     * foward. These are separate names, and only the forward spellings carry the IDs
     * 2130837919..2130837922 shown here.
     */
    public static final int feed_share_forward_content_dark_normal = 2130837919;
    public static final int feed_share_forward_content_dark_press = 2130837920;
    public static final int feed_share_forward_content_normal = 2130837921;
    public static final int feed_share_forward_content_press = 2130837922;
    public static final int feed_share_foward_content;
    public static final int feed_share_foward_content_dark_selector;
    public static final int feed_share_friend;
    public static final int feed_share_friend_dark_normal = 2130837926;
    public static final int feed_share_friend_dark_press = 2130837927;
    public static final int feed_share_friend_dark_selector;
    public static final int feed_share_friend_normal = 2130837929;
    public static final int feed_share_friend_press = 2130837930;
    /**
     * The three share_icon entries, copy, moment and wechat, take consecutive IDs
     * 2130837931..2130837933 in name order. A new name sorting between them would move the numbers
     * after it the next time IDs are assigned, so stored or hard-coded copies of these numbers
     * should not be relied on across builds.
     */
    public static final int feed_share_icon_copy = 2130837931;
    public static final int feed_share_icon_moment = 2130837932;
    public static final int feed_share_icon_wechat = 2130837933;
    public static final int feed_share_message;
  }

}
