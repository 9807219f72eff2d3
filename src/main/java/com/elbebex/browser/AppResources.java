/*
 * Binds names to fixed int values and sorts them into six nested holders: AnimRes, DrawableRes,
 * IdRes, LayoutRes, RawRes and StringRes. There are no methods and no mutable state. Every field
 * is a public static final int set from a literal, so callers read it as a compile-time constant
 * and the compiler copies the number into their own class files. The holders' value ranges do not
 * overlap, so a bare number from a log can be traced back to one holder. In AnimRes, DrawableRes,
 * LayoutRes and RawRes a later name never carries a smaller value; IdRes and StringRes break that
 * pattern.
 */
package com.elbebex.browser;

/**
 * Acts only as a namespace. It is final and declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold no data. Members are reached as
 * AppResources.StringRes.app_name or through a static import of a holder's fields. Every field is
 * a constant variable, so reading one does not trigger initialization of AppResources or of the
 * holder. A caller keeps the value that was present when it was compiled, so a number edited here
 * reaches that caller only after it is recompiled.
 */
public final class AppResources {
    /**
     * Holds the AnimRes ids, from 2130968576 to 2130968659. Values climb in name order but not
     * always by one. After araapp_framework_top_out at 2130968606, the next name, feed_anim_no,
     * sits at 2130968609, so no code may derive one id from another by adding a fixed step. Each
     * value is a constant expression and can serve as a case label in a switch over an int. Two
     * labels with equal values in the same switch would fail to compile.
     */
    public static final class AnimRes {
        /**
         * Lowest AnimRes value, 2130968576. It is exactly 131072 above DrawableRes.app_icon
         * (2130837504) and 65536 above LayoutRes.activity_search (2130903040). Any value between
         * 2130968576 and 2130968659 met at run time can only come from this holder.
         */
        public static final int anim_bubble_pop_in = 2130968576;
        /**
         * Starts the araapp_framework_ animation entries, which run by one from 2130968577 to
         * 2130968606. The framework_ entries further down repeat the same thirty suffixes in the
         * same order, and in each pair the framework_ value is exactly 53 higher: 2130968577 here
         * against framework_activity_close_enter at 2130968630, and 2130968606 against
         * framework_top_out at 2130968659. Both are plain ints, so swapping one prefix for the
         * other gives a different, valid-looking id rather than a compile error.
         */
        public static final int araapp_framework_activity_close_enter = 2130968577;
        /**
         * The _tt name sorts right after its base name, so it lands one above
         * araapp_framework_activity_close_enter and pushes close_exit up to 2130968579. The same
         * happens with open_exit_tt at 2130968582 after open_exit at 2130968581. This adjacency
         * comes from sorting alone and is no rule for computing one id from another.
         */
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
        /**
         * The four edit_mode entries take 2130968593 to 2130968596 in the order bottom_in,
         * bottom_out, top_in, top_out, because that is their sorted order. Adding two to bottom_in
         * lands on top_in, not on any pairing the names suggest, so code that pairs them must name
         * each one.
         */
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
         * The feed_ animation entries run by one from 2130968609 to feed_top_exit at 2130968629,
         * twenty-one names. They sort between the araapp_framework_ and framework_ blocks, which
         * is why the framework_ values start at 2130968630 and do not follow straight on from
         * 2130968606.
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
        /**
         * The digits in feed_slide_in_from_bottom_400ms and feed_slide_out_to_bottom_400ms are
         * part of the names only. Their values, 2130968621 and 2130968624, are ids and supply no
         * duration to code that reads them. They are three apart because feed_slide_in_from_left
         * and feed_slide_in_from_right sort between them.
         */
        public static final int feed_slide_in_from_bottom_400ms = 2130968621;
        public static final int feed_slide_in_from_left = 2130968622;
        public static final int feed_slide_in_from_right = 2130968623;
        public static final int feed_slide_out_to_bottom_400ms = 2130968624;
        public static final int feed_slide_right_out = 2130968625;
        public static final int feed_task_text_aniin = 2130968626;
        public static final int feed_task_text_aniout = 2130968627;
        public static final int feed_top_enter = 2130968628;
        public static final int feed_top_exit = 2130968629;
        /**
         * The framework_ animation entries end the holder, from 2130968630 to 2130968659;
         * framework_top_out is both the last name and the highest AnimRes value. The fixed gap of
         * 53 to the araapp_framework_ twins holds only while both blocks keep identical suffix
         * lists, so callers should keep naming each id rather than rely on that gap.
         */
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
     * Holds the DrawableRes ids, from 2130837504 to 2130838485, the lowest range of the six
     * holders. Values rise with the sorted names, mostly by one, but with jumps. app_icon is
     * followed eight values later by the first araapp_framework_ entry. framework_window_bg at
     * 2130838293 is followed by launcher_video_tab_normal at 2130838337, a jump of 44. Every
     * drawable must therefore be reached by name.
     */
    public static final class DrawableRes {
        /**
         * app_icon holds 2130837504, the smallest value in AppResources. The other holders start
         * above it: LayoutRes starts 65536 higher, and IdRes starts 786432 higher, at 2131623936.
         */
        public static final int app_icon = 2130837504;
        /**
         * The araapp_framework_ drawables run by one from 2130837512 to 2130837562. Unlike in
         * AnimRes, the framework_ drawables share only part of these suffixes, so twins are not a
         * fixed distance apart. araapp_framework_actionbar_bg_dark (2130837512) and
         * framework_actionbar_bg_dark (2130838119) are 607 apart, while
         * araapp_framework_unread_dot (2130837559) and framework_unread_dot (2130838289) are 730
         * apart. A caller that switches prefix must look the name up again.
         */
        public static final int araapp_framework_actionbar_bg_dark = 2130837512;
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
         * The araapp_shadow_ and araapp_unread_ entries fill 2130837563 to 2130837568. The plain
         * shadow_bottom, shadow_left and shadow_right (2130838429 to 2130838431) repeat the shadow
         * suffixes 866 higher. The plain unread_bg, unread_bg_normal and unread_bg_selected
         * (2130838473 to 2130838475) repeat the unread suffixes 907 higher. The two offsets
         * differ, so neither works as a rule.
         */
        public static final int araapp_shadow_bottom = 2130837563;
        public static final int araapp_shadow_left = 2130837564;
        public static final int araapp_shadow_right = 2130837565;
        public static final int araapp_unread_bg = 2130837566;
        public static final int araapp_unread_bg_normal = 2130837567;
        public static final int araapp_unread_bg_selected = 2130837568;
        /**
         * The browser_ drawables take thirteen consecutive values, 2130837569 to 2130837581.
         * browser_common_icon_title_more (2130837571) and the plain common_icon_title_more
         * (2130837591) share a suffix but are separate ids 20 apart, so picking the wrong one
         * still compiles and points at the other entry.
         */
        public static final int browser_action_bar_bg = 2130837569;
        public static final int browser_button_solid = 2130837570;
        public static final int browser_common_icon_title_more = 2130837571;
        /**
         * browser_copylink_normal and browser_copylink_press are adjacent (2130837572 and
         * 2130837573) only because nothing sorts between them. The similar names
         * feed_share_copylink_normal and feed_share_copylink_press, at 2130837909 and 2130837910,
         * are separate ids with no value link to these two.
         */
        public static final int browser_copylink_normal = 2130837572;
        public static final int browser_copylink_press = 2130837573;
        public static final int browser_error = 2130837574;
        public static final int browser_image_viewer_save_bg = 2130837575;
        public static final int browser_menu_download = 2130837576;
        public static final int browser_menu_download_white = 2130837577;
        public static final int browser_menu_more_stub = 2130837578;
        public static final int browser_menu_refresh = 2130837579;
        public static final int browser_menu_refresh_white = 2130837580;
        public static final int browser_webox_autuz_progress_bar = 2130837581;
        /**
         * bubble holds 2130837582. AnimRes.anim_bubble_pop_in (2130968576), LayoutRes.bubble_view
         * (2130903077) and IdRes.bubble_text (2131624142) share part of the name but not the
         * value. Code must pick each from its own holder, since nothing here links them by number.
         */
        public static final int bubble = 2130837582;
        public static final int close_normal = 2130837585;
        public static final int close_press = 2130837586;
        public static final int color_cursor = 2130837587;
        public static final int common_dialog_with_feeds_bg = 2130837589;
        public static final int common_dialog_with_feeds_btn_bg = 2130837590;
        public static final int common_icon_title_more = 2130837591;
        /**
         * dialog_feeds_close_normal, _press and _selector take three consecutive values,
         * 2130837592 to 2130837594. The selector name is two above the normal one only because n,
         * p and s sort in that order; the same three-step shape recurs for several close and back
         * images further down.
         */
        public static final int dialog_feeds_close_normal = 2130837592;
        public static final int dialog_feeds_close_press = 2130837593;
        public static final int dialog_feeds_close_selector = 2130837594;
        public static final int dialog_feeds_image_bg = 2130837595;
        public static final int dialog_feeds_item_bg = 2130837596;
        public static final int dialog_feeds_line = 2130837597;
        /**
         * The feed_ drawables form the largest run. From feed_add_channel_cover at 2130837605 to
         * feed_white_round_corner_4_bg at 2130838113, each name is one above the one before. The
         * run starts eight above dialog_feeds_line (2130837597) and ends three below
         * follow_launcher_btn (2130838116).
         */
        public static final int feed_add_channel_cover = 2130837605;
        public static final int feed_add_channel_titlbar_follow_normal = 2130837606;
        public static final int feed_add_channel_titlbar_follow_press = 2130837607;
        public static final int feed_add_channels_close = 2130837608;
        public static final int feed_add_channels_close_press = 2130837609;
        public static final int feed_add_channels_close_small = 2130837610;
        public static final int feed_add_follow = 2130837611;
        public static final int feed_arrow_down = 2130837612;
        public static final int feed_arrow_photo = 2130837613;
        public static final int feed_attach_apply_close = 2130837614;
        public static final int feed_attach_btn_bg = 2130837615;
        public static final int feed_attach_download = 2130837616;
        public static final int feed_attach_info_bg = 2130837617;
        public static final int feed_attach_phone_icon = 2130837618;
        public static final int feed_attach_phone_small = 2130837619;
        public static final int feed_attach_pop_bg = 2130837620;
        /**
         * The name feed_attach_reload exists both here (2130837621) and in StringRes (2131558566),
         * and IdRes has attach_reload (2131624197). The holder qualifier decides which value a
         * caller gets. Since all of them are ints, DrawableRes.feed_attach_reload passed where a
         * string id is expected compiles without complaint and carries a value from the wrong
         * range.
         */
        public static final int feed_attach_reload = 2130837621;
        public static final int feed_auto_sign_bg = 2130837622;
        public static final int feed_auto_sign_dialog_close_normal = 2130837623;
        public static final int feed_auto_sign_dialog_close_press = 2130837624;
        public static final int feed_auto_sign_dialog_close_selector = 2130837625;
        public static final int feed_auto_sign_dialog_just = 2130837626;
        public static final int feed_auto_sign_dialog_received = 2130837627;
        public static final int feed_auto_sign_dialog_unaccalimed = 2130837628;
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
        public static final int feed_big_video_ad_c_eye = 2130837639;
        public static final int feed_bigpic_autoplay_mute = 2130837640;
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
        public static final int feed_comment_bar_bg_night = 2130837651;
        public static final int feed_comment_btn_bg = 2130837652;
        public static final int feed_comment_btn_bg_dark = 2130837653;
        public static final int feed_comment_cursor_bg = 2130837654;
        public static final int feed_comment_editview_bg = 2130837655;
        public static final int feed_comment_editview_bg_dark = 2130837656;
        public static final int feed_comment_item_bg = 2130837657;
        /**
         * Neighbouring values do not pair a normal image with its pressed one by rule.
         * feed_comment_like_icon is 2130837658, and feed_comment_like_icon_press is three higher
         * at 2130837661, because feed_comment_like_icon_dark and feed_comment_like_icon_dark_press
         * sort between them at 2130837659 and 2130837660. Code that wants the pressed image must
         * name it rather than add one to the normal id.
         */
        public static final int feed_comment_like_icon = 2130837658;
        public static final int feed_comment_like_icon_dark = 2130837659;
        public static final int feed_comment_like_icon_dark_press = 2130837660;
        public static final int feed_comment_like_icon_press = 2130837661;
        public static final int feed_comment_like_selector = 2130837662;
        public static final int feed_comment_like_selector_dark = 2130837663;
        public static final int feed_comment_load_more_bg = 2130837664;
        public static final int feed_comment_pen_write = 2130837665;
        public static final int feed_comment_pen_write_dark = 2130837666;
        public static final int feed_comment_pen_write_video_dark = 2130837667;
        public static final int feed_comment_pic_selector = 2130837668;
        public static final int feed_comment_pop_item_bg = 2130837669;
        public static final int feed_comment_reply_bg = 2130837670;
        public static final int feed_comment_reply_bg_dark = 2130837671;
        public static final int feed_comment_reply_dot = 2130837672;
        public static final int feed_comment_reply_dot_dark = 2130837673;
        public static final int feed_comment_report_arrow_active = 2130837674;
        public static final int feed_comment_report_arrow_normal = 2130837675;
        public static final int feed_comment_report_arrow_selector = 2130837676;
        public static final int feed_comment_report_back_active = 2130837677;
        public static final int feed_comment_report_back_normal = 2130837678;
        public static final int feed_comment_report_back_selector = 2130837679;
        public static final int feed_comment_report_input_bg = 2130837680;
        public static final int feed_comment_report_input_done_bg = 2130837681;
        /**
         * The repost check names run check_selector 2130837682, check_selector_dark 2130837683,
         * checked 2130837684, dark_checked 2130837685, dark_unchecked 2130837686 and unchecked
         * 2130837687. Light and dark forms interleave because _c sorts before _d and _u, so any
         * light-to-dark mapping must be written out pair by pair.
         */
        public static final int feed_comment_repost_check_selector = 2130837682;
        public static final int feed_comment_repost_check_selector_dark = 2130837683;
        public static final int feed_comment_repost_checked = 2130837684;
        public static final int feed_comment_repost_dark_checked = 2130837685;
        public static final int feed_comment_repost_dark_unchecked = 2130837686;
        public static final int feed_comment_repost_unchecked = 2130837687;
        public static final int feed_comment_retry_bg = 2130837688;
        public static final int feed_comment_tool_bar_bg = 2130837689;
        public static final int feed_comment_toolbar_like_selector = 2130837690;
        public static final int feed_count_down_bg = 2130837691;
        public static final int feed_default_round_head = 2130837692;
        public static final int feed_dialog_btn_bg = 2130837693;
        public static final int feed_dislike = 2130837694;
        public static final int feed_dislike_bottom_arrow = 2130837695;
        public static final int feed_dislike_edit_dialog_bg = 2130837696;
        public static final int feed_dislike_icon_arrow = 2130837697;
        public static final int feed_dislike_icon_back_normal = 2130837698;
        public static final int feed_dislike_icon_back_press = 2130837699;
        /**
         * feed_dislike_icon_back_normal, _press and _selector take 2130837698 to 2130837700, and
         * the close triple follows at 2130837701 to 2130837703. Back and close are three apart
         * here, but only because each has exactly three forms. feed_guide_close_ at 2130837729 to
         * 2130837731 has the same three-form shape with unrelated values.
         */
        public static final int feed_dislike_icon_back_selector = 2130837700;
        public static final int feed_dislike_icon_close_normal = 2130837701;
        public static final int feed_dislike_icon_close_press = 2130837702;
        public static final int feed_dislike_icon_close_selector = 2130837703;
        public static final int feed_dislike_icon_dislike = 2130837704;
        public static final int feed_dislike_icon_edit = 2130837705;
        public static final int feed_dislike_icon_feedback = 2130837706;
        public static final int feed_dislike_icon_shield = 2130837707;
        public static final int feed_dislike_icon_source = 2130837708;
        public static final int feed_dislike_layout_bg = 2130837709;
        public static final int feed_dislike_second_input_bg = 2130837710;
        public static final int feed_dislike_top_arrow = 2130837711;
        public static final int feed_distance_bg_blue = 2130837712;
        public static final int feed_distance_bg_red = 2130837713;
        public static final int feed_distance_bg_white = 2130837714;
        public static final int feed_distance_bg_yellow = 2130837715;
        public static final int feed_download_btn_bg = 2130837716;
        public static final int feed_download_progress_bar = 2130837717;
        public static final int feed_fav_checkbox_selected = 2130837718;
        public static final int feed_fav_checkbox_unselected = 2130837719;
        public static final int feed_float_close = 2130837720;
        public static final int feed_float_refresh_btn = 2130837721;
        public static final int feed_float_refresh_btn_bg = 2130837722;
        public static final int feed_focus_button_background = 2130837723;
        public static final int feed_focus_button_loading = 2130837724;
        public static final int feed_focus_button_loading_grey = 2130837725;
        public static final int feed_focus_button_loading_src = 2130837726;
        public static final int feed_focus_button_progress = 2130837727;
        public static final int feed_focus_user_icon = 2130837728;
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
        public static final int feed_ic_action_comment = 2130837742;
        public static final int feed_ic_action_like = 2130837743;
        public static final int feed_ic_action_liked = 2130837744;
        public static final int feed_ic_action_more = 2130837745;
        public static final int feed_ic_action_repost = 2130837746;
        public static final int feed_ic_action_repost_dark = 2130837747;
        public static final int feed_icon_add_normal = 2130837748;
        public static final int feed_icon_add_press = 2130837749;
        public static final int feed_icon_addchannel = 2130837750;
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
        public static final int feed_icon_mute = 2130837766;
        public static final int feed_icon_pic_close_normal = 2130837767;
        public static final int feed_icon_pic_close_press = 2130837768;
        public static final int feed_icon_pic_comment_normal = 2130837769;
        public static final int feed_icon_pic_comment_press = 2130837770;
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
        public static final int feed_icon_star_fav_dark_normal = 2130837785;
        public static final int feed_icon_star_fav_dark_pressed = 2130837786;
        public static final int feed_icon_star_selector = 2130837787;
        public static final int feed_icon_star_unfav_dark_normal = 2130837788;
        public static final int feed_icon_star_unfav_dark_pressed = 2130837789;
        public static final int feed_icon_trashcan = 2130837790;
        public static final int feed_icon_wechat_selector = 2130837791;
        public static final int feed_image_bg = 2130837792;
        public static final int feed_image_failure = 2130837793;
        public static final int feed_image_loading = 2130837794;
        public static final int feed_init_load_progress = 2130837795;
        public static final int feed_interest_item_bg = 2130837796;
        public static final int feed_interest_item_selected_bg = 2130837797;
        public static final int feed_interest_item_unselected_bg = 2130837798;
        public static final int feed_interest_loading = 2130837799;
        public static final int feed_interest_selected = 2130837800;
        public static final int feed_interest_submit_bg = 2130837801;
        public static final int feed_interest_submit_disable_bg = 2130837802;
        public static final int feed_interest_submit_enable_bg = 2130837803;
        public static final int feed_interest_unselected = 2130837804;
        public static final int feed_invite_friend = 2130837805;
        /**
         * feed_item_bg (2130837806) and eight feed_item_bg_ names run to 2130837814. Eleven
         * feed_item_ names follow (2130837815 to 2130837825) and repeat most of the colour
         * suffixes. The gap between twins changes: feed_item_bg_black to feed_item_black is 8
         * (2130837807 to 2130837815), but feed_item_bg_red to feed_item_red is 10 (2130837810 to
         * 2130837820), because feed_item_more_normal and feed_item_more_press sort in between. A
         * colour lookup must map each name explicitly.
         */
        public static final int feed_item_bg = 2130837806;
        public static final int feed_item_bg_black = 2130837807;
        public static final int feed_item_bg_blue = 2130837808;
        public static final int feed_item_bg_bluewhite = 2130837809;
        public static final int feed_item_bg_red = 2130837810;
        public static final int feed_item_bg_redwhite = 2130837811;
        public static final int feed_item_bg_yellow = 2130837812;
        public static final int feed_item_bg_yellowwhite = 2130837813;
        public static final int feed_item_bg_yellowyellow = 2130837814;
        public static final int feed_item_black = 2130837815;
        public static final int feed_item_blue = 2130837816;
        public static final int feed_item_bluewhite = 2130837817;
        public static final int feed_item_more_normal = 2130837818;
        public static final int feed_item_more_press = 2130837819;
        public static final int feed_item_red = 2130837820;
        public static final int feed_item_redwhite = 2130837821;
        public static final int feed_item_white = 2130837822;
        public static final int feed_item_yellow = 2130837823;
        public static final int feed_item_yellowwhite = 2130837824;
        public static final int feed_item_yellowyellow = 2130837825;
        public static final int feed_last_read_refresh = 2130837826;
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
        public static final int feed_more_pic_selector = 2130837843;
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
        public static final int feed_not_network_loading = 2130837858;
        public static final int feed_not_network_loading_dark = 2130837859;
        public static final int feed_photo_advert_download_bg = 2130837860;
        public static final int feed_photo_related_cover_bg = 2130837861;
        public static final int feed_picture_icon = 2130837862;
        public static final int feed_picture_link = 2130837863;
        public static final int feed_progress_anim_r = 2130837864;
        public static final int feed_progress_rotate = 2130837865;
        public static final int feed_progressbar_horizontal = 2130837866;
        public static final int feed_qq_allshare = 2130837867;
        public static final int feed_qq_allshare_normal = 2130837868;
        public static final int feed_qq_allshare_pressed = 2130837869;
        public static final int feed_qq_icon_normal = 2130837870;
        public static final int feed_qq_icon_press = 2130837871;
        public static final int feed_qq_share_dark_normal = 2130837872;
        public static final int feed_qq_share_dark_pressed = 2130837873;
        public static final int feed_qq_share_dark_selector = 2130837874;
        public static final int feed_qqkj_allshare = 2130837875;
        public static final int feed_qqkj_allshare_normal = 2130837876;
        public static final int feed_qqkj_allshare_pressed = 2130837877;
        public static final int feed_qqkj_share_dark_normal = 2130837878;
        public static final int feed_qqkj_share_dark_pressed = 2130837879;
        public static final int feed_qqkj_share_dark_selector = 2130837880;
        public static final int feed_qqzone_icon_normal = 2130837881;
        public static final int feed_qqzone_icon_press = 2130837882;
        public static final int feed_read_toast_bg = 2130837883;
        public static final int feed_read_toast_gold_new = 2130837884;
        public static final int feed_rectangle = 2130837885;
        public static final int feed_red_packet_bg = 2130837886;
        public static final int feed_red_packet_mini = 2130837887;
        public static final int feed_red_pocket_purse = 2130837888;
        public static final int feed_red_pocket_timer_tip = 2130837889;
        public static final int feed_red_pokcet_timer_circle = 2130837890;
        public static final int feed_refresh_loading = 2130837891;
        public static final int feed_relate_content_bg = 2130837892;
        public static final int feed_relate_header_line_bg = 2130837893;
        public static final int feed_relate_item_bg = 2130837894;
        public static final int feed_right_arrow = 2130837895;
        public static final int feed_search_action_back = 2130837896;
        public static final int feed_search_history_arrow_down = 2130837897;
        public static final int feed_search_history_arrow_up = 2130837898;
        public static final int feed_select_channnel_bg = 2130837899;
        public static final int feed_service_connect_success = 2130837900;
        public static final int feed_service_follow_bg = 2130837901;
        public static final int feed_service_followed_bg = 2130837902;
        public static final int feed_service_louder = 2130837903;
        public static final int feed_service_tag_bg = 2130837904;
        /**
         * feed_share_copylink at 2130837905 comes first, then its three dark_ forms, and only then
         * _normal and _press at 2130837909 and 2130837910. email (2130837911 to 2130837916),
         * friend, message and timeline repeat this six-value shape, so in these five groups the
         * base name plus four equals _normal. The shape comes from sorting, not from any link
         * between the values.
         */
        public static final int feed_share_copylink = 2130837905;
        public static final int feed_share_copylink_dark_normal = 2130837906;
        public static final int feed_share_copylink_dark_press = 2130837907;
        public static final int feed_share_copylink_dark_selector = 2130837908;
        public static final int feed_share_copylink_normal = 2130837909;
        public static final int feed_share_copylink_press = 2130837910;
        public static final int feed_share_email = 2130837911;
        public static final int feed_share_email_dark_normal = 2130837912;
        public static final int feed_share_email_dark_press = 2130837913;
        public static final int feed_share_email_dark_selector = 2130837914;
        public static final int feed_share_email_normal = 2130837915;
        public static final int feed_share_email_press = 2130837916;
        public static final int feed_share_fav_dark_selector = 2130837917;
        public static final int feed_share_fav_selector = 2130837918;
        public static final int feed_share_forward_content_dark_normal = 2130837919;
        public static final int feed_share_forward_content_dark_press = 2130837920;
        public static final int feed_share_forward_content_normal = 2130837921;
        public static final int feed_share_forward_content_press = 2130837922;
        public static final int feed_share_foward_content = 2130837923;
        public static final int feed_share_foward_content_dark_selector = 2130837924;
        public static final int feed_share_friend = 2130837925;
        public static final int feed_share_friend_dark_normal = 2130837926;
        public static final int feed_share_friend_dark_press = 2130837927;
        public static final int feed_share_friend_dark_selector = 2130837928;
        public static final int feed_share_friend_normal = 2130837929;
        public static final int feed_share_friend_press = 2130837930;
        public static final int feed_share_icon_copy = 2130837931;
        public static final int feed_share_icon_moment = 2130837932;
        public static final int feed_share_icon_wechat = 2130837933;
        public static final int feed_share_message = 2130837934;
        public static final int feed_share_message_dark_normal = 2130837935;
        public static final int feed_share_message_dark_press = 2130837936;
        public static final int feed_share_message_dark_selector = 2130837937;
        public static final int feed_share_message_normal = 2130837938;
        public static final int feed_share_message_press = 2130837939;
        public static final int feed_share_pic_selector = 2130837940;
        public static final int feed_share_report = 2130837941;
        public static final int feed_share_report_dark_selector = 2130837942;
        public static final int feed_share_timeline = 2130837943;
        public static final int feed_share_timeline_dark_normal = 2130837944;
        public static final int feed_share_timeline_dark_press = 2130837945;
        public static final int feed_share_timeline_dark_selector = 2130837946;
        public static final int feed_share_timeline_normal = 2130837947;
        public static final int feed_share_timeline_press = 2130837948;
        public static final int feed_sina_allshare = 2130837949;
        public static final int feed_sina_allshare_normal = 2130837950;
        public static final int feed_sina_allshare_pressed = 2130837951;
        public static final int feed_sina_share_dark_normal = 2130837952;
        public static final int feed_sina_share_dark_pressed = 2130837953;
        public static final int feed_sina_share_dark_selector = 2130837954;
        public static final int feed_slogan = 2130837955;
        public static final int feed_slogan_dark = 2130837956;
        public static final int feed_slogan_lock = 2130837957;
        public static final int feed_small_star_gray = 2130837958;
        public static final int feed_small_star_half = 2130837959;
        public static final int feed_small_star_selected = 2130837960;
        public static final int feed_small_video_close_selector = 2130837961;
        public static final int feed_small_video_more_selector = 2130837962;
        public static final int feed_smallvideo_icon_close_normal = 2130837963;
        public static final int feed_smallvideo_icon_close_press = 2130837964;
        public static final int feed_smallvideo_more_normal = 2130837965;
        public static final int feed_smallvideo_more_pressed = 2130837966;
        public static final int feed_ss_progressbar = 2130837967;
        public static final int feed_star_fav_selector = 2130837968;
        public static final int feed_star_unfav_selector = 2130837969;
        public static final int feed_tab_channel_edit_icon = 2130837970;
        public static final int feed_tab_channel_edit_icon_white_mode = 2130837971;
        public static final int feed_tab_reddot_bg = 2130837972;
        public static final int feed_tab_reddot_count_bg = 2130837973;
        public static final int feed_tab_reddot_more = 2130837974;
        public static final int feed_tab_refresh_anim = 2130837975;
        public static final int feed_tab_search_actionbar = 2130837976;
        public static final int feed_tab_search_actionbar_n = 2130837977;
        public static final int feed_tab_search_actionbar_p = 2130837978;
        public static final int feed_tag_bg = 2130837979;
        public static final int feed_thr_shadow_video = 2130837980;
        /**
         * feed_time_clock1 and feed_time_clock2 (2130837981 and 2130837982) come before
         * feed_time_clock_bg1 and feed_time_clock_bg2 (2130837983 and 2130837984) because digits
         * sort before the underscore. Text order matches number order only for one-digit suffixes;
         * a name ending in clock10 would sort between clock1 and clock2.
         */
        public static final int feed_time_clock1 = 2130837981;
        public static final int feed_time_clock2 = 2130837982;
        public static final int feed_time_clock_bg1 = 2130837983;
        public static final int feed_time_clock_bg2 = 2130837984;
        public static final int feed_timetask_descript = 2130837985;
        public static final int feed_title_btn_back = 2130837986;
        public static final int feed_title_btn_more = 2130837987;
        public static final int feed_title_close_pic_selector = 2130837988;
        public static final int feed_title_dark_bg = 2130837989;
        public static final int feed_title_ic_action_close = 2130837990;
        public static final int feed_title_icon_close_normal = 2130837991;
        public static final int feed_title_icon_close_press = 2130837992;
        public static final int feed_title_more_normal = 2130837993;
        public static final int feed_title_more_pressed = 2130837994;
        public static final int feed_transparent = 2130837995;
        public static final int feed_video_ad_click_detail_bg = 2130837996;
        public static final int feed_video_ad_close = 2130837997;
        public static final int feed_video_ad_close_bg = 2130837998;
        public static final int feed_video_ad_fullscreen = 2130837999;
        public static final int feed_video_ad_icon_details = 2130838000;
        public static final int feed_video_ad_icon_download = 2130838001;
        public static final int feed_video_ad_tag_bg = 2130838002;
        public static final int feed_video_ad_title_bg = 2130838003;
        public static final int feed_video_ad_unfullscreen = 2130838004;
        public static final int feed_video_arrow_down = 2130838005;
        public static final int feed_video_arrow_down_normal = 2130838006;
        public static final int feed_video_arrow_down_press = 2130838007;
        public static final int feed_video_arrow_up = 2130838008;
        public static final int feed_video_arrow_up_normal = 2130838009;
        public static final int feed_video_arrow_up_press = 2130838010;
        public static final int feed_video_audio_remind_bg = 2130838011;
        public static final int feed_video_auto_remind_bg = 2130838012;
        public static final int feed_video_back = 2130838013;
        public static final int feed_video_back_fullscreen = 2130838014;
        public static final int feed_video_back_fullscreen_normal = 2130838015;
        public static final int feed_video_back_fullscreen_press = 2130838016;
        public static final int feed_video_back_normal = 2130838017;
        public static final int feed_video_back_press = 2130838018;
        public static final int feed_video_backward = 2130838019;
        public static final int feed_video_banner_bg = 2130838020;
        /**
         * The five feed_video_battery_ names use two-digit suffixes, so text order matches number
         * order and the values step by one. battery_0n sits at 2130838020 + n for n from 1 to 5;
         * for example, battery_03 is 2130838023. The relation covers only these five: the next
         * value, 2130838026, belongs to feed_video_bright.
         */
        public static final int feed_video_battery_01 = 2130838021;
        public static final int feed_video_battery_02 = 2130838022;
        public static final int feed_video_battery_03 = 2130838023;
        public static final int feed_video_battery_04 = 2130838024;
        public static final int feed_video_battery_05 = 2130838025;
        public static final int feed_video_bright = 2130838026;
        public static final int feed_video_comment_tool_bar_bg = 2130838027;
        public static final int feed_video_continue_replay = 2130838028;
        public static final int feed_video_detail_comment_selector = 2130838029;
        public static final int feed_video_detail_progress_bg = 2130838030;
        public static final int feed_video_detail_shadow = 2130838031;
        public static final int feed_video_dialog_progress = 2130838032;
        public static final int feed_video_dialog_progress_bg = 2130838033;
        public static final int feed_video_enlarge = 2130838034;
        public static final int feed_video_enlarge_normal = 2130838035;
        public static final int feed_video_enlarge_press = 2130838036;
        public static final int feed_video_fav = 2130838037;
        public static final int feed_video_fav_normal = 2130838038;
        public static final int feed_video_fav_press = 2130838039;
        public static final int feed_video_faved = 2130838040;
        public static final int feed_video_faved_normal = 2130838041;
        public static final int feed_video_faved_press = 2130838042;
        public static final int feed_video_forward = 2130838043;
        public static final int feed_video_icon_action_close = 2130838044;
        public static final int feed_video_icon_close_normal = 2130838045;
        public static final int feed_video_icon_close_press = 2130838046;
        public static final int feed_video_icon_next_remind = 2130838047;
        public static final int feed_video_icon_pic_comment_normal = 2130838048;
        public static final int feed_video_icon_pic_comment_press = 2130838049;
        public static final int feed_video_icon_pic_share_normal = 2130838050;
        public static final int feed_video_icon_pic_share_press = 2130838051;
        public static final int feed_video_icon_star_fav_dark_normal = 2130838052;
        public static final int feed_video_icon_star_fav_dark_pressed = 2130838053;
        public static final int feed_video_icon_star_unfav_dark_normal = 2130838054;
        public static final int feed_video_icon_star_unfav_dark_pressed = 2130838055;
        public static final int feed_video_image_bg = 2130838056;
        public static final int feed_video_info_bottom_bg = 2130838057;
        public static final int feed_video_info_share_bg = 2130838058;
        public static final int feed_video_item_banner_bg = 2130838059;
        public static final int feed_video_loading = 2130838060;
        public static final int feed_video_loading_icon = 2130838061;
        public static final int feed_video_loadmore_arrow = 2130838062;
        public static final int feed_video_loadmore_arrow_normal = 2130838063;
        public static final int feed_video_loadmore_arrow_press = 2130838064;
        public static final int feed_video_mask_down = 2130838065;
        public static final int feed_video_more_selector = 2130838066;
        public static final int feed_video_not_play_bg = 2130838067;
        public static final int feed_video_pause = 2130838068;
        public static final int feed_video_pause_normal = 2130838069;
        public static final int feed_video_pause_press = 2130838070;
        public static final int feed_video_play = 2130838071;
        public static final int feed_video_play_last = 2130838072;
        public static final int feed_video_play_last_normal = 2130838073;
        public static final int feed_video_play_last_press = 2130838074;
        public static final int feed_video_play_next = 2130838075;
        public static final int feed_video_play_next_normal = 2130838076;
        public static final int feed_video_play_next_press = 2130838077;
        public static final int feed_video_play_normal = 2130838078;
        public static final int feed_video_play_press = 2130838079;
        public static final int feed_video_progress = 2130838080;
        public static final int feed_video_read_toast_bg = 2130838081;
        public static final int feed_video_read_toast_gold = 2130838082;
        public static final int feed_video_replay = 2130838083;
        public static final int feed_video_retry_bg = 2130838084;
        public static final int feed_video_retry_normal = 2130838085;
        public static final int feed_video_retry_press = 2130838086;
        public static final int feed_video_seek_thumb = 2130838087;
        public static final int feed_video_seek_thumb_fullscreen = 2130838088;
        public static final int feed_video_seek_thumb_fullscreen_normal = 2130838089;
        public static final int feed_video_seek_thumb_fullscreen_press = 2130838090;
        public static final int feed_video_seek_thumb_normal = 2130838091;
        public static final int feed_video_seek_thumb_press = 2130838092;
        public static final int feed_video_seekbar_progress = 2130838093;
        public static final int feed_video_share_pic_selector = 2130838094;
        public static final int feed_video_shrink = 2130838095;
        public static final int feed_video_shrink_normal = 2130838096;
        public static final int feed_video_shrink_press = 2130838097;
        public static final int feed_video_star_fav_selector = 2130838098;
        public static final int feed_video_star_unfav_selector = 2130838099;
        public static final int feed_video_time_bg = 2130838100;
        public static final int feed_video_user_image_bg = 2130838101;
        public static final int feed_video_volume = 2130838102;
        public static final int feed_video_volume_mute = 2130838103;
        public static final int feed_video_volume_mute_icon = 2130838104;
        public static final int feed_video_volume_open = 2130838105;
        public static final int feed_video_youku_remind_bg = 2130838106;
        public static final int feed_wechat_detaillink = 2130838107;
        public static final int feed_wechat_icon_normal = 2130838108;
        public static final int feed_wechat_icon_press = 2130838109;
        /**
         * The 78 in feed_white_78_bound_bg and the 4 in feed_white_round_corner_4_bg belong to the
         * names. Their values, 2130838110 and 2130838113, are ids and carry no size or radius.
         */
        public static final int feed_white_78_bound_bg = 2130838110;
        public static final int feed_white_bound_bg = 2130838111;
        public static final int feed_white_round_bg = 2130838112;
        public static final int feed_white_round_corner_4_bg = 2130838113;
        public static final int follow_launcher_btn = 2130838116;
        public static final int follow_tab_normal = 2130838117;
        public static final int follow_tab_pressed = 2130838118;
        /**
         * The framework_ drawables run by one from 2130838119 to framework_window_bg at
         * 2130838293, 175 names. Many repeat an araapp_framework_ suffix, but this block also has
         * names with no araapp_framework_ twin, such as framework_btn_checkbox at 2130838137 and
         * the framework_switch_ names. These extra names are what make the twin gaps grow from 607
         * to 730.
         */
        public static final int framework_actionbar_bg_dark = 2130838119;
        public static final int framework_actionbar_bg_light = 2130838120;
        public static final int framework_actionbar_shadow = 2130838121;
        public static final int framework_arrow_right = 2130838122;
        public static final int framework_arrow_right_detail = 2130838123;
        public static final int framework_arrow_right_n = 2130838124;
        public static final int framework_bltoast_style = 2130838125;
        public static final int framework_bottom_bg = 2130838126;
        public static final int framework_bottom_boarder_bg = 2130838127;
        public static final int framework_bottom_tab_bg = 2130838128;
        public static final int framework_btn_bg_first = 2130838129;
        public static final int framework_btn_bg_first_normal = 2130838130;
        public static final int framework_btn_bg_last = 2130838131;
        public static final int framework_btn_bg_last_normal = 2130838132;
        public static final int framework_btn_bg_middle = 2130838133;
        public static final int framework_btn_bg_negative_warn_single = 2130838134;
        public static final int framework_btn_bg_positive_warn_single = 2130838135;
        public static final int framework_btn_bg_single = 2130838136;
        public static final int framework_btn_checkbox = 2130838137;
        public static final int framework_btn_checkbox_off_disabled = 2130838138;
        public static final int framework_btn_checkbox_off_normal = 2130838139;
        public static final int framework_btn_checkbox_on_disabled = 2130838140;
        public static final int framework_btn_checkbox_on_normal = 2130838141;
        public static final int framework_btn_edit_mode_bottom_bar_disable = 2130838142;
        public static final int framework_btn_edit_mode_bottom_bar_normal = 2130838143;
        public static final int framework_btn_edit_mode_bottom_bar_pressed = 2130838144;
        public static final int framework_btn_float_first_normal = 2130838145;
        public static final int framework_btn_float_first_pressed = 2130838146;
        public static final int framework_btn_float_last_normal = 2130838147;
        public static final int framework_btn_float_last_pressed = 2130838148;
        public static final int framework_btn_float_line = 2130838149;
        public static final int framework_btn_float_middle_normal = 2130838150;
        public static final int framework_btn_float_middle_pressed = 2130838151;
        public static final int framework_btn_inline_delete = 2130838152;
        public static final int framework_btn_inline_delete_normal = 2130838153;
        public static final int framework_btn_inline_delete_pressed = 2130838154;
        public static final int framework_btn_next = 2130838155;
        public static final int framework_btn_next_disabled = 2130838156;
        public static final int framework_btn_next_normal = 2130838157;
        public static final int framework_btn_next_pressed = 2130838158;
        /**
         * The framework_btn_radio names fill 2130838159 to 2130838175 in text order: the plain
         * name, then _first, _last and _middle, four _off_ forms, eight _on_ forms, and finally
         * _single at 2130838175. _single sorts after _on_single_disabled because s follows o. Each
         * _on_ form has a _disabled neighbour one above it, but the _off_ forms do not, so a
         * position such as first or last cannot be turned into an id by arithmetic.
         */
        public static final int framework_btn_radio = 2130838159;
        public static final int framework_btn_radio_first = 2130838160;
        public static final int framework_btn_radio_last = 2130838161;
        public static final int framework_btn_radio_middle = 2130838162;
        public static final int framework_btn_radio_off_first = 2130838163;
        public static final int framework_btn_radio_off_last = 2130838164;
        public static final int framework_btn_radio_off_middle = 2130838165;
        public static final int framework_btn_radio_off_single = 2130838166;
        public static final int framework_btn_radio_on_first = 2130838167;
        public static final int framework_btn_radio_on_first_disabled = 2130838168;
        public static final int framework_btn_radio_on_last = 2130838169;
        public static final int framework_btn_radio_on_last_disabled = 2130838170;
        public static final int framework_btn_radio_on_middle = 2130838171;
        public static final int framework_btn_radio_on_middle_disabled = 2130838172;
        public static final int framework_btn_radio_on_single = 2130838173;
        public static final int framework_btn_radio_on_single_disabled = 2130838174;
        public static final int framework_btn_radio_single = 2130838175;
        public static final int framework_button_first_pressed = 2130838176;
        public static final int framework_button_last_pressed = 2130838177;
        public static final int framework_button_middle_normal = 2130838178;
        public static final int framework_button_middle_pressed = 2130838179;
        public static final int framework_button_single_negative_warn_normal = 2130838180;
        public static final int framework_button_single_negative_warn_pressed = 2130838181;
        public static final int framework_button_single_normal = 2130838182;
        public static final int framework_button_single_positive_warn_normal = 2130838183;
        public static final int framework_button_single_positive_warn_pressed = 2130838184;
        public static final int framework_button_single_pressed = 2130838185;
        public static final int framework_dialog_bg = 2130838186;
        public static final int framework_dialog_btn_bg = 2130838187;
        public static final int framework_dialog_btn_radio = 2130838188;
        public static final int framework_dialog_btn_radio_off = 2130838189;
        public static final int framework_dialog_btn_radio_on = 2130838190;
        public static final int framework_dialog_list_item_bg = 2130838191;
        public static final int framework_dm_progressbar_color = 2130838192;
        public static final int framework_edit_mode_bottom_bar_icon_bg = 2130838193;
        public static final int framework_edit_text_bg = 2130838194;
        public static final int framework_edit_text_search_bg = 2130838195;
        public static final int framework_edit_text_search_clear_btn = 2130838196;
        public static final int framework_edit_text_search_clear_btn_on = 2130838197;
        public static final int framework_list_popup_window_bg = 2130838198;
        public static final int framework_list_popup_window_bg_down = 2130838199;
        public static final int framework_list_popup_window_bg_up = 2130838200;
        public static final int framework_list_view_item_bg = 2130838201;
        public static final int framework_notification_btn_bg = 2130838202;
        public static final int framework_popup_bg = 2130838203;
        public static final int framework_popup_window_bg = 2130838204;
        public static final int framework_popup_window_bottom_bg = 2130838205;
        public static final int framework_popup_window_top_bg = 2130838206;
        public static final int framework_preference_category_background = 2130838207;
        public static final int framework_preference_category_background_no_title = 2130838208;
        public static final int framework_preference_first_item_bg_normal = 2130838209;
        public static final int framework_preference_first_item_bg_pressed = 2130838210;
        public static final int framework_preference_item_bg = 2130838211;
        public static final int framework_preference_item_first_bg = 2130838212;
        public static final int framework_preference_item_last_bg = 2130838213;
        public static final int framework_preference_item_middle_bg = 2130838214;
        public static final int framework_preference_item_single_bg = 2130838215;
        public static final int framework_preference_last_item_bg_normal = 2130838216;
        public static final int framework_preference_last_item_bg_pressed = 2130838217;
        public static final int framework_preference_middle_item_bg_normal = 2130838218;
        public static final int framework_preference_middle_item_bg_pressed = 2130838219;
        public static final int framework_preference_single_item_bg_normal = 2130838220;
        public static final int framework_preference_single_item_bg_pressed = 2130838221;
        public static final int framework_progress_bar = 2130838222;
        public static final int framework_progress_bar_small = 2130838223;
        public static final int framework_progress_dialog_bg = 2130838224;
        public static final int framework_progress_horizontal = 2130838225;
        public static final int framework_progress_horizontal_bg = 2130838226;
        public static final int framework_progress_horizontal_bg_small = 2130838227;
        public static final int framework_progress_horizontal_indeterminate = 2130838228;
        public static final int framework_progress_horizontal_indeterminate_small = 2130838229;
        public static final int framework_progress_horizontal_small = 2130838230;
        public static final int framework_progress_indeterminate1 = 2130838231;
        public static final int framework_progress_indeterminate2 = 2130838232;
        public static final int framework_progress_mask = 2130838233;
        public static final int framework_progress_mask_small = 2130838234;
        public static final int framework_remind_icon_failure = 2130838235;
        public static final int framework_right_arrow_detail_normal = 2130838236;
        public static final int framework_right_arrow_detail_pressed = 2130838237;
        public static final int framework_seekbar_bg = 2130838238;
        public static final int framework_seekbar_control_disabled = 2130838239;
        public static final int framework_seekbar_control_focused = 2130838240;
        public static final int framework_seekbar_control_normal = 2130838241;
        public static final int framework_seekbar_control_pressed = 2130838242;
        public static final int framework_seekbar_control_selector = 2130838243;
        public static final int framework_seekbar_horizontal = 2130838244;
        public static final int framework_seekbar_progress = 2130838245;
        public static final int framework_seekbar_progress_mask = 2130838246;
        public static final int framework_shape_title_bar_bg = 2130838247;
        public static final int framework_sliding_btn_frame = 2130838248;
        public static final int framework_sliding_btn_mask = 2130838249;
        public static final int framework_sliding_btn_off = 2130838250;
        public static final int framework_sliding_btn_off_disable = 2130838251;
        public static final int framework_sliding_btn_on = 2130838252;
        public static final int framework_sliding_btn_on_disable = 2130838253;
        public static final int framework_sliding_btn_slider = 2130838254;
        public static final int framework_sliding_btn_slider_pressed = 2130838255;
        /**
         * framework_switch_off (2130838257) and framework_switch_turn_off (2130838261) are
         * distinct ids four apart, and so are framework_switch_on and framework_switch_turn_on.
         * Mixing them up compiles and yields another valid entry.
         */
        public static final int framework_switch = 2130838256;
        public static final int framework_switch_off = 2130838257;
        public static final int framework_switch_on = 2130838258;
        public static final int framework_switch_thumb = 2130838259;
        public static final int framework_switch_track = 2130838260;
        public static final int framework_switch_turn_off = 2130838261;
        public static final int framework_switch_turn_on = 2130838262;
        public static final int framework_tab_arrow = 2130838263;
        public static final int framework_tab_bg = 2130838264;
        public static final int framework_tab_unread_bg = 2130838265;
        public static final int framework_tabbar_item_bg = 2130838266;
        public static final int framework_text_cursor_holo = 2130838267;
        public static final int framework_text_editor_bg = 2130838268;
        /**
         * The title-bar buttons have a different number of variants each. back_button at
         * 2130838269 has _light, _white and _white_press one to three above it. close_button at
         * 2130838273 has five variants, up to 2130838278. forward_button has two, up to
         * 2130838281, and more_button has three, up to 2130838285. Switching between variants
         * means naming each one, not adding an offset to the base button.
         */
        public static final int framework_title_bar_back_button = 2130838269;
        public static final int framework_title_bar_back_button_light = 2130838270;
        public static final int framework_title_bar_back_button_white = 2130838271;
        public static final int framework_title_bar_back_button_white_press = 2130838272;
        public static final int framework_title_bar_close_button = 2130838273;
        public static final int framework_title_bar_close_button_light = 2130838274;
        public static final int framework_title_bar_close_button_normal = 2130838275;
        public static final int framework_title_bar_close_button_press = 2130838276;
        public static final int framework_title_bar_close_button_selector = 2130838277;
        public static final int framework_title_bar_close_button_white = 2130838278;
        public static final int framework_title_bar_forward_button = 2130838279;
        public static final int framework_title_bar_forward_button_light = 2130838280;
        public static final int framework_title_bar_forward_button_white = 2130838281;
        public static final int framework_title_bar_more_button = 2130838282;
        public static final int framework_title_bar_more_button_light = 2130838283;
        public static final int framework_title_bar_more_button_white = 2130838284;
        public static final int framework_title_bar_more_button_white_press = 2130838285;
        public static final int framework_top_boarder_bg = 2130838286;
        public static final int framework_topbar_item_bg = 2130838287;
        public static final int framework_unread_bg = 2130838288;
        public static final int framework_unread_dot = 2130838289;
        public static final int framework_unread_dot_small = 2130838290;
        public static final int framework_webview_progress_horizontal = 2130838291;
        public static final int framework_webview_progress_transparent_horizontal = 2130838292;
        public static final int framework_window_bg = 2130838293;
        /**
         * launcher_video_tab_normal opens the names that come after framework_, at 2130838337, 44
         * above framework_window_bg. From here to the end of the holder the steps are irregular;
         * for example, retry_btn_selector at 2130838344 is followed by setting_hb_banner at
         * 2130838365.
         */
        public static final int launcher_video_tab_normal = 2130838337;
        public static final int launcher_video_tab_press = 2130838338;
        public static final int lock_screen_logo = 2130838339;
        public static final int logo_zhangyu = 2130838340;
        public static final int push_sdk_notifi_btn_bg = 2130838341;
        public static final int retry_btn_default = 2130838342;
        public static final int retry_btn_press = 2130838343;
        public static final int retry_btn_selector = 2130838344;
        /**
         * setting_ and settings_ are separate prefixes. setting_unlock_icon (2130838411) sorts
         * before settings_login_normal (2130838413) because the underscore (95) comes before s
         * (115) in character order, so the two groups never interleave even though the names look
         * alike.
         */
        public static final int setting_hb_banner = 2130838365;
        public static final int setting_hb_dialog_close_selector = 2130838366;
        public static final int setting_mine_tab_hbdialog_close_normal = 2130838397;
        public static final int setting_mine_tab_hbdialog_close_press = 2130838398;
        public static final int setting_unlock_icon = 2130838411;
        public static final int settings_login_normal = 2130838413;
        public static final int settings_login_pressed = 2130838414;
        public static final int settings_mine_normal = 2130838415;
        public static final int settings_mine_pressed = 2130838416;
        public static final int shadow_bottom = 2130838429;
        public static final int shadow_left = 2130838430;
        public static final int shadow_right = 2130838431;
        public static final int small_video_btn = 2130838432;
        public static final int small_video_defaultavatar = 2130838433;
        public static final int small_video_guide_arrow_left = 2130838434;
        public static final int small_video_guide_finger = 2130838435;
        public static final int small_video_icon_normal = 2130838436;
        public static final int small_video_icon_press = 2130838437;
        public static final int small_video_like = 2130838438;
        /**
         * small_video_like is 2130838438. like01 to like03 follow at 2130838439 to 2130838441,
         * then like_selector and liked. Thanks to the two-digit suffixes, likeNN sits at
         * 2130838438 + NN, but only for NN from 01 to 03, since the next value belongs to
         * small_video_like_selector.
         */
        public static final int small_video_like01 = 2130838439;
        public static final int small_video_like02 = 2130838440;
        public static final int small_video_like03 = 2130838441;
        public static final int small_video_like_selector = 2130838442;
        public static final int small_video_liked = 2130838443;
        public static final int small_video_play_icon = 2130838444;
        public static final int small_video_shadow = 2130838445;
        public static final int small_video_title_bg = 2130838446;
        public static final int small_video_user_bg = 2130838447;
        public static final int task_center_dialog_gold = 2130838448;
        public static final int task_center_gold = 2130838449;
        /**
         * task_center_sign_item_bg and task_center_sign_item_bg2 are adjacent at 2130838450 and
         * 2130838451 and are two separate ids. task_ drawables as a whole span 2130838448 to
         * 2130838472.
         */
        public static final int task_center_sign_item_bg = 2130838450;
        public static final int task_center_sign_item_bg2 = 2130838451;
        public static final int task_center_sign_seccess_btn_selector = 2130838452;
        public static final int task_center_sign_success = 2130838453;
        public static final int task_center_sign_success_btn_normal = 2130838454;
        public static final int task_center_sign_success_btn_press = 2130838455;
        public static final int task_center_signin_bg = 2130838456;
        public static final int task_center_signin_header_bg1 = 2130838457;
        public static final int task_center_signin_header_bg2 = 2130838458;
        public static final int task_detail_btn_bg = 2130838459;
        public static final int task_detail_circle = 2130838460;
        public static final int task_detail_finish_btn_bg = 2130838461;
        public static final int task_detail_get_money_btn_bg = 2130838462;
        public static final int task_detail_icon_finish = 2130838463;
        public static final int task_detail_icon_gold = 2130838464;
        public static final int task_detail_red_packet = 2130838465;
        public static final int task_head_title_left = 2130838466;
        public static final int task_head_title_right = 2130838467;
        public static final int task_icon_arrow_close = 2130838468;
        public static final int task_icon_arrow_open = 2130838469;
        public static final int task_list_tab_press = 2130838470;
        public static final int task_list_tabb_normal = 2130838471;
        public static final int tasklist_tab_launcher_btn = 2130838472;
        public static final int unread_bg = 2130838473;
        public static final int unread_bg_normal = 2130838474;
        public static final int unread_bg_selected = 2130838475;
        public static final int web_tab_welfare_icon = 2130838479;
        public static final int web_tab_welfare_icon_press = 2130838480;
        public static final int weibosdk_common_shadow_top = 2130838481;
        public static final int weibosdk_empty_failed = 2130838482;
        /**
         * wk_small_video_share closes the holder with its highest value, 2130838485. Its wk_
         * prefix sorts it last, so its value has no link to the small_video_ entries at 2130838432
         * to 2130838447.
         */
        public static final int wk_small_video_share = 2130838485;
    }

