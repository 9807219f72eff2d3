/*
 * Gives each named layout, view id, drawable, string, animation and styled-attribute set an int
 * identifier, grouped by kind into six nested holder classes with no methods and no instance
 * state. Code elsewhere reads these fields and passes the ints to resource lookups. Nothing here
 * resolves or checks a value, so a field only works while its literal matches the entry of the
 * same name in the app's resource table. Fields given a literal inline are compile-time constants,
 * and Java copies them into every class that reads them. Fields left blank and assigned in a
 * static block are read from their holder class at run time, after that class initialises.
 * Styleable pairs each int array of attribute ids with index constants that name positions in that
 * array.
 */
package com.elbebex.launcher;

/**
 * Resource identifiers used by the launcher.
 */
public final class ResourceIds {

    /**
     * Layout identifiers. Here name order and value order agree: values rise line by line from
     * 2130903042 to 2130903296. IdRes and StringRes do not keep that pattern, so no caller should
     * compare or range-check these values to tell what kind of layout they name.
     */
    public static final class LayoutRes {

        /**
         * Many araapp_framework_ layouts have a framework_ field with the same suffix but a
         * different value. For example, araapp_framework_alert_dialog is 2130903046 while
         * framework_alert_dialog is 2130903229. Choosing one name over the other selects a
         * different resource. A few, such as araapp_framework_preference_list_fragment2 or
         * araapp_framework_tab_fragment, have no framework_ field with the same suffix.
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
         * Every field in these holders is a plain int with no type of its own. Passing a LayoutRes
         * value where an IdRes or StringRes value is expected still compiles, and the mistake only
         * shows up at run time. Keep each value with a lookup of its own kind.
         */
        public static final int bubble_view = 2130903077;
        public static final int dialog_feeds_onepic_layout = 2130903079;
        public static final int dialog_feeds_threepic_layout = 2130903080;
        public static final int dialog_with_feeds_quit_layout = 2130903081;
        public static final int dialog_with_feeds_view_layout = 2130903082;
        public static final int feed_read_toast_lay_new = 2130903187;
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
        /**
         * framework_fragment_activity (2130903241) and framework_fragmentactivity (2130903242)
         * differ only by an underscore but are separate identifiers. Picking the wrong one
         * compiles without complaint and selects the other layout.
         */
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
         * The three framework_push_sdk_noti_ layouts (2130903267 to 2130903269) have counterparts
         * without the framework_ prefix further down (2130903292 to 2130903294). Each pair holds
         * distinct values. push_sdk_noti_txt_wide_icon has no framework_ counterpart.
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
        /**
         * Declared blank and assigned in the static block at the end of LayoutRes, like
         * launcher_splash and launcher_user_agreement. That makes it a final field but not a
         * constant variable. It cannot be a switch case label or an annotation argument, and
         * callers read its current value from this class rather than a copy made when they were
         * compiled.
         */
        public static final int launcher_popup_view;
        /**
         * This inline value, 2130903283, sits between the static-block values 2130903282 and
         * 2130903284. Whether a field is inline or assigned in the static block has no bearing on
         * its value. It only decides whether reads are copied into callers at compile time or
         * fetched at run time.
         */
        public static final int launcher_scroll_tab_activity = 2130903283;
        public static final int launcher_splash;
        public static final int launcher_user_agreement;
        /**
         * The eight push_ layouts take the consecutive values 2130903289 to 2130903296 and end the
         * class.
         */
        public static final int push_expandable_big_image_notification = 2130903289;
        public static final int push_expandable_big_text_notification = 2130903290;
        public static final int push_pure_pic_notification = 2130903291;
        public static final int push_sdk_noti_img = 2130903292;
        public static final int push_sdk_noti_txt = 2130903293;
        public static final int push_sdk_noti_txt_big = 2130903294;
        public static final int push_sdk_noti_txt_wide_icon = 2130903295;
        public static final int push_transfer_wide_image = 2130903296;

        static {
            // Each blank final above must be assigned exactly once in this block. Dropping a line
            // is a compile error ("might not have been initialized"), and so is a second
            // assignment to the same field. The block runs once, the first time LayoutRes
            // initialises, for example when code first reads launcher_splash. Reading an inline
            // constant such as bubble_view does not trigger it, because that value was copied into
            // the caller.
            launcher_popup_view = 2130903282;
            // launcher_splash (2130903284) and launcher_user_agreement (2130903285) are adjacent
            // values, with launcher_scroll_tab_activity's 2130903283 just below them.
            launcher_splash = 2130903284;
            launcher_user_agreement = 2130903285;
        }
    }

    /**
     * View identifiers. Unlike LayoutRes, line order does not follow value order here. bottom is
     * 2131624053 while bottom_divider, on the next line, is 2131623943. Do not search these values
     * by range or assume neighbouring lines hold neighbouring ints.
     */
    public static final class IdRes {

