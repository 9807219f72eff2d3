/*
 * Holds int identifiers for Android resources, one nested holder class per kind: strings, layouts,
 * view ids, drawables, dimensions, colors and animations. There are no methods and no mutable
 * state. Most fields get their value in the declaration, which makes them compile-time constants
 * that javac copies into every class that reads them. A smaller set in each holder is declared
 * blank and set in that holder's static initializer, so readers fetch it at run time and the first
 * such read initializes the holder. Every value is a plain int, so the compiler does not stop a
 * value of one kind being passed where another kind is expected.
 */
package com.elbebex.resources;

/**
 * Android resource identifiers, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * String identifiers in this holder span 2131558400 to 2131558879. No other holder in this
     * file overlaps that range, so a string id never equals an id from, say, LayoutRes. Fields are
     * declared in name order, not value order. Code that needs the ids sorted must sort them
     * itself rather than rely on the order in which they are declared.
     */
    public static final class StringRes {

        /**
         * Holds 2131558427, which is higher than push_dlg_title_download (2131558420) even though
         * app_name is declared first. In this holder, sorting by name and sorting by value give
         * different sequences.
         */
        public static final int app_name = 2131558427;

        /**
         * appara_dev_options through appara_save_success form the unbroken run 2131558441 to
         * 2131558450, one apart each, and araapp_feed_comment resumes at 2131558453. All of these
         * are inline constants, so a changed value here only reaches other classes once those
         * classes are recompiled.
         */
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
         * The araapp_framework_ strings fill 2131558400 to 2131558409 and the like-named
         * framework_ strings fill 2131558410 to 2131558418. The two sets hold separate ids:
         * araapp_framework_ok is 2131558407 and framework_ok is 2131558416, so they name different
         * entries even though the names match after the prefix. The araapp_framework_ set has ten
         * entries and the framework_ set nine, because only the former has an install_failed
         * string.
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
         * dialog_feeds_btn_cancel through dialog_feeds_title_sub run from 2131558527 to 2131558531
         * and are compile-time constants. That means a switch over a string id may use them as
         * case labels, which the blank finals further down cannot be.
         */
        public static final int dialog_feeds_btn_cancel = 2131558527;

        public static final int dialog_feeds_btn_confirm = 2131558528;

        public static final int dialog_feeds_item_ad = 2131558529;

        public static final int dialog_feeds_tip = 2131558530;

        public static final int dialog_feeds_title_sub = 2131558531;

        /**
         * The six dm_status_ ids run from 2131558533 to 2131558538. download_alert_network follows
         * directly at 2131558539 and begins the block of mostly blank finals, so the numeric run
         * carries on across the change in declaration style.
         */
        public static final int dm_status_failed = 2131558533;

        public static final int dm_status_insufficient_space_error = 2131558534;

        public static final int dm_status_order = 2131558535;

        public static final int dm_status_paused = 2131558536;

        public static final int dm_status_pending = 2131558537;

        public static final int dm_status_running = 2131558538;

        /**
         * Declared without a value, so Java's rules for blank finals apply: it must be assigned
         * exactly once in this holder's static initializer, where it receives 2131558539, and
         * dropping or repeating that assignment stops compilation. It is not a constant variable,
         * so a reading class fetches it at run time, which first runs StringRes initialization. It
         * also cannot serve as a switch case label or as an annotation element value.
         */
        public static final int download_alert_network;

        /**
         * Set to 2131558540 in the static block, one above download_alert_network.
         * download_apk_file_select_all, at 2131558541, is an inline constant, so blank and inline
         * fields interleave within one consecutive run of values and the style of a field says
         * nothing about its value.
         */
        public static final int download_apk_file_notfound;

        public static final int download_apk_file_select_all = 2131558541;

        /**
         * Assigned 2131558542 below, and its neighbour by value, download_complete_notification,
         * gets 2131558543. Changing this value in the static block reaches already-compiled
         * readers without recompiling them, unlike download_apk_file_select_all, whose value javac
         * has copied into its readers.
         */
        public static final int download_cancel_list;

        public static final int download_complete_notification;

        public static final int download_continu_file;

        /**
         * download_delete_file (2131558545) and download_file_delete (2131558550) use the same
         * words in swapped order but are distinct ids, five apart. Swapping one for the other
         * still compiles, since both are plain ints, and only shows up as a different string at
         * run time.
         */
        public static final int download_delete_file = 2131558545;

        public static final int download_dialog_warm_prompt;

        public static final int download_edit_list;

        public static final int download_failed;

        public static final int download_failed_storage;

        public static final int download_file_delete = 2131558550;

        /**
         * download_file_manager through download_waiting are blank finals set to 2131558551
         * through 2131558558 in the static block, in the same order as declared here. The
         * declarations and the assignments must be edited together whenever a field is added,
         * removed or renamed, because each blank final needs exactly one assignment.
         */
        public static final int download_file_manager;

        public static final int download_newwork_failed;

        public static final int download_operation_frequent;

        /**
         * download_pause_file (2131558554) and download_paused_file (2131558555) differ by a
         * single letter, as do download_waited_file (2131558557) and download_waiting
         * (2131558558). A typo between either pair compiles and quietly selects the neighbouring
         * entry.
         */
        public static final int download_pause_file;

        public static final int download_paused_file;

        public static final int download_running_file;

        public static final int download_waited_file;

        public static final int download_waiting;

        /**
         * The four feed_hb_toast_title_ ids are consecutive, 2131558635 to 2131558638, and
         * feed_permission_deney follows at 2131558675. Java names are matched exactly, so
         * references must copy each field's spelling as it stands.
         */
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

        /**
         * push_dlg_conent_download (2131558419) and push_dlg_title_download (2131558420) come
         * right after framework_yesterday (2131558418) in value. They therefore fall inside the
         * low block of framework-style strings, although they are declared near the end of this
         * holder.
         */
        public static final int push_dlg_conent_download = 2131558419;

        public static final int push_dlg_title_download = 2131558420;

        /**
         * First of ten settings_photo_ blank finals. The static block gives them 2131558869 to
         * 2131558879 in declaration order, skipping only 2131558878, which
         * settings_photo_take_photo holds inline. The first read of any of them from another class
         * triggers StringRes initialization if it has not already run.
         */
        public static final int settings_photo_all_photo;

        public static final int settings_photo_choose_photo;

        public static final int settings_photo_commit_num;

        public static final int settings_photo_loading_photos;

        public static final int settings_photo_msg_maxi_capacity;

        public static final int settings_photo_msg_no_camera;

        public static final int settings_photo_no_sdcard;

        public static final int settings_photo_photos_num;

        public static final int settings_photo_set_avatar;

        /**
         * The only inline constant among the settings_photo_ strings. It holds 2131558878, between
         * settings_photo_set_avatar (2131558877) and settings_photo_use_crop (2131558879), so it
         * can be used as a case label while its neighbours cannot.
         */
        public static final int settings_photo_take_photo = 2131558878;

        public static final int settings_photo_use_crop;

        static {
            // Gives each blank final of this holder its single value: 27 assignments, matching the
            // 27 fields declared above without an initializer. No assignment reads another field,
            // so their order has no effect on the results. The block runs once, when StringRes is
            // initialized, which a read of any of these fields triggers but a read of an inline
            // constant does not.
            download_alert_network = 2131558539;
            download_apk_file_notfound = 2131558540;
            download_cancel_list = 2131558542;
            download_complete_notification = 2131558543;
            download_continu_file = 2131558544;
            download_dialog_warm_prompt = 2131558546;
            download_edit_list = 2131558547;
            download_failed = 2131558548;
            download_failed_storage = 2131558549;
            download_file_manager = 2131558551;
            download_newwork_failed = 2131558552;
            download_operation_frequent = 2131558553;
            download_pause_file = 2131558554;
            download_paused_file = 2131558555;
            download_running_file = 2131558556;
            download_waited_file = 2131558557;
            download_waiting = 2131558558;
            // The settings_photo_ assignments match their declarations one to one. A field added
            // above without a line here is rejected by the compiler as never assigned, and a
            // second line for the same field is rejected as a repeated assignment to a final.
            settings_photo_all_photo = 2131558869;
            settings_photo_choose_photo = 2131558870;
            settings_photo_commit_num = 2131558871;
            settings_photo_loading_photos = 2131558872;
            settings_photo_msg_maxi_capacity = 2131558873;
            settings_photo_msg_no_camera = 2131558874;
            settings_photo_no_sdcard = 2131558875;
            settings_photo_photos_num = 2131558876;
            settings_photo_set_avatar = 2131558877;
            settings_photo_use_crop = 2131558879;
        }
    }

    /**
     * Layout identifiers, from 2130903042 to 2130903316. Unlike StringRes, values here rise with
     * declaration order, from araapp_framework_action_bar_divider first to
     * settings_photo_item_photo_layout last, and that holds for the ten static-block fields too.
     * The numbers are not contiguous across name groups, so the position of a field cannot be
     * turned into its value.
     */
    public static final class LayoutRes {

        /**
         * araapp_framework_action_bar_divider (2130903042) and framework_action_bar_divider
         * (2130903225) are separate layouts. The araapp_framework_ layouts run from 2130903042 to
         * 2130903068 and the framework_ ones from 2130903225 to 2130903280. The framework_ set
         * includes entries such as framework_alert_dialog_bottom that have no araapp_framework_
         * twin, so the two sets cannot be mapped onto each other by name.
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

        /**
         * Sits one above araapp_framework_preference_list_fragment (2130903057). The two names
         * differ only by the trailing 2, so dropping the digit still compiles and selects the
         * other layout.
         */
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
         * bubble_view (2130903077) and the dialog_feeds_ and dialog_with_feeds_ layouts
         * (2130903079 to 2130903082) are inline constants, so their values are fixed in the
         * readers at compile time.
         */
        public static final int bubble_view = 2130903077;

        public static final int dialog_feeds_onepic_layout = 2130903079;

        public static final int dialog_feeds_threepic_layout = 2130903080;

        public static final int dialog_with_feeds_quit_layout = 2130903081;

        public static final int dialog_with_feeds_view_layout = 2130903082;

        /**
         * First of five dm_down_ blank finals, which the static block sets to 2130903085 through
         * 2130903089 in declaration order, just above dialog_with_feeds_view_layout (2130903082).
         * They are not constant variables, so code that chooses by one of these ids has to compare
         * with if statements rather than switch cases.
         */
        public static final int dm_down_dialog_message;

        public static final int dm_down_list;

        public static final int dm_down_list_group;

        public static final int dm_down_list_group_head;

        public static final int dm_down_task_adapter;

        /**
         * feed_read_toast_lay_new (2130903187) stands on its own between the dm_down_ block and
         * the framework_ block, which starts at 2130903225. It is a separate id from the
         * feed_read_toast_ drawables in DrawableRes, and nothing in this file relates them.
         */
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

        /**
         * framework_fragment_activity (2130903241) and framework_fragmentactivity (2130903242)
         * differ only by an underscore and are adjacent ids. A misspelling between them compiles
         * and selects the other layout without any error.
         */
        public static final int framework_fragment_activity = 2130903241;

        public static final int framework_fragmentactivity = 2130903242;

        public static final int framework_list_content = 2130903243;

        public static final int framework_notification_service = 2130903244;

        public static final int framework_notification_service_item = 2130903245;

        /**
         * The framework_preference_ layouts fill 2130903246 to 2130903265: twenty consecutive ids,
         * one per declared name, ending at framework_preference_widget_switch.
         */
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

        public static final int push_expandable_big_image_notification = 2130903289;

        public static final int push_expandable_big_text_notification = 2130903290;

        public static final int push_pure_pic_notification = 2130903291;

        /**
         * push_sdk_noti_img, push_sdk_noti_txt and push_sdk_noti_txt_big (2130903292 to
         * 2130903294) share their endings with framework_push_sdk_noti_img and its two siblings
         * (2130903267 to 2130903269), but they are different layouts. push_sdk_noti_txt_wide_icon
         * (2130903295) has no framework_ counterpart among these fields.
         */
        public static final int push_sdk_noti_img = 2130903292;

        public static final int push_sdk_noti_txt = 2130903293;

        public static final int push_sdk_noti_txt_big = 2130903294;

        public static final int push_sdk_noti_txt_wide_icon = 2130903295;

        public static final int push_transfer_wide_image = 2130903296;

        /**
         * Blank final, set to 2130903310 in the static block. The next layout by value in this
         * holder is settings_photo_activity_photo_picker at 2130903312, which is also a blank
         * final.
         */
        public static final int settings_crop_image;

        public static final int settings_photo_activity_photo_picker;

        /**
         * The only inline constant among the settings_ layouts, holding 2130903313 between
         * settings_photo_activity_photo_picker (2130903312) and settings_photo_item_camera_layout
         * (2130903314). Renumbering it requires recompiling every class that reads it, since javac
         * has copied 2130903313 into each of them.
         */
        public static final int settings_photo_fload_list_layout_stub = 2130903313;

        public static final int settings_photo_item_camera_layout;

        public static final int settings_photo_item_floder_layout;

        public static final int settings_photo_item_photo_layout;

        static {
            // Ten assignments for the ten blank layout fields: five dm_down_ ids and five
            // settings_ ids. Removing any one is a compile error. Moving a value here from an
            // inline initializer leaves the number unchanged for callers, but they then read it at
            // run time, initialize LayoutRes first, and can no longer use it as a constant
            // expression.
            dm_down_dialog_message = 2130903085;
            dm_down_list = 2130903086;
            dm_down_list_group = 2130903087;
            dm_down_list_group_head = 2130903088;
            dm_down_task_adapter = 2130903089;
            // Each settings_ line assigns a literal and depends on no other line, so reordering
            // these lines leaves every value unchanged.
            settings_crop_image = 2130903310;
            settings_photo_activity_photo_picker = 2130903312;
            settings_photo_item_camera_layout = 2130903314;
            settings_photo_item_floder_layout = 2130903315;
            settings_photo_item_photo_layout = 2130903316;
        }
    }

    /**
     * View identifiers, from 2131623936 to 2131624831. Fields are declared alphabetically while
     * the values jump around, so a field's position in the source says nothing about its value.
     * Several names here also exist in other holders: divider is 2131623955 here but 2131361882 in
     * ColorRes, so references should name the holder class.
     */
    public static final class IdRes {

        /**
         * actionbottombar (2131623936) is the lowest view id in this holder. actiontopbar follows
         * at 2131623937 and alertTitle at 2131623938, but from all onward the alphabetical order
         * no longer matches the values.
         */
        public static final int actionbottombar = 2131623936;

        public static final int actiontopbar = 2131623937;

        public static final int alertTitle = 2131623938;

        /**
         * all (2131624069) is declared before all_container (2131623939) yet is 130 higher; it
         * sits in value next to center (2131624070) and none (2131624066). Short generic names
         * like these are easy to mix up, so writing IdRes.all keeps the holder visible at each
         * use.
         */
        public static final int all = 2131624069;

        public static final int all_container = 2131623939;

        public static final int android_switchWidget = 2131623940;

        public static final int app_img = 2131624725;

        public static final int body_container = 2131623941;

        public static final int body_content = 2131623942;

        /**
         * bottom, left, right and top hold 2131624053, 2131624054, 2131624055 and 2131624056. They
         * are declared far apart but are adjacent in value, directly after topbar_container at
         * 2131624052.
         */
        public static final int bottom = 2131624053;

        public static final int bottom_divider = 2131623943;

        /**
         * Holds 2131624817, inside the range 2131624811 to 2131624831, where every other id
         * declared in this holder is a blank final. Being an inline constant, it is the only id in
         * that range that can be used as a case label.
         */
        public static final int bottom_tab_bar = 2131624817;

        public static final int bottombar_container = 2131623944;

        public static final int bubble_text = 2131624142;

        /**
         * button1, button2 and button3 are consecutive (2131623945 to 2131623947), and buttonPanel
         * follows at 2131623948. Stepping from button1 by adding 1 would reach buttonPanel after
         * button3, so numeric adjacency does not enumerate just these buttons.
         */
        public static final int button1 = 2131623945;

        public static final int button2 = 2131623946;

        public static final int button3 = 2131623947;

        public static final int buttonPanel = 2131623948;

        public static final int cancel = 2131624154;

        public static final int center = 2131624070;

        /**
         * Blank final, set to 2131624831 in the static block, which is the highest view id in this
         * holder. It is read at run time, and its first read triggers IdRes initialization.
         */
        public static final int checkmark;

        public static final int clip;

        public static final int close_img = 2131624152;

        public static final int confirm = 2131624155;

        public static final int contentPanel = 2131623952;

        public static final int customPanel = 2131623953;

        public static final int custom_panel = 2131623954;

        /**
         * The dialog_feed_ ids, together with close_img, feedsView, cancel, confirm and
         * feeds_layout, make up the consecutive run 2131624146 to 2131624156, though alphabetical
         * order scatters their declarations. dialog_feed_title, declared last of its prefix, is
         * the lowest of them at 2131624146.
         */
        public static final int dialog_feed_ad_tag = 2131624147;

        public static final int dialog_feed_img = 2131624148;

        public static final int dialog_feed_img1 = 2131624149;

        public static final int dialog_feed_img2 = 2131624150;

        public static final int dialog_feed_img3 = 2131624151;

        public static final int dialog_feed_title = 2131624146;

        /**
         * Must stay assigned exactly once in the static block below, where it gets 2131624821.
         * javac treats a read of it as an ordinary static field read, not as a constant.
         */
        public static final int dim_layout;

        public static final int divider = 2131623955;

        /**
         * dividerLine (2131624827) and divider (2131623955) are unrelated ids despite the shared
         * stem; dividerLine is a blank final and divider an inline constant.
         */
        public static final int dividerLine;

        /**
         * The ten dm_ view ids are all blank finals, set to values from 2131624169 to 2131624178
         * in the static block. They are declared alphabetically, so dm_app_icon comes first but
         * holds 2131624172, while dm_tv_load_group, declared last, holds the lowest value,
         * 2131624169.
         */
        public static final int dm_app_icon;

        public static final int dm_app_name;

        public static final int dm_btn_swch;

        public static final int dm_cb_item;

        public static final int dm_down_size;

        public static final int dm_down_speed;

        public static final int dm_fl_swch;

        public static final int dm_progress_bar;

        public static final int dm_tv_load_count;

        public static final int dm_tv_load_group;

        public static final int edittext_container = 2131623956;

        public static final int explistview;

        public static final int feedsView = 2131624153;

        public static final int feeds_layout = 2131624156;

        public static final int floder_name;

        public static final int floder_stub;

        public static final int fragment_container = 2131623999;

        public static final int hierarchy = 2131624000;

        public static final int icon = 2131624001;

        public static final int imageView = 2131624201;

        public static final int imageview_floder_img;

        public static final int imageview_floder_select;

        public static final int imageview_photo;

        public static final int internalEmpty = 2131624002;

        public static final int isexpand = 2131624003;

        public static final int item_touch_helper_previous_elevation = 2131624004;

        public static final int iv_logo = 2131624707;

        public static final int left = 2131624054;

        public static final int left_fragment_container = 2131624005;

        public static final int left_icon = 2131624006;

        public static final int listContainer = 2131624007;

        public static final int listview_floder;

        /**
         * load_selection_menu, load_checkbox_select and load_deselect_all are blank finals at
         * 2131624165 to 2131624167, right after tv_alert (2131624164) and before explistview
         * (2131624168). With the dm_ ids they form one unbroken run, 2131624164 to 2131624178, of
         * fifteen blank finals.
         */
        public static final int load_checkbox_select;

        public static final int load_deselect_all;

        public static final int load_selection_menu;

        public static final int lottie_layer_name = 2131624008;

        public static final int main_content_view = 2131624107;

        public static final int main_layout = 2131624106;

        public static final int main_left_drawer_layout = 2131624009;

        public static final int main_right_drawer_layout = 2131624010;

        public static final int mask;

        public static final int menu_icon = 2131624011;

        public static final int menu_title = 2131624012;

        public static final int message = 2131624013;

        public static final int none = 2131624066;

        public static final int parentPanel = 2131624014;

        public static final int photo_gridview;

        /**
         * photo_num (2131624819) and textview_photo_num (2131624825) are separate ids, both blank
         * finals. floder_name (2131624818) and textview_floder_name (2131624824) pair up the same
         * way.
         */
        public static final int photo_num;

        public static final int progress = 2131624015;

        public static final int progressContainer = 2131624016;

        public static final int progress_icon = 2131624017;

        /**
         * progress, progressbar, progresstext and progress_text are four distinct ids between
         * 2131624015 and 2131624020. progress_text is 2131624018 and progresstext is 2131624020,
         * so the underscore alone decides which view is found.
         */
        public static final int progress_text = 2131624018;

        public static final int progressbar = 2131624019;

        public static final int progresstext = 2131624020;

        /**
         * The push_big_ ids are declared alphabetically but valued in a different order:
         * push_big_pic_default_Content is the lowest at 2131624694 and
         * push_big_bigview_defaultView the highest at 2131624704. Java names are case sensitive,
         * so mixed-case names such as push_big_pic_default_Content must be copied exactly.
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

        /**
         * push_iv_logo (2131624709) and iv_logo (2131624707) are different ids, two apart. The
         * push_ view ids from push_pure_bigview_expanded (2131624705) to push_tv_time (2131624723)
         * are interleaved with unprefixed ids in this range.
         */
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

        /**
         * rcmd_img (2131624724), rcmd_title (2131624726) and rcmd_text (2131624727) surround
         * app_img (2131624725). They continue the run straight after push_tv_time (2131624723).
         */
        public static final int rcmd_img = 2131624724;

        public static final int rcmd_text = 2131624727;

        public static final int rcmd_title = 2131624726;

        public static final int read_toast_gold = 2131624565;

        public static final int read_toast_title = 2131624564;

        /**
         * restart, reverse, none, strong, weak, all and center form the consecutive run 2131624064
         * to 2131624070, though they are declared in seven separate places.
         */
        public static final int restart = 2131624064;

        public static final int reverse = 2131624065;

        public static final int right = 2131624055;

        public static final int right_arrow = 2131624023;

        public static final int right_icon = 2131624024;

        public static final int right_value = 2131624025;

        public static final int scanning_progress = 2131624026;

        /**
         * scrollIndicatorDown is declared before scrollIndicatorUp but holds the larger value,
         * 2131624668 against 2131624667, so the order of one cannot be inferred from the other.
         */
        public static final int scrollIndicatorDown = 2131624668;

        public static final int scrollIndicatorUp = 2131624667;

        public static final int scrollView = 2131624027;

        public static final int seekbar = 2131624029;

        public static final int select_dialog_listview = 2131624030;

        public static final int strong = 2131624067;

        public static final int swiperefresh = 2131624031;

        public static final int tab_container = 2131624032;

        public static final int tab_image = 2131624033;

        public static final int tab_text = 2131624034;

        public static final int tab_text_unread = 2131624035;

        public static final int tab_text_unread_dot = 2131624036;

        /**
         * tab_container through tab_text_unread_dot and tabbar are consecutive, 2131624032 to
         * 2131624037. tabbar is a different id from bottom_tab_bar (2131624817).
         */
        public static final int tabbar = 2131624037;

        public static final int textview_floder_name;

        public static final int textview_photo_num;

        public static final int tips = 2131624038;

        public static final int tips_icon = 2131624039;

        public static final int tips_text = 2131624040;

        public static final int title_panel = 2131624041;

        public static final int title_template = 2131624042;

        public static final int top = 2131624056;

        public static final int topPanel = 2131624043;

        public static final int top_divider = 2131624044;

        public static final int topbar_container = 2131624052;

        /**
         * tv_alert, at 2131624164, is the lowest of the blank-final view ids. A class that reads
         * only inline ids from IdRes never initializes the holder, whereas the first read of
         * tv_alert or any other blank final does.
         */
        public static final int tv_alert;

        public static final int weak = 2131624068;

        public static final int wrap_layout;

        static {
            // Assigns the 31 blank-final view ids in alphabetical order of name rather than by
            // value. Every line assigns a literal and reads no other state, so the block does the
            // same work whichever order the lines are in. It runs once, when IdRes is first
            // initialized.
            checkmark = 2131624831;
            clip = 2131624811;
            dim_layout = 2131624821;
            dividerLine = 2131624827;
            dm_app_icon = 2131624172;
            dm_app_name = 2131624175;
            dm_btn_swch = 2131624174;
            dm_cb_item = 2131624171;
            dm_down_size = 2131624178;
            dm_down_speed = 2131624177;
            dm_fl_swch = 2131624173;
            dm_progress_bar = 2131624176;
            dm_tv_load_count = 2131624170;
            dm_tv_load_group = 2131624169;
            explistview = 2131624168;
            floder_name = 2131624818;
            floder_stub = 2131624820;
            imageview_floder_img = 2131624823;
            imageview_floder_select = 2131624826;
            imageview_photo = 2131624829;
            listview_floder = 2131624822;
            load_checkbox_select = 2131624166;
            load_deselect_all = 2131624167;
            load_selection_menu = 2131624165;
            mask = 2131624830;
            // photo_gridview gets 2131624816, one below the inline bottom_tab_bar (2131624817).
            // Changing one of these numbers on its own can collide with that inline neighbour, and
            // nothing in this file checks for such a collision.
            photo_gridview = 2131624816;
            photo_num = 2131624819;
            textview_floder_name = 2131624824;
            textview_photo_num = 2131624825;
            tv_alert = 2131624164;
            wrap_layout = 2131624828;
        }
    }

    /**
     * Drawable identifiers, from 2130837504 to 2130838482. Values rise with declaration order
     * throughout this holder, including the five fields set in the static block, so a new field
     * placed by name must also receive a value that keeps that order if the order is to stay true.
     */
    public static final class DrawableRes {

        /**
         * app_icon, at 2130837504, is the lowest drawable id here and the first field declared in
         * this holder.
         */
        public static final int app_icon = 2130837504;

        public static final int araapp_framework_actionbar_bg_dark = 2130837512;

        public static final int araapp_framework_actionbar_bg_light = 2130837513;

        public static final int araapp_framework_arrow_right_n = 2130837514;

        public static final int araapp_framework_bltoast_style = 2130837515;

        public static final int araapp_framework_bottom_boarder_bg = 2130837516;

        public static final int araapp_framework_btn_bg_middle = 2130837517;

        public static final int araapp_framework_btn_bg_negative_warn_single = 2130837518;

        public static final int araapp_framework_btn_bg_positive_warn_single = 2130837519;

        public static final int araapp_framework_btn_bg_single = 2130837520;

        /**
         * The araapp_framework_ drawables (2130837512 to 2130837562) and the araapp_shadow_ and
         * araapp_unread_ ones (2130837563 to 2130837568) come well before their like-named
         * framework_, shadow_ and unread_ drawables. For example,
         * araapp_framework_button_first_pressed is 2130837521 while framework_button_first_pressed
         * is 2130838176, so they are different entries.
         */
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

        public static final int bubble = 2130837582;

        public static final int checkbox_selected = 2130837583;

        public static final int checkbox_unselected = 2130837584;

        /**
         * Set to 2130837588 in the static block, between checkbox_unselected (2130837584) and
         * common_dialog_with_feeds_bg (2130837589). As a blank final it is read at run time, and
         * its first read triggers DrawableRes initialization.
         */
        public static final int common_actionbar_logo;

        public static final int common_dialog_with_feeds_bg = 2130837589;

        public static final int common_dialog_with_feeds_btn_bg = 2130837590;

        public static final int common_icon_title_more = 2130837591;

        public static final int dialog_feeds_close_normal = 2130837592;

        public static final int dialog_feeds_close_press = 2130837593;

        public static final int dialog_feeds_close_selector = 2130837594;

        public static final int dialog_feeds_image_bg = 2130837595;

        public static final int dialog_feeds_item_bg = 2130837596;

        public static final int dialog_feeds_line = 2130837597;

        /**
         * dm_button_pause_bg, dm_button_resume_bg and dm_file_default_icon receive 2130837598 to
         * 2130837600 in the static block, and dm_item_bg, declared right after them, is the inline
         * constant 2130837601. Edits to the block and to the inline values must keep this sequence
         * free of repeats, which the compiler does not check.
         */
        public static final int dm_button_pause_bg;

        public static final int dm_button_resume_bg;

        public static final int dm_file_default_icon;

        public static final int dm_item_bg = 2130837601;

        public static final int dm_list_item_box = 2130837602;

        public static final int dm_menu_item_box = 2130837603;

        public static final int dm_progressbar_color = 2130837604;

        public static final int feed_homepage_normal = 2130837734;

        public static final int feed_homepage_pressed = 2130837735;

        public static final int feed_read_toast_bg = 2130837883;

        public static final int feed_read_toast_gold_new = 2130837884;

        public static final int follow_tab_normal = 2130838117;

        public static final int follow_tab_pressed = 2130838118;

        /**
         * Opens the framework_ drawables at 2130838119, right after follow_tab_pressed
         * (2130838118). Because later declarations hold higher values in this holder, the
         * framework_ drawables end at framework_window_bg (2130838293).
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
         * The seventeen framework_btn_radio ids, 2130838159 to 2130838175, include variants that
         * differ only by on or off, by position and by a disabled suffix. For example,
         * framework_btn_radio_on_first is 2130838167 and framework_btn_radio_on_first_disabled is
         * 2130838168.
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

        public static final int settings_bg_choose_avatar_selector = 2130838412;

        public static final int settings_login_normal = 2130838413;

        public static final int settings_login_pressed = 2130838414;

        public static final int settings_mine_normal = 2130838415;

        public static final int settings_mine_pressed = 2130838416;

        public static final int settings_photo_bg_camera_selector = 2130838417;

        public static final int settings_photo_btn_select_selector = 2130838418;

        public static final int settings_photo_btn_selected = 2130838419;

        public static final int settings_photo_btn_unselected = 2130838420;

        public static final int settings_photo_ic_camera = 2130838421;

        public static final int settings_photo_ic_dir_choose = 2130838422;

        /**
         * The only settings_ drawable set in the static block, to 2130838423, between
         * settings_photo_ic_dir_choose (2130838422) and settings_photo_layout_selector
         * (2130838424). It keeps this holder's ascending order even though it is assigned
         * separately.
         */
        public static final int settings_photo_ic_photo_loading;

        public static final int settings_photo_layout_selector = 2130838424;

        public static final int settings_photo_scrollbar_vertical_thumb = 2130838425;

        public static final int settings_photo_text_indicator_normal = 2130838426;

        public static final int settings_photo_text_indicator_pressed = 2130838427;

        public static final int settings_photo_text_indicator_selector = 2130838428;

        /**
         * shadow_bottom, shadow_left and shadow_right (2130838429 to 2130838431) are separate from
         * araapp_shadow_bottom, araapp_shadow_left and araapp_shadow_right (2130837563 to
         * 2130837565).
         */
        public static final int shadow_bottom = 2130838429;

        public static final int shadow_left = 2130838430;

        public static final int shadow_right = 2130838431;

        public static final int small_video_guide_arrow_left = 2130838434;

        public static final int small_video_guide_finger = 2130838435;

        public static final int small_video_icon_normal = 2130838436;

        public static final int small_video_icon_press = 2130838437;

        /**
         * task_list_tab_press (2130838470) and task_list_tabb_normal (2130838471) are spelled
         * differently after task_list_tab, so references must copy each spelling exactly.
         */
        public static final int task_list_tab_press = 2130838470;

        public static final int task_list_tabb_normal = 2130838471;

        public static final int unread_bg = 2130838473;

        public static final int unread_bg_normal = 2130838474;

        public static final int unread_bg_selected = 2130838475;

        public static final int web_tab_welfare_icon = 2130838479;

        public static final int web_tab_welfare_icon_press = 2130838480;

        public static final int weibosdk_common_shadow_top = 2130838481;

        public static final int weibosdk_empty_failed = 2130838482;

        static {
            // Five assignments cover the five blank drawable fields. No line reads another field,
            // so changing one value leaves the others alone. Callers compiled against the inline
            // values elsewhere in DrawableRes keep their copied numbers until they are rebuilt.
            common_actionbar_logo = 2130837588;
            dm_button_pause_bg = 2130837598;
            dm_button_resume_bg = 2130837599;
            dm_file_default_icon = 2130837600;
            settings_photo_ic_photo_loading = 2130838423;
        }
    }

    /**
     * Dimension identifiers, from 2131296257 to 2131296724. The araapp_framework_ names and the
     * framework_ names follow the same name order in two separate consecutive runs.
     * load_checkmark_area is the one field here that is set in the static block.
     */
    public static final class DimenRes {

        /**
         * Holds 2131296257, and framework_account_unlock_screen_button_horizontal_padding holds
         * 2131296597, which is 340 higher. The same difference of 340 appears between
         * araapp_framework_webview_top_bar_height (2131296376) and
         * framework_webview_top_bar_height (2131296716). No code ties the two sets together, so
         * turning one id into the other by adding 340 would break as soon as either value changed.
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
         * araapp_text_select_handle_no_shadow_height,
         * araapp_text_select_handle_no_shadow_min_height and
         * araapp_text_select_mark_match_handle_height (2131296377 to 2131296379) close the araapp_
         * dimensions. Their unprefixed twins sit at 2131296722 to 2131296724, 345 higher, so the
         * offset between like-named pairs differs across this holder.
         */
        public static final int araapp_text_select_handle_no_shadow_height = 2131296377;

        public static final int araapp_text_select_handle_no_shadow_min_height = 2131296378;

        public static final int araapp_text_select_mark_match_handle_height = 2131296379;

        /**
         * The three fastscroll_ dimensions are consecutive, 2131296385 to 2131296387, and sit
         * between the araapp_ and framework_ runs.
         */
        public static final int fastscroll_default_thickness = 2131296385;

        public static final int fastscroll_margin = 2131296386;

        public static final int fastscroll_minimum_range = 2131296387;

        /**
         * The framework_ dimensions start at 2131296597 and run without a break to
         * framework_webview_top_bar_height at 2131296716, in the same name order as the
         * araapp_framework_ list above.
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
         * The item_touch_helper_ dimensions (2131296717 to 2131296719) are distinct from
         * IdRes.item_touch_helper_previous_elevation, which is a view id at 2131624004.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296717;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296718;

        public static final int item_touch_helper_swipe_escape_velocity = 2131296719;

        /**
         * The only blank final in this holder, set to 2131296720 in the static block, between
         * item_touch_helper_swipe_escape_velocity (2131296719) and
         * text_select_handle_no_shadow_height (2131296722). Unlike every other dimension id here,
         * it cannot be used where a constant expression is required.
         */
        public static final int load_checkmark_area;

        public static final int text_select_handle_no_shadow_height = 2131296722;

        public static final int text_select_handle_no_shadow_min_height = 2131296723;

        public static final int text_select_mark_match_handle_height = 2131296724;

        static {
            // The only assignment in DimenRes. Removing it leaves load_checkmark_area unassigned
            // and compilation fails. Reading DimenRes.load_checkmark_area from another class is
            // the one field read in this holder that forces DimenRes to be initialized.
            load_checkmark_area = 2131296720;
        }
    }

    /**
     * Color identifiers here fall into two bands, 2131361793 to 2131362128 and 2131362162 to
     * 2131362222. Because fields are declared alphabetically, a field's neighbours in the source
     * can come from either band.
     */
    public static final class ColorRes {

        /**
         * Holds 2131362163, while the next four fields, its _color_disabled, _color_normal,
         * _color_pressed and _color_selected relatives, hold 2131361795 to 2131361798. A shared
         * prefix in the names says nothing about how close the values are.
         */
        public static final int araapp_framework_action_bar_text = 2131362163;

        public static final int araapp_framework_action_bar_text_color_disabled = 2131361795;

        public static final int araapp_framework_action_bar_text_color_normal = 2131361796;

        public static final int araapp_framework_action_bar_text_color_pressed = 2131361797;

        public static final int araapp_framework_action_bar_text_color_selected = 2131361798;

        public static final int araapp_framework_alert_dialog_item_color = 2131362164;

        public static final int araapp_framework_black_color = 2131361799;

        public static final int araapp_framework_bottom_bar_text = 2131362165;

        public static final int araapp_framework_bottom_bar_text_color_disabled = 2131361800;

        public static final int araapp_framework_bottom_bar_text_color_normal = 2131361801;

        public static final int araapp_framework_bottom_bar_text_color_pressed = 2131361802;

        public static final int araapp_framework_bottom_bar_text_color_selected = 2131361803;

        public static final int araapp_framework_button_negative_warn_normal_solid_color = 2131361804;

        public static final int araapp_framework_button_negative_warn_pressed_solid_color = 2131361805;

        public static final int araapp_framework_button_normal_solid_color = 2131361806;

        public static final int araapp_framework_button_positive_warn_normal_solid_color = 2131361807;

        public static final int araapp_framework_button_positive_warn_pressed_solid_color = 2131361808;

        public static final int araapp_framework_button_pressed_solid_color = 2131361809;

        public static final int araapp_framework_button_stroke_color = 2131361810;

        public static final int araapp_framework_button_text = 2131362166;

        public static final int araapp_framework_button_text_color_disabled = 2131361811;

        public static final int araapp_framework_button_text_color_normal = 2131361812;

        public static final int araapp_framework_button_text_color_pressed = 2131361813;

        public static final int araapp_framework_button_text_color_selected = 2131361814;

        public static final int araapp_framework_button_warn_text = 2131362167;

        public static final int araapp_framework_button_warn_text_color_disabled = 2131361815;

        public static final int araapp_framework_button_warn_text_color_normal = 2131361816;

        public static final int araapp_framework_button_warn_text_color_pressed = 2131361817;

        public static final int araapp_framework_button_warn_text_color_selected = 2131361818;

        public static final int araapp_framework_cs_green_color = 2131361819;

        public static final int araapp_framework_cs_red_color = 2131361820;

        public static final int araapp_framework_desciption_color = 2131361821;

        public static final int araapp_framework_dialog_bg_color = 2131361822;

        public static final int araapp_framework_dialog_btn_bg_color = 2131361823;

        public static final int araapp_framework_dialog_list_view_divider_color = 2131361824;

        public static final int araapp_framework_dialog_list_view_item_normal_checked_color = 2131361825;

        public static final int araapp_framework_dialog_list_view_item_normal_color = 2131361826;

        public static final int araapp_framework_dialog_list_view_item_pressed_checked_color = 2131361827;

        public static final int araapp_framework_dialog_list_view_item_pressed_color = 2131361828;

        public static final int araapp_framework_dialog_message_color = 2131361829;

        public static final int araapp_framework_dialog_positive_button_text = 2131362168;

        public static final int araapp_framework_dialog_title_color = 2131361830;

        public static final int araapp_framework_green_color = 2131361831;

        public static final int araapp_framework_important_color = 2131361832;

        public static final int araapp_framework_list_fragment_tips_text_color = 2131361833;

        public static final int araapp_framework_list_primary_text = 2131362169;

        public static final int araapp_framework_list_primary_text_color_checked = 2131361834;

        public static final int araapp_framework_list_primary_text_color_disabled = 2131361835;

        public static final int araapp_framework_list_primary_text_color_normal = 2131361836;

        public static final int araapp_framework_list_primary_text_color_pressed = 2131361837;

        public static final int araapp_framework_list_primary_text_color_selected = 2131361838;

        public static final int araapp_framework_list_secondary_text = 2131362170;

        public static final int araapp_framework_list_secondary_text_color_checked = 2131361839;

        public static final int araapp_framework_list_secondary_text_color_disabled = 2131361840;

        public static final int araapp_framework_list_secondary_text_color_normal = 2131361841;

        public static final int araapp_framework_list_secondary_text_color_pressed = 2131361842;

        public static final int araapp_framework_list_secondary_text_color_selected = 2131361843;

        public static final int araapp_framework_list_view_divider_color = 2131361844;

        public static final int araapp_framework_preference_category_text_color = 2131361845;

        public static final int araapp_framework_preference_primary_text = 2131362171;

        public static final int araapp_framework_preference_primary_text_color_disabled = 2131361846;

        public static final int araapp_framework_preference_primary_text_color_normal = 2131361847;

        public static final int araapp_framework_preference_primary_text_color_pressed = 2131361848;

        public static final int araapp_framework_preference_secondary_text = 2131362172;

        public static final int araapp_framework_preference_secondary_text_color_disabled = 2131361849;

        public static final int araapp_framework_preference_secondary_text_color_normal = 2131361850;

        public static final int araapp_framework_preference_secondary_text_color_pressed = 2131361851;

        public static final int araapp_framework_primary_color = 2131361852;

        public static final int araapp_framework_primary_text = 2131362173;

        public static final int araapp_framework_primary_text_checked_color = 2131361853;

        public static final int araapp_framework_primary_text_disabled_color = 2131361854;

        public static final int araapp_framework_primary_text_normal_color = 2131361855;

        public static final int araapp_framework_primary_text_pressed_color = 2131361856;

        public static final int araapp_framework_primary_text_selected_color = 2131361857;

        public static final int araapp_framework_secondary_text = 2131362174;

        public static final int araapp_framework_secondary_text_checked_color = 2131361858;

        public static final int araapp_framework_secondary_text_disabled_color = 2131361859;

        public static final int araapp_framework_secondary_text_normal_color = 2131361860;

        public static final int araapp_framework_secondary_text_pressed_color = 2131361861;

        public static final int araapp_framework_secondary_text_selected_color = 2131361862;

        public static final int araapp_framework_statusbar_color = 2131361863;

        public static final int araapp_framework_stroke_color = 2131361864;

        public static final int araapp_framework_tab_bg_color = 2131361865;

        public static final int araapp_framework_tab_bg_color_line = 2131361866;

        public static final int araapp_framework_tab_text = 2131362175;

        public static final int araapp_framework_tab_text_color_disabled = 2131361867;

        public static final int araapp_framework_tab_text_color_normal = 2131361868;

        public static final int araapp_framework_tab_text_color_pressed = 2131361869;

        public static final int araapp_framework_tab_text_color_selected = 2131361870;

        public static final int araapp_framework_tab_title_color_white = 2131362176;

        public static final int araapp_framework_text_color_disable = 2131361871;

        public static final int araapp_framework_text_color_hint = 2131361872;

        public static final int araapp_framework_text_editor_bg_color = 2131361873;

        public static final int araapp_framework_title_bar_color = 2131361874;

        public static final int araapp_framework_title_color_white = 2131362177;

        public static final int araapp_framework_translucent = 2131361875;

        public static final int araapp_framework_transparent = 2131361876;

        public static final int araapp_framework_transparent_title_bar_color = 2131361877;

        public static final int araapp_framework_white_color = 2131361878;

        public static final int araapp_framework_wifi_primary_color = 2131361879;

        public static final int araapp_framework_window_background = 2131361880;

        public static final int dialog_feeds_confirm_text_selector = 2131362178;

        /**
         * A color id at 2131361882, distinct from IdRes.divider (2131623955). Qualifying the name
         * with ColorRes selects the color.
         */
        public static final int divider = 2131361882;

        /**
         * The framework_ colors repeat the araapp_framework_ naming in other ranges.
         * framework_action_bar_text is 2131362204 and framework_action_bar_text_color_disabled is
         * 2131362033, against 2131362163 and 2131361795 for the araapp_framework_ pair, so nothing
         * shown links the two sets by arithmetic.
         */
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

        /**
         * The only blank final in ColorRes. It gets 2131362071 in the static block, filling the
         * step between framework_important_color (2131362070) and
         * framework_list_primary_text_color_checked (2131362072). Its counterpart
         * araapp_framework_list_fragment_tips_text_color is an inline constant at 2131361833.
         */
        public static final int framework_list_fragment_tips_text_color;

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

        public static final int item_title_disabled = 2131362120;

        public static final int news_item_bg = 2131362121;

        public static final int news_item_bg_pressed = 2131362122;

        /**
         * The lowest color id here, at 2131361793, even though it is declared near the end of the
         * holder.
         */
        public static final int ripple_highlight_color = 2131361793;

        public static final int settings_photo_bg_floder_press = 2131362124;

        public static final int settings_photo_floder_name_color_selector = 2131362222;

        /**
         * Holds 2131362128, the top of the lower band. The name is used exactly as spelled.
         */
        public static final int ssxinheihui1 = 2131362128;

        /**
         * At 2131362162, the lowest value of the upper band, one below
         * araapp_framework_action_bar_text (2131362163). araapp_framework_white_color (2131361878)
         * and framework_white_color (2131362116) are separate color ids.
         */
        public static final int white = 2131362162;

        static {
            // The single assignment to the only blank color field. The first read of
            // framework_list_fragment_tips_text_color from another class triggers this block.
            // Reads of the other color ids are resolved at compile time and do not run it.
            framework_list_fragment_tips_text_color = 2131362071;
        }
    }

    /**
     * Animation identifiers, from 2130968576 to 2130968659, declared in the same order as their
     * values rise: anim_bubble_pop_in first, then the araapp_framework_ animations, the two
     * dm_footer_ ids and the framework_ animations.
     */
    public static final class AnimRes {

        /**
         * The lowest id in this holder, at 2130968576. LayoutRes.bubble_view (2130903077) and
         * DrawableRes.bubble (2130837582) are ids of other kinds, so each must go to the lookup
         * that matches its holder.
         */
        public static final int anim_bubble_pop_in = 2130968576;

        public static final int araapp_framework_activity_close_enter = 2130968577;

        /**
         * araapp_framework_activity_close_enter (2130968577) and this _tt variant (2130968578) are
         * adjacent but separate ids. The same holds for araapp_framework_activity_open_exit
         * (2130968581) and araapp_framework_activity_open_exit_tt (2130968582).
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

        /**
         * araapp_framework_dialog_enter (2130968587) and araapp_framework_dialog_open_enter
         * (2130968591) are different animations four apart. So are araapp_framework_dialog_exit
         * (2130968588) and araapp_framework_dialog_open_exit (2130968592).
         */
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
         * dm_footer_appear and dm_footer_disappear are blank finals set to 2130968607 and
         * 2130968608 in the static block, directly after araapp_framework_top_out (2130968606). As
         * the only non-constant animation ids, they are the only ones here that cannot be case
         * labels.
         */
        public static final int dm_footer_appear;

        public static final int dm_footer_disappear;

        /**
         * The framework_ animations run from 2130968630 to 2130968659: thirty ids with the same
         * thirty names, in the same order, as the araapp_framework_ animations at 2130968577 to
         * 2130968606. Each is 53 higher than its araapp_framework_ twin, for example
         * framework_top_out at 2130968659 against 2130968606, but nothing here enforces that
         * offset.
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

        static {
            // Two literal assignments that depend on nothing else, so AnimRes initialization does
            // not initialize any other holder in this file.
            dm_footer_appear = 2130968607;
            dm_footer_disappear = 2130968608;
        }
    }
}