    /**
     * Holds the IdRes ids, from 2131623936 (actionbottombar) to 2131624866 (signView), the highest
     * range in AppResources. Names are in character order with capitals first, but values are not:
     * the listing opens with FixedBehind at 2131624057 and then actionbottombar at 2131623936.
     * Finding the name behind a number seen at run time means searching the whole holder, because
     * an id's place in the listing does not predict its value.
     */
    public static final class IdRes {
        /**
         * FixedBehind, FixedFront, MatchLayout, Scale and Translate are the only IdRes names that
         * start with a capital. That is why they head the listing: capitals (65 to 90) sort before
         * lowercase letters. Their values, 2131624057 to 2131624061, are consecutive and sit just
         * above bottom, left, right and top at 2131624053 to 2131624056.
         */
        public static final int FixedBehind = 2131624057;
        public static final int FixedFront = 2131624058;
        public static final int MatchLayout = 2131624059;
        public static final int Scale = 2131624060;
        public static final int Translate = 2131624061;
        public static final int action_view_comment = 2131624628;
        /**
         * actionbottombar holds 2131623936, the lowest IdRes value. From here up to
         * topbar_container at 2131624052 the values follow name order, forming one sorted run
         * inside the unsorted holder. For example, button1 to button3 hold 2131623945 to
         * 2131623947, and buttonPanel follows at 2131623948.
         */
        public static final int actionbottombar = 2131623936;
        public static final int actiontopbar = 2131623937;
        public static final int alertTitle = 2131623938;
        /**
         * all, at 2131624069, ends a run of consecutive values whose names lie far apart in the
         * listing: expand 2131624062, shrink 2131624063, restart 2131624064, reverse 2131624065,
         * none 2131624066, strong 2131624067 and weak 2131624068. Only a search by value gathers
         * them; sorting by name scatters them.
         */
        public static final int all = 2131624069;
        public static final int all_container = 2131623939;
        public static final int android_switchWidget = 2131623940;
        public static final int anim_item_view = 2131624392;
        public static final int app_img = 2131624725;
        public static final int attach_close = 2131624198;
        public static final int attach_content = 2131624194;
        public static final int attach_error = 2131624196;
        public static final int attach_reload = 2131624197;
        public static final int attach_webview = 2131624195;
        public static final int auth_copyright = 2131624136;
        public static final int auto_dialog_close = 2131624205;
        public static final int auto_dialog_content = 2131624202;
        public static final int avatar = 2131624310;
        public static final int back = 2131624215;
        public static final int backgournd = 2131624118;
        public static final int battery_level = 2131624220;
        public static final int battery_time_layout = 2131624218;
        public static final int body_container = 2131623941;
        public static final int body_content = 2131623942;
        /**
         * bottom, left, right and top hold 2131624053 to 2131624056 in that order, which is also
         * their name order, though they sit far apart in the listing. bottom_divider (2131623943)
         * and top_divider (2131624044) have no value link to them.
         */
        public static final int bottom = 2131624053;
        public static final int bottomRecycler_browser_main = 2131624114;
        public static final int bottom_arrow = 2131624383;
        public static final int bottom_divider = 2131623943;
        public static final int bottom_layout = 2131624479;
        public static final int bottom_progress = 2131624238;
        public static final int bottom_seek_progress_fullscreen = 2131624235;
        public static final int bottom_seek_progress_list = 2131624229;
        public static final int bottombar_container = 2131623944;
        public static final int brightness_progressbar = 2131624648;
        public static final int browser_comment_toolbar = 2131624115;
        public static final int browser_content = 2131624128;
        public static final int browser_progressbar = 2131624125;
        public static final int btnDelete = 2131624084;
        public static final int btnShowFavorite = 2131624089;
        public static final int btnShowFavoriteTitle = 2131624091;
        public static final int btn_back = 2131624072;
        public static final int btn_guide_push = 2131624432;
        public static final int bubble_text = 2131624142;
        public static final int button1 = 2131623945;
        public static final int button2 = 2131623946;
        public static final int button3 = 2131623947;
        public static final int buttonPanel = 2131623948;
        public static final int button_bar = 2131624366;
        public static final int button_bar_divider = 2131624365;
        public static final int button_divder = 2131624368;
        public static final int cancel = 2131624154;
        public static final int channel_root_view = 2131624289;
        public static final int click_area = 2131624842;
        public static final int clock = 2131624498;
        public static final int clock_layout = 2131624497;
        public static final int close = 2131624200;
        public static final int close_img = 2131624152;
        public static final int cmt_pop_copy = 2131624353;
        public static final int cmt_pop_report = 2131624354;
        public static final int cmt_report_done = 2131624359;
        public static final int cmt_report_edit = 2131624357;
        public static final int cmt_report_edit_back = 2131624360;
        public static final int cmt_report_input = 2131624358;
        public static final int cmt_report_input_done = 2131624361;
        public static final int cmt_report_list = 2131624356;
        public static final int cmt_report_title = 2131624355;
        /**
         * coinLy (2131624838) and coinTv (2131624208) are 630 apart even though their names differ
         * only in the ending. Ids in this holder that look paired by name are not paired by value.
         */
        public static final int coinLy = 2131624838;
        public static final int coinTv = 2131624208;
        public static final int comment = 2131624316;
        public static final int commentBar_photo = 2131624191;
        public static final int commentBar_photo_layout = 2131624188;
        public static final int comment_divider = 2131624337;
        public static final int comment_edit_view = 2131624116;
        public static final int comment_empty = 2131624308;
        public static final int comment_empty_layout = 2131624307;
        public static final int comment_item = 2131624309;
        public static final int comment_list = 2131624510;
        public static final int comment_loading = 2131624511;
        public static final int comment_loadmore = 2131624326;
        public static final int comment_reply_content = 2131624331;
        public static final int comment_reply_edit_view = 2131624640;
        public static final int comment_submit = 2131624304;
        public static final int comment_toolBar = 2131624299;
        public static final int comment_view_item = 2131623949;
        public static final int comment_view_loadmore = 2131623950;
        public static final int comment_view_title = 2131623951;
        public static final int confirm = 2131624155;
        public static final int confirm_checkbox = 2131624141;
        public static final int content = 2131624311;
        public static final int contentContainer = 2131624129;
        public static final int contentPanel = 2131623952;
        public static final int content_container = 2131624364;
        public static final int crossing = 2131624670;
        /**
         * The list and fullscreen forms of these controls sit six apart in six pairs:
         * layout_bottom_list 2131624226 and layout_bottom_fullscreen 2131624232;
         * feed_video_volume_status 2131624227 and feed_video_volume_status_full 2131624233;
         * current_list 2131624228 and current_fullscreen 2131624234; the two bottom_seek_progress_
         * names 2131624229 and 2131624235; total_list 2131624230 and total_fullscreen 2131624236;
         * fullscreen_list 2131624231 and fullscreen_fullscreen 2131624237. top_list (2131624221)
         * and top_full (2131624214) do not fit this gap.
         */
        public static final int current_fullscreen = 2131624234;
        public static final int current_list = 2131624228;
        /**
         * customPanel (2131623953) and custom_panel (2131623954) are different Java identifiers
         * with different values, one apart. A slip between them compiles and yields the
         * neighbouring id.
         */
        public static final int customPanel = 2131623953;
        public static final int custom_panel = 2131623954;
        public static final int custom_refresh_img = 2131624686;
        public static final int date = 2131624500;
        public static final int dayTv = 2131624210;
        public static final int delete = 2131624321;
        public static final int delete_txt = 2131624414;
        public static final int detailWrapper_browser_main = 2131624113;
        public static final int dialog_feed_ad_tag = 2131624147;
        /**
         * dialog_feed_img at 2131624148 is followed by dialog_feed_img1 to img3 at 2131624149 to
         * 2131624151, so imgN equals 2131624148 + N. This holds for these four names only:
         * dialog_feed_title just below holds 2131624146, and close_img follows at 2131624152.
         */
        public static final int dialog_feed_img = 2131624148;
        public static final int dialog_feed_img1 = 2131624149;
        public static final int dialog_feed_img2 = 2131624150;
        public static final int dialog_feed_img3 = 2131624151;
        public static final int dialog_feed_title = 2131624146;
        /**
         * The five dislike_first_item_ ids run from 2131624157 to 2131624161 in the order icon,
         * title, desc, next, divider, which is not their name order. dislike_second_item_title and
         * dislike_second_item_divider follow at 2131624162 and 2131624163.
         */
        public static final int dislike_first_item_desc = 2131624159;
        public static final int dislike_first_item_divider = 2131624161;
        public static final int dislike_first_item_icon = 2131624157;
        public static final int dislike_first_item_next = 2131624160;
        public static final int dislike_first_item_title = 2131624158;
        public static final int dislike_first_layout = 2131624382;
        public static final int dislike_flipper = 2131624381;
        public static final int dislike_img = 2131624523;
        public static final int dislike_input = 2131624375;
        public static final int dislike_input_back = 2131624373;
        public static final int dislike_input_count = 2131624376;
        public static final int dislike_input_submit = 2131624374;
        public static final int dislike_layout = 2131624379;
        public static final int dislike_second_item_divider = 2131624163;
        public static final int dislike_second_item_title = 2131624162;
        public static final int dislike_sub_back = 2131624384;
        public static final int dislike_sub_content = 2131624386;
        public static final int dislike_sub_input = 2131624388;
        public static final int dislike_sub_title = 2131624385;
        public static final int dislike_sub_tucao = 2131624387;
        public static final int divider = 2131623955;
        public static final int dl_btn = 2131624849;
        public static final int dl_close = 2131624846;
        public static final int dl_coin = 2131624848;
        public static final int dl_img = 2131624845;
        public static final int dl_tv = 2131624847;
        public static final int dot = 2131624319;
        public static final int duration_image_tip = 2131624649;
        public static final int duration_progressbar = 2131624652;
        public static final int edit_finished = 2131624083;
        public static final int edittext_container = 2131623956;
        public static final int errorContainer = 2131624131;
        public static final int errorImage = 2131624132;
        public static final int errorLayout = 2131624130;
        public static final int errorText1 = 2131624133;
        public static final int error_refresh = 2131624391;
        public static final int exit_layout = 2131624476;
        public static final int expand = 2131624062;
        public static final int expand_history = 2131624082;
        public static final int favoriteTitle = 2131624087;
        public static final int favoriteWords = 2131624094;
        public static final int favorite_delete_layout = 2131624410;
        public static final int favorite_items = 2131624086;
        public static final int favorite_title = 2131624088;
        public static final int feed_anim_container = 2131624516;
        public static final int feed_anim_view = 2131624517;
        public static final int feed_channel_icon_collapse = 2131624290;
        public static final int feed_comment_edit_root = 2131624301;
        public static final int feed_content = 2131624425;
        public static final int feed_content_container = 2131624512;
        public static final int feed_empty_layout = 2131624428;
        public static final int feed_error_layout = 2131624514;
        public static final int feed_fav_end_lay = 2131624405;
        public static final int feed_fav_load_more_failed = 2131624406;
        public static final int feed_fav_loading_more = 2131624407;
        public static final int feed_favorite_list = 2131624413;
        /**
         * feed_img_index and feed_img_url (2131623957 and 2131623958) open a run of feed_item_ ids
         * that continues by one to feed_item_wechat_head at 2131623993. Inside this run name order
         * and value order agree; for example, feed_item_image1 to feed_item_image3 sit at
         * 2131623967 to 2131623969.
         */
        public static final int feed_img_index = 2131623957;
        public static final int feed_img_url = 2131623958;
        public static final int feed_item_attach_download = 2131623959;
        public static final int feed_item_attach_info = 2131623960;
        public static final int feed_item_attach_info_layout = 2131623961;
        public static final int feed_item_attach_title = 2131623962;
        public static final int feed_item_content = 2131623963;
        public static final int feed_item_dislike = 2131623964;
        public static final int feed_item_divider = 2131623965;
        public static final int feed_item_download = 2131623966;
        public static final int feed_item_image1 = 2131623967;
        public static final int feed_item_image2 = 2131623968;
        public static final int feed_item_image3 = 2131623969;
        public static final int feed_item_imagelayout = 2131623970;
        public static final int feed_item_info = 2131623971;
        public static final int feed_item_relate_view = 2131623972;
        public static final int feed_item_right_tag = 2131623973;
        public static final int feed_item_rootlayout = 2131623974;
        public static final int feed_item_service_avatar = 2131623975;
        public static final int feed_item_service_follow = 2131623976;
        public static final int feed_item_service_icon = 2131623977;
        public static final int feed_item_service_line = 2131623978;
        public static final int feed_item_service_msglayout = 2131623979;
        public static final int feed_item_tag = 2131623980;
        public static final int feed_item_title = 2131623981;
        public static final int feed_item_toptag = 2131623982;
        public static final int feed_item_video_back = 2131623983;
        public static final int feed_item_video_bottomlayout = 2131623984;
        public static final int feed_item_video_fullscreen = 2131623985;
        public static final int feed_item_video_play = 2131623986;
        public static final int feed_item_video_seekbar = 2131623987;
        public static final int feed_item_video_thumb = 2131623988;
        public static final int feed_item_video_tip = 2131623989;
        public static final int feed_item_videolayout = 2131623990;
        public static final int feed_item_videoplayer = 2131623991;
        public static final int feed_item_wechat_detaillayout = 2131623992;
        public static final int feed_item_wechat_head = 2131623993;
        public static final int feed_list = 2131624515;
        public static final int feed_load_more = 2131624408;
        public static final int feed_load_more_failed = 2131624502;
        /**
         * IdRes.feed_loading (2131624513) shares its name with DrawableRes.feed_loading
         * (2130837833). IdRes.feed_error_layout (2131624514) and IdRes.feed_empty_layout
         * (2131624428) share theirs with LayoutRes entries at 2130903137 and 2130903136. Only the
         * holder prefix decides which is meant, and all of them are ints, so using the wrong
         * holder compiles.
         */
        public static final int feed_loading = 2131624513;
        public static final int feed_loading_more = 2131624503;
        public static final int feed_news = 2131623994;
        public static final int feed_no_net_image = 2131624389;
        public static final int feed_no_net_text = 2131624390;
        public static final int feed_notice_toast = 2131624532;
        public static final int feed_notice_toast_layout = 2131624531;
        public static final int feed_page = 2131624518;
        public static final int feed_red_packet_img = 2131624566;
        public static final int feed_red_packet_mini = 2131624519;
        public static final int feed_red_packet_timer_remind = 2131624570;
        public static final int feed_red_pocket_timer_news_lay = 2131624126;
        public static final int feed_red_pocket_timer_photo_lay = 2131624193;
        public static final int feed_red_pocket_timer_progress = 2131624569;
        public static final int feed_red_pocket_timer_video_lay = 2131624642;
        public static final int feed_refresh_view = 2131624409;
        public static final int feed_small_video_guide_finger = 2131624578;
        public static final int feed_small_video_guide_lay = 2131624577;
        public static final int feed_small_video_guide_text = 2131624580;
        public static final int feed_small_video_guide_top = 2131624579;
        public static final int feed_small_video_recyclerview = 2131624427;
        public static final int feed_tab = 2131623995;
        public static final int feed_video_big_ad_img = 2131623996;
        public static final int feed_video_center_lay = 2131624256;
        public static final int feed_video_center_title = 2131624255;
        public static final int feed_video_comment_header_close = 2131624646;
        public static final int feed_video_detail_auto_next_remind = 2131624603;
        public static final int feed_video_detail_comment_header = 2131624645;
        public static final int feed_video_detail_comment_lay = 2131624644;
        public static final int feed_video_detail_item_shadow = 2131624622;
        public static final int feed_video_info_btn = 2131623997;
        public static final int feed_video_lite_share_lay = 2131624660;
        public static final int feed_video_lite_share_moment = 2131624661;
        public static final int feed_video_lite_share_wechat = 2131624662;
        public static final int feed_video_relate_header_item_shadow = 2131624657;
        public static final int feed_video_toobar = 2131623998;
        public static final int feed_video_user_info = 2131624659;
        public static final int feed_video_volume_status = 2131624227;
        public static final int feed_video_volume_status_full = 2131624233;
        public static final int feed_webview = 2131624665;
        public static final int feed_webview_progressbar = 2131624666;
        public static final int feedsView = 2131624153;
        public static final int feeds_layout = 2131624156;
        public static final int flash_loading = 2131624509;
        public static final int float_refresh_btn = 2131624521;
        public static final int float_refresh_layout = 2131624520;
        public static final int focus_box = 2131624416;
        public static final int focus_user_button = 2131624421;
        public static final int focus_user_button_text = 2131624422;
        public static final int focus_user_content = 2131624419;
        public static final int focus_user_icon = 2131624417;
        public static final int focus_user_left_lay = 2131624415;
        public static final int focus_user_progress = 2131624423;
        public static final int focus_user_title = 2131624418;
        public static final int focus_user_title_center = 2131624420;
        public static final int fragment_container = 2131623999;
        public static final int full_screen_ad_img = 2131624270;
        public static final int fullscreen_fullscreen = 2131624237;
        public static final int fullscreen_list = 2131624231;
        public static final int hb_dialog_close_btn = 2131624434;
        public static final int hb_dialog_pop_img = 2131624433;
        public static final int header = 2131624426;
        public static final int header_root = 2131624685;
        public static final int headlines_fragment = 2131624574;
        public static final int hierarchy = 2131624000;
        public static final int historyLayout = 2131624078;
        /**
         * historyTitle (2131624079), history_title_layout (2131624080) and history_title
         * (2131624081) differ only in case or underscores yet are three ids. favoriteTitle
         * (2131624087) and favorite_title (2131624088) are another such pair. Java names are
         * case-sensitive, so a typo between look-alikes compiles and points one or two values
         * away.
         */
        public static final int historyTitle = 2131624079;
        public static final int historyWords = 2131624085;
        public static final int history_title = 2131624081;
        public static final int history_title_layout = 2131624080;
        public static final int history_word = 2131624669;
        public static final int home_search = 2131624572;
        public static final int hot_reply = 2131624322;
        public static final int hotsoon_root = 2131624522;
        public static final int icon = 2131624001;
        public static final int icon_remove = 2131624288;
        public static final int image = 2131624546;
        public static final int imageView = 2131624201;
        public static final int image_pager = 2131624109;
        public static final int img_commentBar_bubble = 2131624347;
        public static final int img_commentBar_fav = 2131624350;
        public static final int img_commentBar_like = 2131624345;
        public static final int img_commentBar_share = 2131624352;
        public static final int img_focus_lay = 2131624453;
        public static final int img_guide_push_close = 2131624430;
        public static final int img_guide_push_pic = 2131624431;
        public static final int img_loading_fail = 2131624505;
        public static final int img_loading_rotate = 2131624508;
        public static final int img_message_item_head = 2131624459;
        public static final int img_message_item_like = 2131624462;
        public static final int img_photo_advert = 2131624535;
        public static final int img_photo_related_item = 2131624548;
        public static final int img_reply_detail_news = 2131624334;
        public static final int img_title_close = 2131624602;
        public static final int img_title_lay = 2131624454;
        public static final int img_title_left = 2131624448;
        public static final int img_title_more = 2131624450;
        public static final int input_layout = 2131624302;
        public static final int interest_grid = 2131624529;
        public static final int interest_item_icon = 2131624525;
        public static final int interest_item_txt = 2131624526;
        public static final int interest_submit = 2131624527;
        public static final int interest_title = 2131624528;
        public static final int internalEmpty = 2131624002;
        public static final int isexpand = 2131624003;
        public static final int item_touch_helper_previous_elevation = 2131624004;
        public static final int iv_logo = 2131624707;
        public static final int last = 2131624241;
        public static final int layout_bottom = 2131624225;
        public static final int layout_bottom_fullscreen = 2131624232;
        public static final int layout_bottom_list = 2131624226;
        public static final int layout_comment_bubble = 2131624346;
        public static final int layout_comment_detail = 2131624298;
        public static final int layout_comment_fav = 2131624349;
        public static final int layout_comment_icons = 2131624343;
        public static final int layout_comment_like = 2131624344;
        public static final int layout_comment_reply = 2131624340;
        public static final int layout_comment_reply_title = 2131624332;
        public static final int layout_comment_share = 2131624351;
        public static final int layout_imgViewer_root = 2131624108;
        public static final int layout_loading_fail = 2131624504;
        public static final int layout_photo_advert = 2131624534;
        public static final int layout_photo_advert_arrow = 2131624540;
        public static final int layout_photo_advert_download = 2131624537;
        public static final int layout_photo_bottom_text = 2131624187;
        public static final int layout_photo_cover = 2131624185;
        public static final int layout_photo_related_cover = 2131624547;
        public static final int layout_photos_preDesc = 2131624552;
        public static final int layout_reply_container = 2131624339;
        public static final int layout_title_center = 2131624452;
        public static final int layout_title_close = 2131624601;
        public static final int layout_title_left = 2131624447;
        public static final int layout_title_reply = 2131624599;
        public static final int layout_title_right = 2131624449;
        public static final int layout_top = 2131624213;
        public static final int left = 2131624054;
        public static final int left_fragment_container = 2131624005;
        public static final int left_icon = 2131624006;
        public static final int lighting_effect = 2131624120;
        public static final int like_anim = 2131624323;
        public static final int like_count = 2131624315;
        public static final int like_icon = 2131624314;
        public static final int like_layout = 2131624313;
        public static final int line = 2131624206;
        public static final int listContainer = 2131624007;
        public static final int lnr_message_item_center = 2131624460;
        public static final int lnr_message_item_content = 2131624458;
        public static final int load_error = 2131624247;
        public static final int loading = 2131624239;
        public static final int loadingLayout = 2131624444;
        public static final int loading_img = 2131624445;
        public static final int loading_layout_photo_item = 2131624545;
        public static final int loading_layout_photo_main = 2131624184;
        public static final int loading_message = 2131624181;
        public static final int loading_message_list = 2131624468;
        public static final int loadmore = 2131624327;
        public static final int lock_feed_page = 2131624501;
        public static final int logo = 2131624119;
        public static final int lottie_layer_name = 2131624008;
        public static final int ly_share_center_line = 2131624371;
        public static final int mAutoCompleteTv = 2131624097;
        public static final int mRefreshText = 2131624689;
        public static final int main_content_view = 2131624107;
        public static final int main_layout = 2131624106;
        public static final int main_left_drawer_layout = 2131624009;
        public static final int main_right_drawer_layout = 2131624010;
        public static final int menu_icon = 2131624011;
        public static final int menu_title = 2131624012;
        public static final int message = 2131624013;
        public static final int modeButton = 2131624139;
        public static final int moreLayout = 2131624443;
        public static final int more_place_holder = 2131624424;
        public static final int negative_bt = 2131624367;
        public static final int news_bottom_edit = 2131624300;
        public static final int news_comment_edit_text = 2131624303;
        public static final int news_edit = 2131624404;
        public static final int news_fav_pic_num = 2131624400;
        public static final int news_fav_video_time = 2131624395;
        public static final int news_image_first = 2131624397;
        public static final int news_image_second = 2131624398;
        public static final int news_image_third = 2131624399;
        public static final int news_one_image = 2131624394;
        public static final int news_three_images_lay = 2131624396;
        public static final int news_title = 2131624393;
        public static final int next = 2131624242;
        public static final int nickname = 2131624312;
        public static final int no_content_image = 2131624412;
        public static final int no_content_layout = 2131624411;
        public static final int no_net_image = 2131624122;
        public static final int no_net_lay = 2131624121;
        public static final int no_net_retry = 2131624124;
        public static final int no_net_text = 2131624123;
        public static final int none = 2131624066;
        public static final int normalLayout = 2131624441;
        public static final int notice = 2131624138;
        public static final int notice_layout = 2131624429;
        public static final int number = 2131624110;
        public static final int open_detail_ad_txt = 2131624269;
        public static final int page_content = 2131624112;
        public static final int parentPanel = 2131624014;
        public static final int photoView_layout = 2131624544;
        public static final int photo_layout_desc = 2131624190;
        public static final int pop_close = 2131624563;
        public static final int pop_content = 2131624557;
        public static final int pop_count = 2131624562;
        public static final int pop_image = 2131624561;
        public static final int pop_progress = 2131624559;
        public static final int pop_webview = 2131624560;
        public static final int pop_webview_layout = 2131624558;
        public static final int positive_bt = 2131624369;
        /**
         * progress (2131624015), progress_text (2131624018), progressbar (2131624019) and
         * progresstext (2131624020) lie in the sorted low run. progressBar, which differs from
         * progressbar by one capital, holds 2131624140. A slip between these compiles and yields
         * another valid id.
         */
        public static final int progress = 2131624015;
        public static final int progressBar = 2131624140;
        public static final int progressBar_advert_download = 2131624542;
        public static final int progressContainer = 2131624016;
        public static final int progress_icon = 2131624017;
        public static final int progress_photo_advert = 2131624539;
        public static final int progress_text = 2131624018;
        public static final int progressbar = 2131624019;
        public static final int progresstext = 2131624020;
        /**
         * The push_big_ ids do not follow name order. push_big_pic_default_Content holds the
         * lowest, 2131624694, followed by push_big_defaultView, the two icon ids, notification,
         * date, title and content, up to 2131624701. push_big_text_notification_area,
         * push_big_bigtext_defaultView and push_big_bigview_defaultView come after at 2131624702
         * to 2131624704, although name order would put push_big_bigtext_defaultView first.
         */
        public static final int push_big_bigtext_defaultView = 2131624703;
        public static final int push_big_bigview_defaultView = 2131624704;
        public static final int push_big_defaultView = 2131624695;
        public static final int push_big_notification = 2131624698;
        public static final int push_big_notification_content = 2131624701;
        public static final int push_big_notification_date = 2131624699;
        public static final int push_big_notification_icon = 2131624696;
        public static final int push_big_notification_icon2 = 2131624697;
        public static final int push_big_notification_title = 2131624700;
        public static final int push_big_pic_default_Content = 2131624694;
        public static final int push_big_text_notification_area = 2131624702;
        public static final int push_btn = 2131624719;
        public static final int push_iv_logo = 2131624709;
        public static final int push_layout_btn = 2131624718;
        public static final int push_layout_logo = 2131624708;
        public static final int push_pure_bigview_banner = 2131624706;
        public static final int push_pure_bigview_expanded = 2131624705;
        public static final int push_tv_content = 2131624720;
        public static final int push_tv_sub_title = 2131624716;
        public static final int push_tv_sub_title_img_1 = 2131624715;
        public static final int push_tv_sub_title_img_2 = 2131624717;
        public static final int push_tv_sub_title_layout = 2131624714;
        public static final int push_tv_time = 2131624723;
        /**
         * push_tv_title (2131624712) sits between push_tv_title_img_1 (2131624711) and
         * push_tv_title_img_2 (2131624713) by value, while name order lists the title first; the
         * sub_title names repeat this shape at 2131624715 to 2131624717. iv_logo at 2131624707 and
         * push_iv_logo at 2131624709 are separate ids despite the shared ending.
         */
        public static final int push_tv_title = 2131624712;
        public static final int push_tv_title_icon = 2131624722;
        public static final int push_tv_title_img_1 = 2131624711;
        public static final int push_tv_title_img_2 = 2131624713;
        public static final int push_tv_title_layout = 2131624710;
        public static final int push_wide_icon = 2131624721;
        public static final int rcmd_img = 2131624724;
        public static final int rcmd_text = 2131624727;
        public static final int rcmd_title = 2131624726;
        public static final int read_toast_gold = 2131624565;
        public static final int read_toast_title = 2131624564;
        public static final int recommend = 2131624295;
        public static final int recommend_tip = 2131624296;
        public static final int recy = 2131624291;
        public static final int recycle_view_message = 2131624180;
        public static final int recyclerView_photo_related = 2131624551;
        public static final int red_packet_close = 2131624567;
        public static final int red_packet_open_button = 2131624568;
        public static final int relLayout_message_like_quote = 2131624465;
        public static final int relLayout_message_reply_quote = 2131624470;
        public static final int relLayout_reply_comment_news = 2131624333;
        public static final int relate_news = 2131624571;
        public static final int related_news_view_item = 2131624021;
        public static final int related_news_view_title = 2131624022;
        public static final int reloadButton = 2131624134;
        public static final int reply = 2131624320;
        public static final int replyDragLayout = 2131624338;
        public static final int reply_list = 2131624329;
        public static final int reply_loading = 2131624330;
        public static final int report = 2131624336;
        public static final int report_reason = 2131624362;
        public static final int report_reason_cancle = 2131624363;
        public static final int repost_check_btn = 2131624306;
        public static final int repost_layout = 2131624305;
        public static final int restart = 2131624064;
        public static final int retry = 2131624325;
        public static final int reverse = 2131624065;
        public static final int right = 2131624055;
        public static final int right_arrow = 2131624023;
        public static final int right_icon = 2131624024;
        public static final int right_value = 2131624025;
        public static final int root = 2131624182;
        public static final int root_view = 2131624286;
        public static final int rv = 2131624524;
        public static final int save = 2131624111;
        public static final int scanning_progress = 2131624026;
        public static final int scrollIndicatorDown = 2131624668;
        public static final int scrollIndicatorUp = 2131624667;
        public static final int scrollView = 2131624027;
        public static final int scrollViewLayout = 2131624077;
        public static final int scroll_photos_desc = 2131624189;
        public static final int seacrh_mode_tab_line = 2131624438;
        public static final int searchDelIcon = 2131624076;
        public static final int searchEt = 2131624075;
        public static final int searchResult = 2131624096;
        public static final int searchViewLayout = 2131624074;
        public static final int search_btn = 2131624073;
        public static final int search_hb_banner = 2131624095;
        public static final int search_view = 2131624439;
        public static final int section_title = 2131624324;
        public static final int seekbar = 2131624029;
        public static final int select_dialog_listview = 2131624030;
        public static final int setting = 2131624199;
        public static final int share_item_text = 2131624573;
        public static final int share_layout = 2131624630;
        public static final int share_line_first = 2131624370;
        public static final int share_line_second = 2131624372;
        public static final int shimmer_logo = 2131624117;
        public static final int showFavoriteImage = 2131624093;
        public static final int showFavoriteLayout = 2131624090;
        public static final int showFavoriteText = 2131624092;
        public static final int shrink = 2131624063;
        /**
         * signView holds 2131624866, the highest value in AppResources. The ids just below it are
         * listed in scattered places: sign_root 2131624840, sign_coin_bg 2131624841, click_area
         * 2131624842, sign_coin 2131624843 and sign_ll 2131624844. The dl_ ids follow from dl_img
         * at 2131624845 to dl_btn at 2131624849, in the order img, close, tv, coin, btn.
         */
        public static final int signView = 2131624866;
        public static final int sign_coin = 2131624843;
        public static final int sign_coin_bg = 2131624841;
        public static final int sign_ll = 2131624844;
        public static final int sign_root = 2131624840;
        public static final int small_item_lay = 2131624472;
        public static final int small_item_root = 2131624471;
        /**
         * small_star1 to small_star5 hold 2131624582 to 2131624586, so small_starN equals
         * 2131624581 + N. Here 2131624581 is small_star_image_layout, and small_text follows at
         * 2131624587. A loop over N from 1 to 5 stays on these five names, but N of 0 or 6 would
         * land on those neighbours.
         */
        public static final int small_star1 = 2131624582;
        public static final int small_star2 = 2131624583;
        public static final int small_star3 = 2131624584;
        public static final int small_star4 = 2131624585;
        public static final int small_star5 = 2131624586;
        public static final int small_star_image_layout = 2131624581;
        public static final int small_text = 2131624587;
        public static final int small_video_bottom_lay = 2131624477;
        public static final int small_video_content = 2131624489;
        public static final int small_video_dislik_img = 2131624490;
        public static final int small_video_imageView = 2131624473;
        public static final int small_video_like_anim = 2131624480;
        public static final int small_video_like_count = 2131624482;
        public static final int small_video_like_icon = 2131624481;
        public static final int small_video_like_layout = 2131624478;
        public static final int small_video_play_count = 2131624492;
        public static final int small_video_play_icon = 2131624491;
        public static final int small_video_root = 2131624575;
        public static final int small_video_share = 2131624485;
        public static final int small_video_share_icon = 2131624484;
        public static final int small_video_share_layout = 2131624483;
        public static final int small_video_tite = 2131624494;
        public static final int small_video_title_group = 2131624474;
        public static final int small_video_title_layout = 2131624475;
        public static final int small_video_user_img = 2131624487;
        public static final int small_video_user_name = 2131624488;
        public static final int small_video_viewpager = 2131624576;
        public static final int small_video_zan_count = 2131624493;
        public static final int ss_loading = 2131624328;
        public static final int start = 2131624240;
        public static final int statusBar = 2131624127;
        public static final int statusCoin = 2131624203;
        public static final int status_bar = 2131624435;
        public static final int status_gold_icon = 2131624839;
        public static final int status_icon = 2131624209;
        public static final int status_ll = 2131624207;
        public static final int statusll = 2131624204;
        public static final int strong = 2131624067;
        public static final int submit_loading = 2131624530;
        public static final int surface_container = 2131624211;
        public static final int swipe_top_tab = 2131624437;
        public static final int swiperefresh = 2131624031;
        public static final int tab_container = 2131624032;
        public static final int tab_image = 2131624033;
        public static final int tab_reddot = 2131624591;
        public static final int tab_reddot_count = 2131624589;
        public static final int tab_reddot_img = 2131624590;
        public static final int tab_text = 2131624034;
        public static final int tab_text_unread = 2131624035;
        public static final int tab_text_unread_dot = 2131624036;
        public static final int tab_title = 2131624588;
        public static final int tabbar = 2131624037;
        public static final int tag_comment_num = 2131624402;
        public static final int tag_source = 2131624401;
        public static final int tag_time = 2131624403;
        public static final int task_arrow = 2131624854;
        public static final int task_banner_root = 2131624836;
        public static final int task_banner_view = 2131624837;
        public static final int task_detail_bottom_lay = 2131624858;
        public static final int task_detail_button = 2131624861;
        public static final int task_detail_des = 2131624860;
        public static final int task_detail_gold = 2131624856;
        public static final int task_detail_left_line = 2131624851;
        public static final int task_detail_left_line_below = 2131624859;
        public static final int task_detail_money = 2131624855;
        public static final int task_detail_money_lay = 2131624853;
        public static final int task_detail_status_finish = 2131624857;
        public static final int task_detail_title = 2131624852;
        public static final int task_detail_top_lay = 2131624850;
        public static final int task_head_divider = 2131624863;
        public static final int task_head_line = 2131624862;
        public static final int task_recyclerview = 2131624594;
        public static final int task_status_bar = 2131624592;
        public static final int task_swipe_refresh_lay = 2131624593;
        public static final int task_text_header_title = 2131624864;
        public static final int task_user_text = 2131624865;
        public static final int text = 2131624690;
        public static final int text_item = 2131624287;
        public static final int thumb = 2131624212;
        public static final int time = 2131624318;
        public static final int time_and_reply = 2131624317;
        public static final int time_clock = 2131624597;
        public static final int time_coin = 2131624598;
        public static final int time_countdown = 2131624595;
        public static final int time_space = 2131624596;
        public static final int time_task = 2131624436;
        public static final int tip_list = 2131624223;
        public static final int tips = 2131624038;
        public static final int tips_icon = 2131624039;
        public static final int tips_text = 2131624040;
        public static final int titleBar = 2131624186;
        public static final int titleBar_comment = 2131624297;
        public static final int titleBar_comment_reply = 2131624638;
        public static final int title_area = 2131624071;
        public static final int title_bar_message = 2131624179;
        public static final int title_full = 2131624216;
        public static final int title_list = 2131624222;
        public static final int title_panel = 2131624041;
        public static final int title_template = 2131624042;
        public static final int toolBar_comment = 2131624636;
        public static final int toolBar_comment_reply = 2131624639;
        public static final int tool_bar = 2131624341;
        public static final int top = 2131624056;
        public static final int topPanel = 2131624043;
        public static final int top_arrow = 2131624380;
        public static final int top_divider = 2131624044;
        public static final int top_full = 2131624214;
        public static final int top_list = 2131624221;
        public static final int top_menu = 2131624045;
        public static final int top_menu_share_copy = 2131624046;
        public static final int top_menu_share_favor = 2131624047;
        public static final int top_menu_share_friend = 2131624048;
        public static final int top_menu_share_refresh = 2131624049;
        /**
         * top_menu (2131624045) and the six top_menu_share_ ids (2131624046 to 2131624051) belong
         * to the sorted low run that starts at actionbottombar. Here value order matches name
         * order: copy, favor, friend, refresh, report, timeline.
         */
        public static final int top_menu_share_report = 2131624050;
        public static final int top_menu_share_timeline = 2131624051;
        public static final int topbar_container = 2131624052;
        public static final int total_fullscreen = 2131624236;
        public static final int total_list = 2131624230;
        public static final int ttView = 2131624688;
        public static final int ttview_layout = 2131624687;
        public static final int tv = 2131624292;
        public static final int tv_brightness = 2131624647;
        public static final int tv_btn_edit = 2131624294;
        public static final int tv_current = 2131624650;
        public static final int tv_duration = 2131624651;
        public static final int tv_tip = 2131624293;
        public static final int tv_volume = 2131624654;
        public static final int txt_commentBar_input = 2131624342;
        public static final int txt_commentBar_num = 2131624348;
        public static final int txt_dialog_photo_cancel = 2131624378;
        public static final int txt_dialog_photo_save = 2131624377;
        public static final int txt_loading_fail = 2131624506;
        public static final int txt_loading_retry = 2131624507;
        public static final int txt_message_item_content = 2131624469;
        public static final int txt_message_item_more_like = 2131624464;
        public static final int txt_message_item_nick = 2131624461;
        public static final int txt_message_item_quote = 2131624466;
        public static final int txt_message_item_time = 2131624463;
        public static final int txt_photo_advert_download = 2131624543;
        public static final int txt_photo_advert_source = 2131624538;
        public static final int txt_photo_advert_title = 2131624536;
        public static final int txt_photo_advert_toRelated = 2131624541;
        public static final int txt_photo_related_item = 2131624550;
        public static final int txt_photo_related_item_tag = 2131624549;
        public static final int txt_photos_desc = 2131624556;
        public static final int txt_photos_index = 2131624553;
        public static final int txt_photos_sum = 2131624554;
        public static final int txt_photos_tag = 2131624555;
        public static final int txt_reply = 2131624600;
        public static final int txt_reply_detail_news = 2131624335;
        public static final int txt_title = 2131624455;
        public static final int txt_title_debug = 2131624456;
        public static final int txt_title_submit = 2131624451;
        public static final int unlock = 2131624496;
        public static final int unlock_layout = 2131624495;
        public static final int user_info_layout = 2131624486;
        public static final int vImg = 2131624440;
        public static final int vTitle = 2131624442;
        public static final int verticalDrag = 2131624533;
        public static final int video_ad_back_img = 2131624263;
        public static final int video_ad_close_img = 2131624268;
        public static final int video_ad_close_layout = 2131624265;
        public static final int video_ad_close_txt = 2131624267;
        public static final int video_ad_download_button = 2131624621;
        public static final int video_ad_download_ds = 2131624620;
        public static final int video_ad_img = 2131624262;
        public static final int video_ad_time_txt = 2131624266;
        public static final int video_ad_title_txt = 2131624264;
        public static final int video_ad_user = 2131624618;
        public static final int video_audio_mute_remind = 2131624284;
        public static final int video_audio_mute_remind_icon = 2131624283;
        public static final int video_audio_open_remind = 2131624285;
        public static final int video_audio_open_tv = 2131624280;
        public static final int video_audio_remind = 2131624279;
        public static final int video_back = 2131624641;
        public static final int video_bottom = 2131624617;
        public static final int video_comment_lay = 2131624626;
        public static final int video_comment_number = 2131624629;
        public static final int video_comment_reply_layout = 2131624637;
        public static final int video_continue_replay_lay = 2131624272;
        public static final int video_continue_time_txt = 2131624275;
        public static final int video_current_time = 2131624219;
        public static final int video_detail_ad_image = 2131624614;
        public static final int video_detail_ad_title = 2131624616;
        public static final int video_detail_error = 2131624664;
        public static final int video_detail_lay = 2131624615;
        public static final int video_detail_lay_ad = 2131624632;
        public static final int video_detail_list = 2131624634;
        public static final int video_detail_recycler_view_new = 2131624643;
        public static final int video_detail_recycleview = 2131624635;
        public static final int video_detail_title = 2131624624;
        public static final int video_duration = 2131624245;
        public static final int video_duration_anim_view = 2131624244;
        public static final int video_duration_layout = 2131624243;
        public static final int video_finish_replay_lay = 2131624254;
        public static final int video_finish_share_moment = 2131624257;
        public static final int video_finish_share_qq = 2131624259;
        public static final int video_finish_share_qqzone = 2131624260;
        public static final int video_finish_share_wechat = 2131624258;
        public static final int video_header_title = 2131624656;
        public static final int video_info_arrow = 2131624605;
        public static final int video_info_cnt = 2131624607;
        public static final int video_info_desc = 2131624609;
        public static final int video_info_share = 2131624610;
        public static final int video_info_share_copy = 2131624611;
        public static final int video_info_share_moment = 2131624612;
        public static final int video_info_share_wechat = 2131624613;
        public static final int video_info_time = 2131624608;
        public static final int video_info_tip = 2131624251;
        public static final int video_info_title = 2131624606;
        public static final int video_like = 2131624627;
        public static final int video_load_error_retry = 2131624248;
        public static final int video_loadmore = 2131624663;
        public static final int video_net_error = 2131624246;
        public static final int video_pause_play_txt = 2131624276;
        public static final int video_play = 2131624633;
        public static final int video_play_continue_layout = 2131624271;
        public static final int video_play_count = 2131624224;
        public static final int video_play_finish = 2131624253;
        public static final int video_play_finish_ad = 2131624261;
        public static final int video_play_layout = 2131624273;
        public static final int video_player = 2131624623;
        public static final int video_quiet_flag = 2131624281;
        public static final int video_relative_image = 2131624274;
        public static final int video_relative_title_txt = 2131624277;
        public static final int video_remain_duration = 2131624282;
        public static final int video_share = 2131624631;
        public static final int video_title_layout = 2131624604;
        public static final int video_title_more_view = 2131624278;
        public static final int video_title_more_view_full = 2131624217;
        public static final int video_user = 2131624625;
        public static final int video_user_tag = 2131624619;
        public static final int video_wifi_tip = 2131624249;
        public static final int video_youku_remind = 2131624658;
        public static final int viewPager_photos = 2131624183;
        public static final int viewStub_photo_related = 2131624192;
        public static final int view_message_divider = 2131624467;
        public static final int view_titleBar_main = 2131624446;
        public static final int view_title_divider = 2131624457;
        public static final int volume_image_tip = 2131624653;
        public static final int volume_progressbar = 2131624655;
        public static final int weak = 2131624068;
        public static final int webox = 2131624135;
        public static final int weboxprogress = 2131624137;
        public static final int week = 2131624499;
        public static final int wifi_play = 2131624252;
        public static final int wifi_tip = 2131624250;
    }