        public static final int actionbottombar = 2131623936;
        public static final int actiontopbar = 2131623937;
        /**
         * alertTitle, button1, button2, close, icon_middle, message, skip, topPanel and the four
         * user_ fields are the twelve blank finals of IdRes, all set in its static block. A new
         * value for one of them takes effect without recompiling its readers. A new value for an
         * inline field here only reaches a reader once that reader is recompiled.
         */
        public static final int alertTitle;
        public static final int all = 2131624069;
        public static final int all_container = 2131623939;
        public static final int android_switchWidget = 2131623940;
        public static final int app_img = 2131624725;
        public static final int body_container = 2131623941;
        public static final int body_content = 2131623942;
        public static final int bottom = 2131624053;
        public static final int bottom_divider = 2131623943;
        public static final int bottom_view = 2131624672;
        public static final int bottombar_container = 2131623944;
        public static final int bubble_text = 2131624142;
        /**
         * button1, button2 and button3 hold the consecutive values 2131623945, 2131623946 and
         * 2131623947. Only button3 is a compile-time constant, so a switch that uses button1 or
         * button2 as a case label does not compile, while button3 can be one.
         */
        public static final int button1;
        public static final int button2;
        public static final int button3 = 2131623947;
        public static final int buttonPanel = 2131623948;
        public static final int cancel = 2131624154;
        /**
         * close (2131624200) and close_img (2131624152) are distinct identifiers despite the
         * shared word. Using one in place of the other refers to a different view id.
         */
        public static final int close;
        public static final int close_img = 2131624152;
        public static final int confirm = 2131624155;
        public static final int contentPanel = 2131623952;
        public static final int customPanel = 2131623953;
        public static final int custom_panel = 2131623954;
        /**
         * dialog_feed_img through dialog_feed_img3 run in step from 2131624148 to 2131624151, so
         * dialog_feed_img1 + 2 equals dialog_feed_img3 with these literals. Nothing in the class
         * keeps that relation, and the left_image fields below show it does not hold in general.
         */
        public static final int dialog_feed_ad_tag = 2131624147;
        public static final int dialog_feed_img = 2131624148;
        public static final int dialog_feed_img1 = 2131624149;
        public static final int dialog_feed_img2 = 2131624150;
        public static final int dialog_feed_img3 = 2131624151;
        public static final int dialog_feed_title = 2131624146;
        public static final int divider = 2131623955;
        public static final int edittext_container = 2131623956;
        public static final int feedsView = 2131624153;
        public static final int feeds_layout = 2131624156;
        public static final int fragment_container = 2131623999;
        public static final int hierarchy = 2131624000;
        /**
         * icon (2131624001) lies far from icon_bottom (2131624098) and icon_middle (2131624099).
         * icon_middle is assigned in the static block although its neighbour icon_bottom is
         * inline.
         */
        public static final int icon = 2131624001;
        public static final int icon_bottom = 2131624098;
        public static final int icon_middle;
        public static final int imageView = 2131624201;
        public static final int internalEmpty = 2131624002;
        public static final int isexpand = 2131624003;
        public static final int item_touch_helper_previous_elevation = 2131624004;
        public static final int iv_logo = 2131624707;
        public static final int left = 2131624054;
        public static final int left_fragment_container = 2131624005;
        public static final int left_icon = 2131624006;
        /**
         * Values interleave with text1 to text4 and are not in suffix order: left_image1
         * 2131624673, text1 2131624674, left_image2 2131624675, text2 2131624676, left_image4
         * 2131624677, text4 2131624678, left_image3 2131624679, text3 2131624680. Computing
         * left_image1 + 3 gives 2131624676, which is text2, not left_image4. Look each field up by
         * name.
         */
        public static final int left_image1 = 2131624673;
        public static final int left_image2 = 2131624675;
        public static final int left_image3 = 2131624679;
        public static final int left_image4 = 2131624677;
        public static final int listContainer = 2131624007;
        public static final int lottie_layer_name = 2131624008;
        public static final int main_content_view = 2131624107;
        public static final int main_layout = 2131624106;
        public static final int main_left_drawer_layout = 2131624009;
        public static final int main_right_drawer_layout = 2131624010;
        public static final int menu_icon = 2131624011;
        public static final int menu_title = 2131624012;
        public static final int message;
        /**
         * none, strong, weak and all hold 2131624066 to 2131624069, and restart and reverse hold
         * 2131624064 and 2131624065. These six form one tight block of values although their lines
         * sit far apart alphabetically. bottom, left, right and top likewise take 2131624053 to
         * 2131624056.
         */
        public static final int none = 2131624066;
        public static final int parentPanel = 2131624014;
        public static final int progress = 2131624015;
        public static final int progressContainer = 2131624016;
        public static final int progress_icon = 2131624017;
        public static final int progress_text = 2131624018;
        public static final int progressbar = 2131624019;
        public static final int progresstext = 2131624020;
        /**
         * The push_ view ids all lie in 2131624694 to 2131624723. The rcmd_ fields and app_img
         * follow at 2131624724 to 2131624727, with app_img's 2131624725 between rcmd_img and
         * rcmd_title. push_big_pic_default_Content carries a capital C, and Java matches names
         * case-sensitively.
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
        public static final int restart = 2131624064;
        public static final int reverse = 2131624065;
        public static final int right = 2131624055;
        public static final int right_arrow = 2131624023;
        public static final int right_icon = 2131624024;
        public static final int right_value = 2131624025;
        public static final int scanning_progress = 2131624026;
        /**
         * scrollIndicatorDown (2131624668) is one above scrollIndicatorUp (2131624667), the
         * reverse of their line order.
         */
        public static final int scrollIndicatorDown = 2131624668;
        public static final int scrollIndicatorUp = 2131624667;
        public static final int scrollView = 2131624027;
        public static final int seekbar = 2131624029;
        public static final int select_dialog_listview = 2131624030;
        public static final int skip;
        public static final int strong = 2131624067;
        public static final int swiperefresh = 2131624031;
        public static final int tab_container = 2131624032;
        public static final int tab_image = 2131624033;
        public static final int tab_text = 2131624034;
        public static final int tab_text_unread = 2131624035;
        public static final int tab_text_unread_dot = 2131624036;
        public static final int tabbar = 2131624037;
        public static final int text1 = 2131624674;
        public static final int text2 = 2131624676;
        public static final int text3 = 2131624680;
        public static final int text4 = 2131624678;
        public static final int tips = 2131624038;
        public static final int tips_icon = 2131624039;
        public static final int tips_text = 2131624040;
        public static final int title_panel = 2131624041;
        public static final int title_template = 2131624042;
        public static final int top = 2131624056;
        public static final int topPanel;
        public static final int top_divider = 2131624044;
        public static final int topbar_container = 2131624052;
        /**
         * The four user_ ids run from 2131624681 to 2131624684 in the order user_agreement_detail,
         * user_agree_policy_detail, user_disagree_button, user_agree_button. That differs from the
         * alphabetical order of these lines, so only the static block assignments tell which value
         * belongs to which field.
         */
        public static final int user_agree_button;
        public static final int user_agree_policy_detail;
        public static final int user_agreement_detail;
        public static final int user_disagree_button;
        public static final int weak = 2131624068;