    /**
     * Holds the LayoutRes ids, 2130903040 to 2130903324, rising with name order. Steps are one
     * except in a few places: activity_search to the first araapp_framework_ entry (+2),
     * bubble_view to dialog_feeds_onepic_layout (+2), dislike_second_item to feed_activity_message
     * (+6), history_item to layout_classic_refresh (+5), list_item to
     * push_expandable_big_image_notification (+2), and push_transfer_wide_image to
     * task_banner_item (+22).
     */
    public static final class LayoutRes {
        public static final int activity_search = 2130903040;
        /**
         * The araapp_framework_ layouts run from 2130903042 to 2130903068. Their framework_ twins
         * are not a fixed distance away. The two action_bar_divider names are 183 apart, and so
         * are the two alert_dialog names. The two bottom_bar_button names are 186 apart, because
         * framework_alert_dialog_bottom, framework_alert_dialog_custom_transparent and
         * framework_bltoast_layout have no araapp twin and sort in between.
         */
        public static final int araapp_framework_action_bar_divider = 2130903042;
        public static final int araapp_framework_action_bar_icon_button = 2130903043;
        public static final int araapp_framework_action_bar_text_button = 2130903044;
        public static final int araapp_framework_action_bar_title_button = 2130903045;
        public static final int araapp_framework_alert_dialog = 2130903046;
        public static final int araapp_framework_bottom_bar_button = 2130903047;
        public static final int araapp_framework_bottom_bar_menu = 2130903048;
        public static final int araapp_framework_bottom_bar_menu_item = 2130903049;
        public static final int araapp_framework_compact_menu_button = 2130903050;
        public static final int araapp_framework_compact_menu_divider = 2130903051;
        public static final int araapp_framework_context_menu_button = 2130903052;
        public static final int araapp_framework_context_menu_divider = 2130903053;
        public static final int araapp_framework_fragment_activity = 2130903054;
        public static final int araapp_framework_preference = 2130903055;
        public static final int araapp_framework_preference_category = 2130903056;
        public static final int araapp_framework_preference_list_fragment = 2130903057;
        public static final int araapp_framework_preference_list_fragment2 = 2130903058;
        public static final int araapp_framework_progress_dialog = 2130903059;
        public static final int araapp_framework_resource_tip = 2130903060;
        public static final int araapp_framework_select_dialog = 2130903061;
        public static final int araapp_framework_select_dialog_item = 2130903062;
        public static final int araapp_framework_select_dialog_multichoice = 2130903063;
        public static final int araapp_framework_select_dialog_singlechoice = 2130903064;
        public static final int araapp_framework_tab_fragment = 2130903065;
        public static final int araapp_framework_tab_item = 2130903066;
        public static final int araapp_framework_top_tab_fragment = 2130903067;
        public static final int araapp_framework_top_tab_item = 2130903068;
        /**
         * The browser_ layouts fill 2130903069 to 2130903076. LayoutRes.browser_progressbar
         * (2130903072) and IdRes.browser_progressbar (2131624125) share a name but not a value;
         * the holder prefix is the only thing that tells them apart in a call.
         */
        public static final int browser_image_viewer_pager = 2130903069;
        public static final int browser_main_view = 2130903070;
        public static final int browser_main_view_with_back = 2130903071;
        public static final int browser_progressbar = 2130903072;
        public static final int browser_web_main_view = 2130903073;
        public static final int browser_web_main_view_lock = 2130903074;
        public static final int browser_webox_authz = 2130903075;
        public static final int browser_webox_authz_confirm = 2130903076;
        public static final int bubble_view = 2130903077;
        public static final int dialog_feeds_onepic_layout = 2130903079;
        public static final int dialog_feeds_threepic_layout = 2130903080;
        public static final int dialog_with_feeds_quit_layout = 2130903081;
        public static final int dialog_with_feeds_view_layout = 2130903082;
        public static final int dislike_first_item = 2130903083;
        public static final int dislike_second_item = 2130903084;
        /**
         * The feed_ layouts run by one from feed_activity_message at 2130903090 to
         * feed_webview_page at 2130903224, 135 names and the bulk of this holder.
         */
        public static final int feed_activity_message = 2130903090;
        public static final int feed_activity_photo = 2130903091;
        public static final int feed_attach_apply_layout = 2130903092;
        public static final int feed_auto_play_remind_dialog = 2130903093;
        public static final int feed_auto_play_tiptoast_layout = 2130903094;
        public static final int feed_auto_sign_dialog_layout = 2130903095;
        public static final int feed_auto_sign_status_item_layout = 2130903096;
        public static final int feed_bigpic_autoplayer_layout = 2130903097;
        public static final int feed_channel_category_item = 2130903098;
        public static final int feed_channel_category_item_other = 2130903099;
        public static final int feed_channel_dialog = 2130903100;
        public static final int feed_channel_my_header = 2130903101;
        public static final int feed_channel_other_header = 2130903102;
        public static final int feed_comment_detail_layout = 2130903103;
        public static final int feed_comment_edit_layout = 2130903104;
        public static final int feed_comment_empty = 2130903105;
        public static final int feed_comment_empty_dark = 2130903106;
        /**
         * Each _dark layout here sits one above its base name in seven pairs: feed_comment_empty,
         * feed_comment_item, feed_comment_load_error, feed_comment_reply_empty,
         * feed_comment_reply_item, feed_no_net_layout and feed_title_bar_video_comment_reply. For
         * example, feed_comment_item is 2130903107 and feed_comment_item_dark is 2130903108. The
         * +1 holds only while no other name sorts between a base and its _dark form, so light and
         * dark should still be chosen by name.
         */
        public static final int feed_comment_item = 2130903107;
        public static final int feed_comment_item_dark = 2130903108;
        public static final int feed_comment_load_all = 2130903109;
        public static final int feed_comment_load_error = 2130903110;
        public static final int feed_comment_load_error_dark = 2130903111;
        public static final int feed_comment_load_more = 2130903112;
        public static final int feed_comment_loading = 2130903113;
        public static final int feed_comment_no_relate = 2130903114;
        public static final int feed_comment_reply_content_layout = 2130903115;
        public static final int feed_comment_reply_empty = 2130903116;
        public static final int feed_comment_reply_empty_dark = 2130903117;
        public static final int feed_comment_reply_fragment_layout = 2130903118;
        public static final int feed_comment_reply_header = 2130903119;
        public static final int feed_comment_reply_item = 2130903120;
        public static final int feed_comment_reply_item_dark = 2130903121;
        public static final int feed_comment_reply_layout = 2130903122;
        public static final int feed_comment_reply_tool_bar = 2130903123;
        public static final int feed_comment_section_title = 2130903124;
        public static final int feed_comment_tool_bar = 2130903125;
        public static final int feed_dialog_comment_pop = 2130903126;
        public static final int feed_dialog_comment_report = 2130903127;
        public static final int feed_dialog_comment_report_edit = 2130903128;
        public static final int feed_dialog_comment_report_item = 2130903129;
        public static final int feed_dialog_common = 2130903130;
        public static final int feed_dialog_cotent_share = 2130903131;
        public static final int feed_dialog_dislike_edit = 2130903132;
        public static final int feed_dialog_photos_save = 2130903133;
        public static final int feed_dislike_layout = 2130903134;
        public static final int feed_dislike_sublayout = 2130903135;
        public static final int feed_empty_layout = 2130903136;
        public static final int feed_error_layout = 2130903137;
        public static final int feed_fav_item_new_text = 2130903138;
        public static final int feed_fav_list_new = 2130903139;
        public static final int feed_focus_user_view = 2130903140;
        public static final int feed_fragment_small_video = 2130903141;
        public static final int feed_guide_push = 2130903142;
        public static final int feed_hb_dialog = 2130903143;
        public static final int feed_home_nosearch_layout = 2130903144;
        public static final int feed_home_search_layout = 2130903145;
        public static final int feed_hotsoon_normal_item = 2130903146;
        public static final int feed_img_title_bar = 2130903147;
        public static final int feed_init_load = 2130903148;
        public static final int feed_item_message_empty = 2130903149;
        public static final int feed_item_message_like = 2130903150;
        public static final int feed_item_message_load_error = 2130903151;
        public static final int feed_item_message_load_more = 2130903152;
        public static final int feed_item_message_loading = 2130903153;
        public static final int feed_item_message_notice = 2130903154;
        public static final int feed_item_message_reply = 2130903155;
        public static final int feed_item_smallvideo = 2130903156;
        public static final int feed_item_smallvideo_list = 2130903157;
        public static final int feed_layout_lock_screen = 2130903158;
        public static final int feed_load_more_layout = 2130903159;
        public static final int feed_loading_layout = 2130903160;
        public static final int feed_loading_view = 2130903161;
        public static final int feed_native_page = 2130903162;
        public static final int feed_new_relate_bottom_devide = 2130903163;
        public static final int feed_new_relate_header = 2130903164;
        public static final int feed_news_comment_layout = 2130903165;
        public static final int feed_news_content = 2130903166;
        public static final int feed_news_fragment = 2130903167;
        public static final int feed_news_hotsoon_video_view = 2130903168;
        public static final int feed_news_interest_item = 2130903169;
        public static final int feed_news_interest_layout = 2130903170;
        public static final int feed_news_interest_submit_layout = 2130903171;
        public static final int feed_no_net_layout = 2130903172;
        public static final int feed_no_net_layout_dark = 2130903173;
        public static final int feed_normal_invite_friend = 2130903174;
        public static final int feed_notice_view = 2130903175;
        public static final int feed_old_relate_top_devide = 2130903176;
        public static final int feed_photo_advert_page = 2130903177;
        public static final int feed_photo_advert_progress = 2130903178;
        public static final int feed_photo_detail_page = 2130903179;
        public static final int feed_photo_related_cover = 2130903180;
        public static final int feed_photo_related_item = 2130903181;
        public static final int feed_photo_related_page = 2130903182;
        public static final int feed_photos_description = 2130903183;
        public static final int feed_pop_window = 2130903184;
        public static final int feed_popad_window = 2130903185;
        public static final int feed_progressbar_r = 2130903186;
        public static final int feed_read_toast_lay_new = 2130903187;
        public static final int feed_red_packet_lay = 2130903188;
        public static final int feed_red_pocket_timer_lay = 2130903189;
        public static final int feed_relate_item = 2130903190;
        public static final int feed_relate_view = 2130903191;
        public static final int feed_search_empty_layout = 2130903192;
        public static final int feed_search_page = 2130903193;
        public static final int feed_search_view = 2130903194;
        public static final int feed_share_item = 2130903195;
        public static final int feed_smallvideo_activity = 2130903196;
        public static final int feed_smallvideo_fragment = 2130903197;
        public static final int feed_stars_small_layout = 2130903198;
        public static final int feed_tab_item = 2130903199;
        public static final int feed_task_layout = 2130903200;
        public static final int feed_timetask_view = 2130903201;
        public static final int feed_title_bar_video_comment_reply = 2130903202;
        public static final int feed_title_bar_video_comment_reply_dark = 2130903203;
        public static final int feed_video_auto_play_remind = 2130903204;
        public static final int feed_video_detail_info = 2130903205;
        public static final int feed_video_detail_item_ad = 2130903206;
        public static final int feed_video_detail_item_play = 2130903207;
        public static final int feed_video_detail_item_play_ad = 2130903208;
        public static final int feed_video_detail_layout = 2130903209;
        public static final int feed_video_detail_layout_new = 2130903210;
        public static final int feed_video_dialog_brightness = 2130903211;
        public static final int feed_video_dialog_progress = 2130903212;
        public static final int feed_video_dialog_volume = 2130903213;
        public static final int feed_video_divider = 2130903214;
        public static final int feed_video_divider_more = 2130903215;
        public static final int feed_video_divider_new = 2130903216;
        public static final int feed_video_layout_standard = 2130903217;
        public static final int feed_video_lite_share = 2130903218;
        public static final int feed_video_loadmore = 2130903219;
        public static final int feed_video_new_comment_header = 2130903220;
        public static final int feed_video_new_load_all = 2130903221;
        public static final int feed_video_new_load_error = 2130903222;
        public static final int feed_video_new_loading = 2130903223;
        public static final int feed_webview_page = 2130903224;
        /**
         * The framework_ layouts run by one from 2130903225 to framework_webview_activity at
         * 2130903280. framework_fragment_activity (2130903241) and framework_fragmentactivity
         * (2130903242) are separate ids whose names differ by one underscore and whose values
         * differ by one.
         */
        public static final int framework_action_bar_divider = 2130903225;
        public static final int framework_action_bar_icon_button = 2130903226;
        public static final int framework_action_bar_text_button = 2130903227;
        public static final int framework_action_bar_title_button = 2130903228;
        public static final int framework_alert_dialog = 2130903229;
        public static final int framework_alert_dialog_bottom = 2130903230;
        public static final int framework_alert_dialog_custom_transparent = 2130903231;
        public static final int framework_bltoast_layout = 2130903232;
        public static final int framework_bottom_bar_button = 2130903233;
        public static final int framework_bottom_bar_menu = 2130903234;
        public static final int framework_bottom_bar_menu_item = 2130903235;
        public static final int framework_compact_menu_button = 2130903236;
        public static final int framework_compact_menu_divider = 2130903237;
        public static final int framework_context_menu_button = 2130903238;
        public static final int framework_context_menu_divider = 2130903239;
        public static final int framework_dm_notification = 2130903240;
        public static final int framework_fragment_activity = 2130903241;
        public static final int framework_fragmentactivity = 2130903242;
        public static final int framework_list_content = 2130903243;
        public static final int framework_notification_service = 2130903244;
        public static final int framework_notification_service_item = 2130903245;
        public static final int framework_preference = 2130903246;
        public static final int framework_preference_arrow = 2130903247;
        public static final int framework_preference_button = 2130903248;
        public static final int framework_preference_category = 2130903249;
        public static final int framework_preference_child = 2130903250;
        public static final int framework_preference_dialog_edittext = 2130903251;
        public static final int framework_preference_information = 2130903252;
        public static final int framework_preference_list_content = 2130903253;
        public static final int framework_preference_list_content_single = 2130903254;
        public static final int framework_preference_list_fragment = 2130903255;
        public static final int framework_preference_progress_category = 2130903256;
        public static final int framework_preference_radio = 2130903257;
        public static final int framework_preference_radiobutton = 2130903258;
        public static final int framework_preference_ringtone = 2130903259;
        public static final int framework_preference_slider = 2130903260;
        public static final int framework_preference_text = 2130903261;
        public static final int framework_preference_value = 2130903262;
        public static final int framework_preference_widget_ad = 2130903263;
        public static final int framework_preference_widget_checkbox = 2130903264;
        public static final int framework_preference_widget_switch = 2130903265;
        public static final int framework_progress_dialog = 2130903266;
        /**
         * framework_push_sdk_noti_img, _txt and _txt_big (2130903267 to 2130903269) each have a
         * push_sdk_noti_ twin exactly 25 higher (2130903292 to 2130903294).
         * push_sdk_noti_txt_wide_icon at 2130903295 has no framework_ twin, so the offset of 25
         * ends there.
         */
        public static final int framework_push_sdk_noti_img = 2130903267;
        public static final int framework_push_sdk_noti_txt = 2130903268;
        public static final int framework_push_sdk_noti_txt_big = 2130903269;
        public static final int framework_resource_tip = 2130903270;
        public static final int framework_select_dialog = 2130903271;
        public static final int framework_select_dialog_item = 2130903272;
        public static final int framework_select_dialog_multichoice = 2130903273;
        public static final int framework_select_dialog_singlechoice = 2130903274;
        public static final int framework_simple_dropdown_hint = 2130903275;
        public static final int framework_tab_activity = 2130903276;
        public static final int framework_tab_item = 2130903277;
        public static final int framework_top_tab_activity = 2130903278;
        public static final int framework_top_tab_item = 2130903279;
        public static final int framework_webview_activity = 2130903280;
        public static final int history_item = 2130903281;
        public static final int layout_classic_refresh = 2130903286;
        public static final int list_item = 2130903287;
        public static final int push_expandable_big_image_notification = 2130903289;
        public static final int push_expandable_big_text_notification = 2130903290;
        public static final int push_pure_pic_notification = 2130903291;
        public static final int push_sdk_noti_img = 2130903292;
        public static final int push_sdk_noti_txt = 2130903293;
        public static final int push_sdk_noti_txt_big = 2130903294;
        public static final int push_sdk_noti_txt_wide_icon = 2130903295;
        public static final int push_transfer_wide_image = 2130903296;
        /**
         * The task_ layouts hold the top of the range, 2130903318 to 2130903324.
         * task_center_sign_item_layout and task_center_sign_view_layout come before
         * task_center_signin_dialog_layout (2130903319 to 2130903321) because the underscore sorts
         * before i.
         */
        public static final int task_banner_item = 2130903318;
        public static final int task_center_sign_item_layout = 2130903319;
        public static final int task_center_sign_view_layout = 2130903320;
        public static final int task_center_signin_dialog_layout = 2130903321;
        public static final int task_detail_item = 2130903322;
        public static final int task_header_item = 2130903323;
        public static final int task_top_item = 2130903324;
    }

    /**
     * Holds four RawRes ids, 2131230720 to 2131230723, the only holder without a jump anywhere.
     * Its range lies between AnimRes, which ends at 2130968659, and StringRes, which starts at
     * 2131558400.
     */
    public static final class RawRes {
        public static final int authz_handler = 2131230720;
        public static final int coin_sound = 2131230721;
        public static final int get_content = 2131230722;
        public static final int silent = 2131230723;
    }

    /**
     * Holds the StringRes ids, 2131558400 to 2131558911. Names are sorted but values are not:
     * app_name (2131558427) and the appara_ entries (2131558441 to 2131558450) come first in the
     * listing, yet the araapp_framework_ entries listed after them hold the lowest values, from
     * 2131558400. Inside the browser_ and feed_ blocks, value order and name order agree again.
     */
    public static final class StringRes {
        /**
         * app_name holds 2131558427, which lies above every araapp_framework_, framework_ and
         * push_dlg_ string (2131558400 to 2131558420) even though it is listed first. Code must
         * not treat the first StringRes field as the smallest id.
         */
        public static final int app_name = 2131558427;
        public static final int appara_dev_options = 2131558441;
        public static final int appara_feed_comment_count_format1 = 2131558442;
        public static final int appara_feed_comment_count_format2 = 2131558443;
        public static final int appara_feed_comment_user = 2131558444;
        public static final int appara_feed_origin = 2131558445;
        /**
         * appara_feed_time1 to appara_feed_time3 sit at 2131558446 to 2131558448. feed_time_1 to
         * feed_time_5 further down sit at 2131558708 to 2131558712. The two sets are independent,
         * 262 apart at their first members.
         */
        public static final int appara_feed_time1 = 2131558446;
        public static final int appara_feed_time2 = 2131558447;
        public static final int appara_feed_time3 = 2131558448;
        public static final int appara_save_failed = 2131558449;
        public static final int appara_save_success = 2131558450;
        /**
         * araapp_feed_comment and araapp_feed_play (2131558453 and 2131558454) are the highest
         * araapp_ strings. The very next names, from araapp_framework_activity_not_found on, drop
         * back to 2131558400, so adjacent names can fall by 54 in value.
         */
        public static final int araapp_feed_comment = 2131558453;
        public static final int araapp_feed_play = 2131558454;
        /**
         * The araapp_framework_ strings fill 2131558400 to 2131558409, and their framework_ twins
         * fill 2131558410 to 2131558418. The offset is 10 up to empty_str (for example, 2131558403
         * to 2131558413) and then 9, because araapp_framework_install_failed at 2131558404 has no
         * framework_ twin. So araapp_framework_ok (2131558407) maps to framework_ok (2131558416).
         */
        public static final int araapp_framework_activity_not_found = 2131558400;
        public static final int araapp_framework_activity_security = 2131558401;
        public static final int araapp_framework_cancel = 2131558402;
        public static final int araapp_framework_empty_str = 2131558403;
        public static final int araapp_framework_install_failed = 2131558404;
        public static final int araapp_framework_just_now = 2131558405;
        public static final int araapp_framework_loading = 2131558406;
        public static final int araapp_framework_ok = 2131558407;
        public static final int araapp_framework_upgrade_not_enough_storage = 2131558408;
        public static final int araapp_framework_yesterday = 2131558409;
        /**
         * The browser_ strings run by one from 2131558474 to 2131558523, fifty names.
         * araapp_framework_cancel 2131558402, framework_cancel 2131558412, browser_btn_cancel
         * 2131558474, dialog_feeds_btn_cancel 2131558527, feed_btn_cancel 2131558577 and
         * feed_cancel 2131558579 are six distinct ids; none of them is an alias of another.
         */
        public static final int browser_btn_cancel = 2131558474;
        public static final int browser_btn_confirm = 2131558475;
        public static final int browser_btn_done = 2131558476;
        public static final int browser_btn_download = 2131558477;
        public static final int browser_btn_refresh = 2131558478;
        public static final int browser_download_app_no_install = 2131558479;
        public static final int browser_download_cancel = 2131558480;
        public static final int browser_download_confirm = 2131558481;
        public static final int browser_download_fail = 2131558482;
        public static final int browser_download_fail_app = 2131558483;
        public static final int browser_download_file_no_exist = 2131558484;
        public static final int browser_download_mobile_network = 2131558485;
        public static final int browser_download_no_sdcard = 2131558486;
        public static final int browser_download_not_connect_network = 2131558487;
        public static final int browser_download_sdcard_busy = 2131558488;
        public static final int browser_download_start = 2131558489;
        public static final int browser_download_success = 2131558490;
        public static final int browser_download_tip_size = 2131558491;
        public static final int browser_download_tip_title = 2131558492;
        public static final int browser_download_url_invalid = 2131558493;
        public static final int browser_downloading = 2131558494;
        public static final int browser_fav_success = 2131558495;
        public static final int browser_image_failure = 2131558496;
        public static final int browser_load_error_notice = 2131558497;
        public static final int browser_load_error_refresh = 2131558498;
        public static final int browser_loading_error = 2131558499;
        public static final int browser_login_error = 2131558500;
        public static final int browser_network_error = 2131558501;
        public static final int browser_pop_copy_link = 2131558502;
        public static final int browser_pop_save = 2131558503;
        public static final int browser_share_success = 2131558504;
        public static final int browser_sms_tip1 = 2131558505;
        public static final int browser_sms_tip2 = 2131558506;
        public static final int browser_sms_title = 2131558507;
        public static final int browser_ssl_continue = 2131558508;
        public static final int browser_ssl_msg = 2131558509;
        public static final int browser_ssl_title = 2131558510;
        public static final int browser_tip_copylink = 2131558511;
        public static final int browser_upload = 2131558512;
        public static final int browser_webox_authz_check_phone_num = 2131558513;
        public static final int browser_webox_authz_confirm_again = 2131558514;
        public static final int browser_webox_authz_copyright = 2131558515;
        public static final int browser_webox_authz_get_code = 2131558516;
        public static final int browser_webox_authz_login = 2131558517;
        public static final int browser_webox_authz_notification = 2131558518;
        public static final int browser_webox_authz_start = 2131558519;
        public static final int browser_webox_authz_start_tip = 2131558520;
        public static final int browser_webox_authz_stop_tip = 2131558521;
        public static final int browser_webox_authz_title = 2131558522;
        public static final int browser_weixin_tips = 2131558523;
        public static final int dialog_feeds_btn_cancel = 2131558527;
        public static final int dialog_feeds_btn_confirm = 2131558528;
        public static final int dialog_feeds_item_ad = 2131558529;
        public static final int dialog_feeds_tip = 2131558530;
        public static final int dialog_feeds_title_sub = 2131558531;
        /**
         * The dm_status_ strings take 2131558533 to 2131558538 in the name order failed,
         * insufficient_space_error, order, paused, pending, running. This order follows the
         * letters, not any sequence of states, so mapping a status number to one of these needs an
         * explicit table rather than a base value plus an index.
         */
        public static final int dm_status_failed = 2131558533;
        public static final int dm_status_insufficient_space_error = 2131558534;
        public static final int dm_status_order = 2131558535;
        public static final int dm_status_paused = 2131558536;
        public static final int dm_status_pending = 2131558537;
        public static final int dm_status_running = 2131558538;
        /**
         * The feed_ strings run by one from feed_ad_tel_msg at 2131558559 to feed_web_tab_title at
         * 2131558759, 201 names. The run starts 21 above dm_status_running at 2131558538.
         */
        public static final int feed_ad_tel_msg = 2131558559;
        public static final int feed_ad_tel_ok = 2131558560;
        public static final int feed_attach_download = 2131558561;
        public static final int feed_attach_download_install = 2131558562;
        public static final int feed_attach_download_installed = 2131558563;
        public static final int feed_attach_download_pause = 2131558564;
        public static final int feed_attach_download_resume = 2131558565;
        public static final int feed_attach_reload = 2131558566;
        public static final int feed_attach_title_download_install = 2131558567;
        public static final int feed_attach_title_download_pause = 2131558568;
        public static final int feed_attach_title_download_pause_ex = 2131558569;
        public static final int feed_attach_title_download_resume = 2131558570;
        public static final int feed_attach_title_download_resume_ex = 2131558571;
        public static final int feed_attach_title_start_down = 2131558572;
        public static final int feed_auto_play_remind_text = 2131558573;
        public static final int feed_auto_play_remind_text2 = 2131558574;
        public static final int feed_auto_play_remind_text3 = 2131558575;
        public static final int feed_auto_sign_text = 2131558576;
        public static final int feed_btn_cancel = 2131558577;
        public static final int feed_btn_ok = 2131558578;
        public static final int feed_cancel = 2131558579;
        public static final int feed_channel_edit = 2131558580;
        public static final int feed_channel_finish = 2131558581;
        public static final int feed_channel_my_cahnnel = 2131558582;
        public static final int feed_channel_other_channel = 2131558583;
        public static final int feed_channel_tip_edit = 2131558584;
        public static final int feed_channel_tip_edit2 = 2131558585;
        public static final int feed_channel_tip_edit_all = 2131558586;
        public static final int feed_click_to_retry = 2131558587;
        public static final int feed_comment_input_hint = 2131558588;
        public static final int feed_comment_report_edit = 2131558589;
        public static final int feed_comment_report_input_hint = 2131558590;
        public static final int feed_comment_repost_desc = 2131558591;
        public static final int feed_comment_share_cancle = 2131558592;
        public static final int feed_content_empty = 2131558593;
        public static final int feed_detail_new_relate_title = 2131558594;
        /**
         * feed_dialog_fav_delete (2131558595), feed_fav_delete (2131558623) and feed_fav_delete_0
         * (2131558624) are three separate ids. The trailing 0 is part of the last name and gives
         * it no numeric role here.
         */
        public static final int feed_dialog_fav_delete = 2131558595;
        public static final int feed_dialog_history_delete = 2131558596;
        public static final int feed_dislike_desc_dislike = 2131558597;
        public static final int feed_dislike_desc_feedback = 2131558598;
        public static final int feed_dislike_desc_shield_prefix = 2131558599;
        public static final int feed_dislike_desc_shield_suffix = 2131558600;
        public static final int feed_dislike_detail_shield_prefix = 2131558601;
        public static final int feed_dislike_feedback = 2131558602;
        public static final int feed_dislike_input = 2131558603;
        public static final int feed_dislike_input_hint = 2131558604;
        public static final int feed_dislike_input_submit = 2131558605;
        public static final int feed_dislike_shield = 2131558606;
        public static final int feed_dislike_source_prefix = 2131558607;
        public static final int feed_dislike_title_dislike = 2131558608;
        public static final int feed_dislike_title_feedback = 2131558609;
        public static final int feed_dislike_title_shield = 2131558610;
        public static final int feed_dislike_title_source_prefix = 2131558611;
        public static final int feed_download = 2131558612;
        public static final int feed_download_dlg_msg = 2131558613;
        public static final int feed_download_dlg_msg_install = 2131558614;
        public static final int feed_download_dlg_msg_pause = 2131558615;
        public static final int feed_download_dlg_msg_resume = 2131558616;
        public static final int feed_download_dlg_title = 2131558617;
        public static final int feed_download_install = 2131558618;
        public static final int feed_download_pause = 2131558619;
        public static final int feed_download_resume = 2131558620;
        public static final int feed_ellipsis_hint = 2131558621;
        public static final int feed_empty_comment_hint = 2131558622;
        public static final int feed_fav_delete = 2131558623;
        public static final int feed_fav_delete_0 = 2131558624;
        public static final int feed_fav_empty_str = 2131558625;
        public static final int feed_fav_list_load_more = 2131558626;
        public static final int feed_fav_load_more_failed = 2131558627;
        public static final int feed_fav_title = 2131558628;
        public static final int feed_focus_no_net_remind = 2131558629;
        public static final int feed_follow_tab_title = 2131558630;
        public static final int feed_follow_title = 2131558631;
        public static final int feed_guide_push_open_push = 2131558632;
        public static final int feed_guide_push_open_push_desc = 2131558633;
        public static final int feed_guide_push_open_push_title = 2131558634;
        public static final int feed_hb_toast_title_read = 2131558635;
        public static final int feed_hb_toast_title_sign = 2131558636;
        public static final int feed_hb_toast_title_task = 2131558637;
        public static final int feed_hb_toast_title_time = 2131558638;
        public static final int feed_history_title = 2131558639;
        public static final int feed_hotsoonvideo_2morefail = 2131558640;
        public static final int feed_hotsoonvideo_more_text = 2131558641;
        public static final int feed_hotsoonvideo_no_net = 2131558642;
        public static final int feed_hotsoonvideo_view_title = 2131558643;
        public static final int feed_hotsoonvideo_viewmore_text = 2131558644;
        public static final int feed_interest_submit = 2131558645;
        public static final int feed_interest_submit_loading = 2131558646;
        public static final int feed_like_edit = 2131558647;
        public static final int feed_like_edit_cancel = 2131558648;
        public static final int feed_like_edit_failed = 2131558649;
        public static final int feed_list_load_more = 2131558650;
        public static final int feed_load_error_notice = 2131558651;
        public static final int feed_load_error_refresh = 2131558652;
        public static final int feed_msg_sys_notice = 2131558653;
        public static final int feed_news_comment = 2131558654;
        public static final int feed_news_comment_delete = 2131558655;
        public static final int feed_news_comment_delete_msg = 2131558656;
        public static final int feed_news_comment_pop_copy = 2131558657;
        public static final int feed_news_comment_pop_msg = 2131558658;
        public static final int feed_news_comment_pop_report = 2131558659;
        public static final int feed_news_comment_reply = 2131558660;
        public static final int feed_news_comment_report = 2131558661;
        public static final int feed_news_comment_report_back = 2131558662;
        public static final int feed_news_comment_report_cancle = 2131558663;
        public static final int feed_news_comment_report_done = 2131558664;
        public static final int feed_news_comment_report_edit = 2131558665;
        public static final int feed_news_comment_report_selected = 2131558666;
        public static final int feed_news_comment_report_submit = 2131558667;
        public static final int feed_news_comment_sofa = 2131558668;
        public static final int feed_news_comment_success = 2131558669;
        public static final int feed_news_like_cancel = 2131558670;
        public static final int feed_news_like_success = 2131558671;
        public static final int feed_no_net_remind = 2131558672;
        public static final int feed_no_net_retry = 2131558673;
        public static final int feed_no_net_to_comment = 2131558674;
        public static final int feed_permission_deney = 2131558675;
        public static final int feed_platform_conent = 2131558676;
        public static final int feed_platform_email = 2131558677;
        public static final int feed_platform_message = 2131558678;
        public static final int feed_platform_qq = 2131558679;
        public static final int feed_platform_qq_c = 2131558680;
        public static final int feed_platform_qq_not_installed = 2131558681;
        public static final int feed_platform_report = 2131558682;
        public static final int feed_platform_tencent = 2131558683;
        public static final int feed_platform_url = 2131558684;
        public static final int feed_platform_weibo = 2131558685;
        public static final int feed_platform_weichat = 2131558686;
        public static final int feed_platform_weichat_circle = 2131558687;
        public static final int feed_play_count = 2131558688;
        public static final int feed_pop_load = 2131558689;
        public static final int feed_read_gold_tip = 2131558690;
        public static final int feed_read_gold_tip_finish = 2131558691;
        public static final int feed_read_gold_tip_login = 2131558692;
        public static final int feed_red_packet_des = 2131558693;
        public static final int feed_red_packet_title = 2131558694;
        public static final int feed_red_packet_title_o = 2131558695;
        public static final int feed_report_edit = 2131558696;
        public static final int feed_report_title = 2131558697;
        public static final int feed_save = 2131558698;
        public static final int feed_search_empty = 2131558699;
        public static final int feed_service_follow = 2131558700;
        public static final int feed_service_followed = 2131558701;
        public static final int feed_service_grade_tip = 2131558702;
        public static final int feed_smallvideo_tab_title = 2131558703;
        public static final int feed_star_widget_socre = 2131558704;
        public static final int feed_str_feedback_submit = 2131558705;
        public static final int feed_tab_title = 2131558706;
        public static final int feed_tasklist_tab_title = 2131558707;
        /**
         * feed_time_1 to feed_time_5 hold 2131558708 to 2131558712, so feed_time_n equals
         * 2131558707 + n; for example, feed_time_4 is 2131558711. Taking n as 6 lands on
         * feed_time_finish at 2131558713, so any index must stay between 1 and 5.
         */
        public static final int feed_time_1 = 2131558708;
        public static final int feed_time_2 = 2131558709;
        public static final int feed_time_3 = 2131558710;
        public static final int feed_time_4 = 2131558711;
        public static final int feed_time_5 = 2131558712;
        public static final int feed_time_finish = 2131558713;
        public static final int feed_time_finish_tip1 = 2131558714;
        public static final int feed_time_finish_tip2 = 2131558715;
        public static final int feed_tip_check = 2131558716;
        public static final int feed_tip_dislike = 2131558717;
        public static final int feed_tip_engine = 2131558718;
        public static final int feed_tip_failed = 2131558719;
        public static final int feed_tip_last = 2131558720;
        public static final int feed_tip_load_more_failed = 2131558721;
        public static final int feed_tip_load_more_no = 2131558722;
        public static final int feed_tip_load_more_small_video = 2131558723;
        public static final int feed_tip_net_failed = 2131558724;
        public static final int feed_tip_nonews = 2131558725;
        public static final int feed_tip_refresh = 2131558726;
        public static final int feed_tip_update = 2131558727;
        public static final int feed_tip_update_lock = 2131558728;
        public static final int feed_tips_no_net = 2131558729;
        public static final int feed_tips_no_url = 2131558730;
        public static final int feed_tips_not_wifi = 2131558731;
        public static final int feed_to_expand_hint = 2131558732;
        public static final int feed_video_add_fav = 2131558733;
        public static final int feed_video_audio_remind = 2131558734;
        public static final int feed_video_audio_remind_mute = 2131558735;
        public static final int feed_video_audio_remind_open = 2131558736;
        public static final int feed_video_audio_remind_opened = 2131558737;
        public static final int feed_video_big_ad_not_down_title = 2131558738;
        public static final int feed_video_big_ad_process_title = 2131558739;
        public static final int feed_video_continue_time = 2131558740;
        public static final int feed_video_detail_comment = 2131558741;
        public static final int feed_video_detail_more_video = 2131558742;
        public static final int feed_video_download_pause = 2131558743;
        public static final int feed_video_download_resume = 2131558744;
        public static final int feed_video_not_play_now = 2131558745;
        /**
         * feed_video_play_failed1 (2131558746) and feed_video_play_failed3 (2131558747) are
         * consecutive even though their suffixes are two apart. Computing failed3 as failed1 + 2
         * gives 2131558748, which is feed_video_play_later, a valid but different string.
         */
        public static final int feed_video_play_failed1 = 2131558746;
        public static final int feed_video_play_failed3 = 2131558747;
        public static final int feed_video_play_later = 2131558748;
        public static final int feed_video_pub = 2131558749;
        public static final int feed_video_relate_tip_text = 2131558750;
        public static final int feed_video_remove_fav = 2131558751;
        public static final int feed_video_replay = 2131558752;
        public static final int feed_video_retry = 2131558753;
        public static final int feed_video_share = 2131558754;
        public static final int feed_video_wifi_play = 2131558755;
        public static final int feed_video_wifi_tip = 2131558756;
        public static final int feed_video_youku_remind_install = 2131558757;
        public static final int feed_video_youku_remind_open = 2131558758;
        public static final int feed_web_tab_title = 2131558759;
        /**
         * The framework_ strings fill 2131558410 to 2131558418, just above the araapp_framework_
         * block and just below the push_dlg_ pair, although the araapp_framework_ names are listed
         * hundreds of lines earlier.
         */
        public static final int framework_activity_not_found = 2131558410;
        public static final int framework_activity_security = 2131558411;
        public static final int framework_cancel = 2131558412;
        public static final int framework_empty_str = 2131558413;
        public static final int framework_just_now = 2131558414;
        public static final int framework_loading = 2131558415;
        public static final int framework_ok = 2131558416;
        public static final int framework_upgrade_not_enough_storage = 2131558417;
        public static final int framework_yesterday = 2131558418;
        /**
         * push_dlg_conent_download and push_dlg_title_download hold 2131558419 and 2131558420,
         * directly above framework_yesterday. The next listed name, refresh_header_fail, jumps to
         * 2131558811.
         */
        public static final int push_dlg_conent_download = 2131558419;
        public static final int push_dlg_title_download = 2131558420;
        /**
         * The five refresh_header_ strings (2131558811 to 2131558815) follow name order: fail,
         * finish, pulldown, refreshing, release. Code that shows them in a sequence cannot step
         * through them by value, because value order here is only letter order.
         */
        public static final int refresh_header_fail = 2131558811;
        public static final int refresh_header_finish = 2131558812;
        public static final int refresh_header_pulldown = 2131558813;
        public static final int refresh_header_refreshing = 2131558814;
        public static final int refresh_header_release = 2131558815;
        /**
         * screen_unlock_feed_text holds 2131558816, and the search_ strings follow by one from
         * 2131558817 to 2131558823. IdRes.search_btn (2131624073) and LayoutRes.feed_search_page
         * (2130903193) are unrelated in value despite the shared word.
         */
        public static final int screen_unlock_feed_text = 2131558816;
        public static final int search_edit_empty_tip = 2131558817;
        public static final int search_edit_submit_btn = 2131558818;
        public static final int search_hint = 2131558819;
        public static final int search_history_edit_finish = 2131558820;
        public static final int search_history_title = 2131558821;
        public static final int search_hotwords_all_show_title = 2131558822;
        public static final int search_hotwords_title = 2131558823;
        /**
         * The task_ strings close the holder at 2131558906 to 2131558911, 83 above
         * search_hotwords_title at 2131558823. task_sign_dialog_tip, at 2131558911, is the highest
         * StringRes value.
         */
        public static final int task_button_finish = 2131558906;
        public static final int task_button_get_money = 2131558907;
        public static final int task_detail_head_daily = 2131558908;
        public static final int task_detail_head_new = 2131558909;
        public static final int task_sign_dialog_button = 2131558910;
        public static final int task_sign_dialog_tip = 2131558911;
    }
}