        static {
            // Runs once when IdRes first initialises, for example on the first read of any field
            // assigned here. No assignment reads another field, so the order of these lines does
            // not matter.
            alertTitle = 2131623938;
            button1 = 2131623945;
            button2 = 2131623946;
            close = 2131624200;
            icon_middle = 2131624099;
            message = 2131624013;
            // skip is 2131624671, just below the left_image and text block that starts at
            // 2131624673.
            skip = 2131624671;
            topPanel = 2131624043;
            user_agree_button = 2131624684;
            user_agree_policy_detail = 2131624682;
            user_agreement_detail = 2131624681;
            user_disagree_button = 2131624683;
        }
    }

    /**
     * Drawable identifiers. The same type rule applies as in the other holders: a drawable id
     * passed to a string or view lookup compiles and only fails when looked up.
     */
    public static final class DrawableRes {

        public static final int app_icon = 2130837504;
        /**
         * The araapp_framework_ drawables mirror many framework_ ones under distinct values. For
         * example, araapp_framework_btn_bg_single is 2130837520 and framework_btn_bg_single is
         * 2130838136. Swapping the prefix changes which image is used.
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
        public static final int araapp_shadow_bottom = 2130837563;
        public static final int araapp_shadow_left = 2130837564;
        public static final int araapp_shadow_right = 2130837565;
        public static final int araapp_unread_bg = 2130837566;
        public static final int araapp_unread_bg_normal = 2130837567;
        public static final int araapp_unread_bg_selected = 2130837568;
        /**
         * bubble here (2130837582) and LayoutRes.bubble_view (2130903077) share a word but are
         * different resource kinds with unrelated values.
         */
        public static final int bubble = 2130837582;
        public static final int common_dialog_with_feeds_bg = 2130837589;
        public static final int common_dialog_with_feeds_btn_bg = 2130837590;
        public static final int common_icon_title_more = 2130837591;
        /**
         * Only their names group dialog_feeds_close_normal, dialog_feeds_close_press and
         * dialog_feeds_close_selector (2130837592 to 2130837594). The class records no link
         * between them, so renaming or removing one leaves the others as they are.
         */
        public static final int dialog_feeds_close_normal = 2130837592;
        public static final int dialog_feeds_close_press = 2130837593;
        public static final int dialog_feeds_close_selector = 2130837594;
        public static final int dialog_feeds_image_bg = 2130837595;
        public static final int dialog_feeds_item_bg = 2130837596;
        public static final int dialog_feeds_line = 2130837597;
        public static final int feed_homepage_normal = 2130837734;
        public static final int feed_homepage_pressed = 2130837735;
        public static final int feed_read_toast_bg = 2130837883;
        public static final int feed_read_toast_gold_new = 2130837884;
        public static final int follow_tab_normal = 2130838117;
        public static final int follow_tab_pressed = 2130838118;
        /**
         * The framework_ drawables form one run from framework_actionbar_bg_dark at 2130838119 to
         * framework_window_bg at 2130838293, one value per line.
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
         * The launcher_ drawables take 2130838304 to 2130838338, from
         * launcher_agreement_information to launcher_video_tab_press.
         */
        public static final int launcher_agreement_information = 2130838304;
        public static final int launcher_agreement_location = 2130838305;
        public static final int launcher_agreement_notification = 2130838306;
        public static final int launcher_agreement_storage = 2130838307;
        public static final int launcher_img = 2130838308;
        public static final int launcher_notification_default_more = 2130838309;
        public static final int launcher_notification_image_check = 2130838310;
        public static final int launcher_notification_wifi_connected = 2130838311;
        public static final int launcher_notification_wifi_disconnect = 2130838312;
        public static final int launcher_notification_wifi_internet = 2130838313;
        public static final int launcher_popup_bg = 2130838314;
        /**
         * The four launcher_popup_btn_bg_single fields here are blank and hold 2130838315 to
         * 2130838318, while their inline neighbours take 2130838314 and 2130838319. A switch can
         * use launcher_popup_bg or launcher_popup_button_single_blue_normal as case labels but
         * none of these four.
         */
        public static final int launcher_popup_btn_bg_single;
        public static final int launcher_popup_btn_bg_single_blue;
        public static final int launcher_popup_btn_bg_single_green;
        public static final int launcher_popup_btn_bg_single_red;
        public static final int launcher_popup_button_single_blue_normal = 2130838319;
        public static final int launcher_popup_button_single_blue_pressed = 2130838320;
        public static final int launcher_popup_button_single_green_normal = 2130838321;
        public static final int launcher_popup_button_single_green_pressed = 2130838322;
        public static final int launcher_popup_button_single_normal = 2130838323;
        public static final int launcher_popup_button_single_pressed = 2130838324;
        public static final int launcher_popup_button_single_red_normal = 2130838325;
        public static final int launcher_popup_button_single_red_pressed = 2130838326;
        public static final int launcher_popup_close = 2130838327;
        public static final int launcher_popup_info = 2130838328;
        /**
         * The three title backgrounds are blank finals holding 2130838329 to 2130838331, between
         * launcher_popup_info (2130838328) and launcher_splash_bottom (2130838332).
         */
        public static final int launcher_popup_title_blue_bg;
        public static final int launcher_popup_title_green_bg;
        public static final int launcher_popup_title_red_bg;
        public static final int launcher_splash_bottom = 2130838332;
        public static final int launcher_splash_skip_bg = 2130838333;
        public static final int launcher_user_agree_bg = 2130838334;
        public static final int launcher_user_disagree_bg = 2130838335;
        public static final int launcher_video_tab = 2130838336;
        public static final int launcher_video_tab_normal = 2130838337;
        public static final int launcher_video_tab_press = 2130838338;
        public static final int lock_screen_logo = 2130838339;
        public static final int push_sdk_notifi_btn_bg = 2130838341;
        public static final int retry_btn_default = 2130838342;
        public static final int retry_btn_press = 2130838343;
        public static final int retry_btn_selector = 2130838344;
        public static final int setting_hb_banner = 2130838365;
        public static final int setting_hb_dialog_close_selector = 2130838366;
        public static final int setting_mine_tab_hbdialog_close_normal = 2130838397;
        public static final int setting_mine_tab_hbdialog_close_press = 2130838398;
        public static final int settings_login_normal = 2130838413;
        public static final int settings_login_pressed = 2130838414;
        public static final int settings_mine_normal = 2130838415;
        public static final int settings_mine_pressed = 2130838416;
        public static final int shadow_bottom = 2130838429;
        public static final int shadow_left = 2130838430;
        public static final int shadow_right = 2130838431;
        public static final int small_video_guide_arrow_left = 2130838434;
        public static final int small_video_guide_finger = 2130838435;
        public static final int small_video_icon_normal = 2130838436;
        public static final int small_video_icon_press = 2130838437;
        public static final int task_list_tab_press = 2130838470;
        /**
         * The pair is spelled task_list_tab_press (2130838470) and task_list_tabb_normal
         * (2130838471). Code must use these exact spellings, since a name built from the other
         * one's pattern refers to no field.
         */
        public static final int task_list_tabb_normal = 2130838471;
        public static final int unread_bg = 2130838473;
        public static final int unread_bg_normal = 2130838474;
        public static final int unread_bg_selected = 2130838475;
        public static final int web_tab_welfare_icon = 2130838479;
        public static final int web_tab_welfare_icon_press = 2130838480;
        public static final int weibosdk_common_shadow_top = 2130838481;
        public static final int weibosdk_empty_failed = 2130838482;
        public static final int wk_dm_progressbar_color = 2130838484;

        static {
            // Assigns the seven blank drawable fields once, when DrawableRes initialises. Removing
            // or duplicating a line is a compile error.
            launcher_popup_btn_bg_single = 2130838315;
            launcher_popup_btn_bg_single_blue = 2130838316;
            launcher_popup_btn_bg_single_green = 2130838317;
            launcher_popup_btn_bg_single_red = 2130838318;
            launcher_popup_title_blue_bg = 2130838329;
            launcher_popup_title_green_bg = 2130838330;
            launcher_popup_title_red_bg = 2130838331;
        }
    }

    /**
     * String identifiers. Line order is alphabetical, but the lowest values sit mid-list: the
     * araapp_framework_ strings hold 2131558400 to 2131558409, the framework_ strings 2131558410
     * to 2131558418, and push_dlg_conent_download and push_dlg_title_download 2131558419 and
     * 2131558420. An alphabetical neighbour is therefore no guide to a value.
     */
    public static final class StringRes {

        public static final int act_setup_tv_user_agreement = 2131558422;
        public static final int app_name = 2131558427;
        /**
         * The three app_tamper_dialog_ fields are blank and get 2131558437 to 2131558439 in the
         * static block. appara_dev_options, just below, is an inline 2131558441.
         */
        public static final int app_tamper_dialog_btn;
        public static final int app_tamper_dialog_text;
        public static final int app_tamper_dialog_title;
        public static final int appara_dev_options = 2131558441;
        public static final int appara_feed_comment_count_format1 = 2131558442;
        public static final int appara_feed_comment_count_format2 = 2131558443;
        public static final int appara_feed_comment_user = 2131558444;
        public static final int appara_feed_origin = 2131558445;
        public static final int appara_feed_time1 = 2131558446;
        public static final int appara_feed_time2 = 2131558447;
        public static final int appara_feed_time3 = 2131558448;
        public static final int appara_save_failed = 2131558449;
        public static final int appara_save_success = 2131558450;
        public static final int araapp_feed_comment = 2131558453;
        public static final int araapp_feed_play = 2131558454;
        /**
         * The araapp_framework_ strings differ from their framework_ twins by no fixed amount.
         * araapp_framework_cancel (2131558402) + 10 is framework_cancel (2131558412). But
         * araapp_framework_ok (2131558407) + 10 is 2131558417, which is
         * framework_upgrade_not_enough_storage, not framework_ok (2131558416), because the
         * framework_ group has no install_failed entry. Never derive one group from the other.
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
         * btn_no and btn_yes (2131558524, 2131558525) and check_upgrade_progress_dialog
         * (2131558526) are blank finals whose values sit just before the inline dialog_feeds_
         * strings at 2131558527 onward.
         */
        public static final int btn_no;
        public static final int btn_yes;
        public static final int check_upgrade_progress_dialog;
        public static final int dialog_feeds_btn_cancel = 2131558527;
        public static final int dialog_feeds_btn_confirm = 2131558528;
        public static final int dialog_feeds_item_ad = 2131558529;
        public static final int dialog_feeds_tip = 2131558530;
        public static final int dialog_feeds_title_sub = 2131558531;
        public static final int dialog_title_none_aps;
        /**
         * The six dm_status_ strings take 2131558533 to 2131558538. They are followed directly by
         * the download_ strings, 2131558539 to 2131558558, whose names such as
         * download_newwork_failed must be used exactly as spelled.
         */
        public static final int dm_status_failed = 2131558533;
        public static final int dm_status_insufficient_space_error = 2131558534;
        public static final int dm_status_order = 2131558535;
        public static final int dm_status_paused = 2131558536;
        public static final int dm_status_pending = 2131558537;
        public static final int dm_status_running = 2131558538;
        public static final int download_alert_network = 2131558539;
        public static final int download_apk_file_notfound = 2131558540;
        public static final int download_apk_file_select_all = 2131558541;
        public static final int download_cancel_list = 2131558542;
        public static final int download_complete_notification = 2131558543;
        public static final int download_continu_file = 2131558544;
        public static final int download_delete_file = 2131558545;
        public static final int download_dialog_warm_prompt = 2131558546;
        public static final int download_edit_list = 2131558547;
        public static final int download_failed = 2131558548;
        public static final int download_failed_storage = 2131558549;
        public static final int download_file_delete = 2131558550;
        public static final int download_file_manager = 2131558551;
        public static final int download_newwork_failed = 2131558552;
        public static final int download_operation_frequent = 2131558553;
        public static final int download_pause_file = 2131558554;
        public static final int download_paused_file = 2131558555;
        public static final int download_running_file = 2131558556;
        public static final int download_waited_file = 2131558557;
        public static final int download_waiting = 2131558558;
        public static final int feed_hb_toast_title_read = 2131558635;
        public static final int feed_hb_toast_title_sign = 2131558636;
        public static final int feed_hb_toast_title_task = 2131558637;
        public static final int feed_hb_toast_title_time = 2131558638;
        public static final int feed_permission_deney = 2131558675;
        public static final int framework_activity_not_found = 2131558410;
        public static final int framework_activity_security = 2131558411;
        public static final int framework_cancel = 2131558412;
        public static final int framework_empty_str = 2131558413;
        public static final int framework_just_now = 2131558414;
        public static final int framework_loading = 2131558415;
        public static final int framework_ok = 2131558416;
        public static final int framework_upgrade_not_enough_storage = 2131558417;
        public static final int framework_yesterday = 2131558418;
        public static final int key_query_failed;
        public static final int launcher_agreement_file = 2131558766;
        /**
         * Blank and static and inline values alternate here: key_query_failed 2131558765 (static),
         * launcher_agreement_file 2131558766 (inline), launcher_splash_skip 2131558767 (static),
         * launcher_user_agreement 2131558768 (inline). Only the inline ones are copied into
         * callers at compile time.
         */
        public static final int launcher_splash_skip;
        public static final int launcher_user_agreement = 2131558768;
        public static final int launcher_user_agreement_policy = 2131558769;
        public static final int name_more = 2131558801;
        public static final int notif_check_app;
        public static final int notif_connected_msg = 2131558803;
        public static final int notif_wifi_connected = 2131558804;
        public static final int notif_wifi_unauth = 2131558805;
        /**
         * The five plugin_ strings are all blank finals with consecutive values 2131558806 to
         * 2131558810, set together in the static block.
         */
        public static final int plugin_dialog_download;
        public static final int plugin_dialog_download_by_mobile_net;
        public static final int plugin_dialog_download_networ_error;
        public static final int plugin_download_downloading;
        public static final int plugin_download_start;
        public static final int push_dlg_conent_download = 2131558419;
        public static final int push_dlg_title_download = 2131558420;
        /**
         * settings_version_is_latest and settings_version_network_error are blank finals holding
         * 2131558889 and 2131558890.
         */
        public static final int settings_version_is_latest;
        public static final int settings_version_network_error;
        public static final int ssid_wifi_disable = 2131558894;
        public static final int ssid_wifi_disconnect = 2131558895;
        /**
         * toast_no_new_version is inline at 2131558912, while the five upgrade_ strings after it
         * are blank finals holding 2131558913 to 2131558917. video_tab_title, the last line, is
         * inline again at 2131558920.
         */
        public static final int toast_no_new_version = 2131558912;
        public static final int upgrade_dialog_title;
        public static final int upgrade_forced_for_default;
        public static final int upgrade_forced_for_now;
        public static final int upgrade_forced_for_wifi;
        public static final int upgrade_phone_card_not_exist;
        public static final int video_tab_title = 2131558920;

        static {
            // Assigns all twenty-two blank string fields of StringRes, one line each, when
            // StringRes first initialises. No line depends on another, so their order is free, but
            // each field must appear exactly once.
            app_tamper_dialog_btn = 2131558437;
            app_tamper_dialog_text = 2131558438;
            app_tamper_dialog_title = 2131558439;
            btn_no = 2131558524;
            btn_yes = 2131558525;
            check_upgrade_progress_dialog = 2131558526;
            dialog_title_none_aps = 2131558532;
            key_query_failed = 2131558765;
            launcher_splash_skip = 2131558767;
            notif_check_app = 2131558802;
            plugin_dialog_download = 2131558806;
            plugin_dialog_download_by_mobile_net = 2131558807;
            plugin_dialog_download_networ_error = 2131558808;
            plugin_download_downloading = 2131558809;
            plugin_download_start = 2131558810;
            settings_version_is_latest = 2131558889;
            settings_version_network_error = 2131558890;
            upgrade_dialog_title = 2131558913;
            upgrade_forced_for_default = 2131558914;
            upgrade_forced_for_now = 2131558915;
            upgrade_forced_for_wifi = 2131558916;
            upgrade_phone_card_not_exist = 2131558917;
        }
    }

    /**
     * Animation identifiers, from anim_bubble_pop_in at 2130968576 to framework_top_out at
     * 2130968659. Each group runs in the same order as its lines.
     */
    public static final class AnimRes {

        public static final int anim_bubble_pop_in = 2130968576;
        /**
         * Each araapp_framework_ animation here has a framework_ twin exactly 53 above it. For
         * example, araapp_framework_activity_close_enter is 2130968577 and
         * framework_activity_close_enter is 2130968630. That holds for these literals only, and
         * StringRes shows the same idea failing, so look the twin up by name rather than by
         * offset.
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
         * Four of the thirty framework_ animations are blank finals:
         * framework_activity_close_enter, framework_activity_open_exit, framework_dialog_enter and
         * framework_dialog_exit. Their araapp_framework_ twins are inline, so a switch may use
         * araapp_framework_dialog_enter as a case label but not framework_dialog_enter.
         */
        public static final int framework_activity_close_enter;
        public static final int framework_activity_close_enter_tt = 2130968631;
        public static final int framework_activity_close_exit = 2130968632;
        public static final int framework_activity_open_enter = 2130968633;
        public static final int framework_activity_open_exit;
        public static final int framework_activity_open_exit_tt = 2130968635;
        public static final int framework_bottom_bar_item_in = 2130968636;
        public static final int framework_bottom_bar_layout_anim = 2130968637;
        public static final int framework_dialog_close_enter = 2130968638;
        public static final int framework_dialog_close_exit = 2130968639;
        public static final int framework_dialog_enter;
        public static final int framework_dialog_exit;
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

        static {
            // Sets the four blank animation fields to 2130968630, 2130968634, 2130968640 and
            // 2130968641, filling the gaps left in the otherwise inline run 2130968630 to
            // 2130968659.
            framework_activity_close_enter = 2130968630;
            framework_activity_open_exit = 2130968634;
            framework_dialog_enter = 2130968640;
            framework_dialog_exit = 2130968641;
        }
    }

    /**
     * Each int[] lists attribute ids in ascending order, and the int constants named after it give
     * positions in that array. For every array here, its index constants cover each position from
     * 0 to length − 1 exactly once. Index constants are listed alphabetically, not by position, so
     * read the number, not the line order.
     */
    public static final class Styleable {

        /**
         * Twelve attribute ids, positions 0 to 11. ActionSheet_actionSheetPadding = 8 picks
         * ActionSheet[8], which is 2130772007. ActionSheet_actionSheetTextSize = 11 picks the last
         * entry, 2130772010.
         */
        public static final int[] ActionSheet;
        public static final int ActionSheet_actionSheetBackground = 0;
        public static final int ActionSheet_actionSheetPadding = 8;
        public static final int ActionSheet_actionSheetTextSize = 11;
        public static final int ActionSheet_cancelButtonBackground = 1;
        public static final int ActionSheet_cancelButtonMarginTop = 10;
        public static final int ActionSheet_cancelButtonTextColor = 6;
        public static final int ActionSheet_otherButtonBottomBackground = 4;
        public static final int ActionSheet_otherButtonMiddleBackground = 3;
        public static final int ActionSheet_otherButtonSingleBackground = 5;
        public static final int ActionSheet_otherButtonSpacing = 9;
        public static final int ActionSheet_otherButtonTextColor = 7;
        public static final int ActionSheet_otherButtonTopBackground = 2;
        /**
         * A separate one-element array holding 2130772011, the value right after ActionSheet's
         * last entry. Its only index is ActionSheets_actionSheetStyle = 0.
         */
        public static final int[] ActionSheets;
        public static final int ActionSheets_actionSheetStyle = 0;
        /**
         * Seventeen attribute ids, positions 0 to 16. AlertDialog_fullDark = 0 picks 2130772012,
         * and AlertDialog_horizontalProgressLayout = 16 picks the last entry, 2130772028.
         */
        public static final int[] AlertDialog;
        public static final int AlertDialog_bottomBright = 7;
        public static final int AlertDialog_bottomDark = 3;
        public static final int AlertDialog_bottomMedium = 8;
        public static final int AlertDialog_centerBright = 6;
        public static final int AlertDialog_centerDark = 2;
        public static final int AlertDialog_centerMedium = 9;
        public static final int AlertDialog_fullBright = 4;
        public static final int AlertDialog_fullDark = 0;
        public static final int AlertDialog_horizontalProgressLayout = 16;
        public static final int AlertDialog_layout = 10;
        public static final int AlertDialog_listItemLayout = 14;
        public static final int AlertDialog_listLayout = 11;
        public static final int AlertDialog_multiChoiceItemLayout = 12;
        public static final int AlertDialog_progressLayout = 15;
        public static final int AlertDialog_singleChoiceItemLayout = 13;
        public static final int AlertDialog_topBright = 5;
        public static final int AlertDialog_topDark = 1;
        /**
         * BLAlertDialog's index constants match AlertDialog's one for one. For example, both
         * bottomBright values are 7 and both layout values are 10, so an index from either family
         * reads the same attribute from either array.
         */
        public static final int[] BLAlertDialog;
        public static final int BLAlertDialog_bottomBright = 7;
        public static final int BLAlertDialog_bottomDark = 3;
        public static final int BLAlertDialog_bottomMedium = 8;
        public static final int BLAlertDialog_centerBright = 6;
        public static final int BLAlertDialog_centerDark = 2;
        public static final int BLAlertDialog_centerMedium = 9;
        public static final int BLAlertDialog_fullBright = 4;
        public static final int BLAlertDialog_fullDark = 0;
        public static final int BLAlertDialog_horizontalProgressLayout = 16;
        public static final int BLAlertDialog_layout = 10;
        public static final int BLAlertDialog_listItemLayout = 14;
        public static final int BLAlertDialog_listLayout = 11;
        public static final int BLAlertDialog_multiChoiceItemLayout = 12;
        public static final int BLAlertDialog_progressLayout = 15;
        public static final int BLAlertDialog_singleChoiceItemLayout = 13;
        public static final int BLAlertDialog_topBright = 5;
        public static final int BLAlertDialog_topDark = 1;
        /**
         * Two positions: BLProgressBar_progressBar = 0 picks 2130772036, and
         * BLProgressBar_progressBarMask = 1 picks 2130772037.
         */
        public static final int[] BLProgressBar;
        public static final int BLProgressBar_progressBar = 0;
        public static final int BLProgressBar_progressBarMask = 1;
        /**
         * Five positions. DrawableStates_state_single = 0 picks 2130772044, and
         * DrawableStates_children_sequence_state = 4 picks 2130772048. The state_ indices run
         * single, first, middle, last as 0 to 3.
         */
        public static final int[] DrawableStates;
        public static final int DrawableStates_children_sequence_state = 4;
        public static final int DrawableStates_state_first = 1;
        public static final int DrawableStates_state_last = 3;
        public static final int DrawableStates_state_middle = 2;
        public static final int DrawableStates_state_single = 0;
        /**
         * One-element array. FixScaleLayout_scaleRadio = 0 is its only index and picks 2130772063.
         */
        public static final int[] FixScaleLayout;
        public static final int FixScaleLayout_scaleRadio = 0;
        /**
         * Twelve positions. LottieAnimationView_lottie_fileName = 0 picks 2130772064, and
         * LottieAnimationView_lottie_scale = 11 picks 2130772075.
         */
        public static final int[] LottieAnimationView;
        public static final int LottieAnimationView_lottie_autoPlay = 2;
        public static final int LottieAnimationView_lottie_cacheStrategy = 9;
        public static final int LottieAnimationView_lottie_colorFilter = 10;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 8;
        public static final int LottieAnimationView_lottie_fileName = 0;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 6;
        public static final int LottieAnimationView_lottie_loop = 3;
        public static final int LottieAnimationView_lottie_progress = 7;
        public static final int LottieAnimationView_lottie_rawRes = 1;
        public static final int LottieAnimationView_lottie_repeatCount = 5;
        public static final int LottieAnimationView_lottie_repeatMode = 4;
        public static final int LottieAnimationView_lottie_scale = 11;
        /**
         * Four positions. MySwitch_ms_thumb = 0 picks 2130772076, and MySwitch_ms_switchPadding =
         * 3 picks 2130772079.
         */
        public static final int[] MySwitch;
        public static final int MySwitch_ms_switchMinWidth = 2;
        public static final int MySwitch_ms_switchPadding = 3;
        public static final int MySwitch_ms_thumb = 0;
        public static final int MySwitch_ms_track = 1;
        /**
         * Eleven positions. Entries 0 and 1 are the two small values 16842948 and 16842993, named
         * by RecyclerView_android_orientation = 0 and RecyclerView_android_descendantFocusability
         * = 1. RecyclerView_layoutManager = 2 picks 2130772084.
         */
        public static final int[] RecyclerView;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        /**
         * Nine positions. SlidingButton_buttonFrame = 0 picks 2130772093, and
         * SlidingButton_buttonBarOn = 8 picks 2130772101.
         */
        public static final int[] SlidingButton;
        public static final int SlidingButton_buttonBar = 6;
        public static final int SlidingButton_buttonBarOff = 7;
        public static final int SlidingButton_buttonBarOn = 8;
        public static final int SlidingButton_buttonFrame = 0;
        public static final int SlidingButton_buttonMask = 5;
        public static final int SlidingButton_buttonOffDisable = 4;
        public static final int SlidingButton_buttonOnDisable = 3;
        public static final int SlidingButton_buttonSlider = 1;
        public static final int SlidingButton_buttonSliderPressed = 2;
        /**
         * Six positions. SwipeBackLayout_edge_size = 0 picks 2130772133, and
         * SwipeBackLayout_shadow_bottom = 5 picks 2130772138.
         */
        public static final int[] SwipeBackLayout;
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 5;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
        public static final int SwipeBackLayout_shadow_top = 4;
        /**
         * Four positions. Unlike every other index constant in Styleable, these four are blank
         * finals assigned in the static block. They cannot be case labels or annotation arguments,
         * and reading them initialises Styleable.
         */
        public static final int[] WkCheckBox;
        public static final int WkCheckBox_checked;
        public static final int WkCheckBox_text1;
        public static final int WkCheckBox_text1_size;
        public static final int WkCheckBox_text_color;

        static {
            // Array fields cannot be compile-time constants, so every int[] here is built when
            // Styleable first initialises. The WkCheckBox_ indices are set in the same block as
            // the hex literals 0 to 3. No assignment reads another field, so their order is free.
            WkCheckBox_checked = 0x00000000;
            WkCheckBox_text1 = 0x00000001;
            WkCheckBox_text1_size = 0x00000002;
            WkCheckBox_text_color = 0x00000003;
            // Inserting an id into one of these arrays shifts every later position, and each index
            // constant past the insertion point must move with it. For example, adding an entry at
            // position 5 of ActionSheet leaves ActionSheet_actionSheetTextSize = 11 pointing at
            // what used to be position 10.
            ActionSheet = new int[] { 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010 };
            ActionSheets = new int[] { 2130772011 };
            AlertDialog = new int[] { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };
            // Holds the same seventeen ids as AlertDialog but as a separate array object. Changing
            // an element of one array leaves the other as it was.
            BLAlertDialog = new int[] { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };
            BLProgressBar = new int[] { 2130772036, 2130772037 };
            DrawableStates = new int[] { 2130772044, 2130772045, 2130772046, 2130772047, 2130772048 };
            FixScaleLayout = new int[] { 2130772063 };
            LottieAnimationView = new int[] { 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075 };
            MySwitch = new int[] { 2130772076, 2130772077, 2130772078, 2130772079 };
            // Still ascending: the two small values come first, then 2130772084 to 2130772092.
            RecyclerView = new int[] { 16842948, 16842993, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092 };
            SlidingButton = new int[] { 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101 };
            SwipeBackLayout = new int[] { 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138 };
            // Four ids, 2130772142 to 2130772145, matching the WkCheckBox_ indices 0 to 3 set at
            // the top of this block.
            WkCheckBox = new int[] { 2130772142, 2130772143, 2130772144, 2130772145 };
        }
    }
}
