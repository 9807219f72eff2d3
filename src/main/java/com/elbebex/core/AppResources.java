/*
 * Supplies integer ids for styles, strings, layouts, view ids and drawables, with each kind in its
 * own nested holder class. There are no methods and no mutable state: a caller reads a field such
 * as StringResources.framework_ok and passes the number on, so no call order is needed. Every
 * field is static final with an int literal initializer, which makes it a compile-time constant
 * that javac copies into each class that refers to it instead of reading it here at run time.
 * Within each holder all values share one upper 16-bit half, and the five halves differ, so
 * constants of different kinds never compare equal.
 */
package com.elbebex.core;

/**
 * Resource ids for the framework's styles, strings, layouts, views and drawables.
 */
public final class AppResources {
    /**
     * Style ids, each of the form 0x7f10xxxx, with low halves from 0x0000 (BL) to 0x00b4
     * (dialog_activity_anim). Because these are compile-time constants, changing a literal here
     * does not reach classes already compiled against the old value; they keep the inlined number
     * until they are rebuilt, so any edit needs a full recompile of every user. Nothing in the
     * class checks a value against anything else, so a mistyped literal still compiles.
     */
    public static final class StyleResources {
        /**
         * The BLAra-prefixed constants form one unbroken run of 22 ids, 0x7f10008f through
         * 0x7f1000a4, each one above the previous declaration, starting one past BL_Widget_Title
         * (0x7f10008e). Nothing enforces that adjacency, so code should name each style rather
         * than step from one id to the next.
         */
        public static final int BLAra=0x7f10008f;
        public static final int BLAra_DialogButton=0x7f100090;
        public static final int BLAra_DialogButtonBar=0x7f100091;
        public static final int BLAra_DialogTitle=0x7f100092;
        public static final int BLAra_Preference=0x7f100093;
        public static final int BLAra_Preference_Category=0x7f100094;
        public static final int BLAra_Preference_PreferenceScreen=0x7f100095;
        /**
         * The underscore segments are only part of each name: to Java,
         * BLAra_Theme_Light_Dialog_Alert (0x7f100099) and BLAra_Theme_Light_Dialog (0x7f100098)
         * are two unrelated ints, and this class expresses no parent and child link between them.
         */
        public static final int BLAra_Theme=0x7f100096;
        public static final int BLAra_Theme_Light=0x7f100097;
        public static final int BLAra_Theme_Light_Dialog=0x7f100098;
        public static final int BLAra_Theme_Light_Dialog_Alert=0x7f100099;
        public static final int BLAra_Theme_Light_Dialog_Alert_Bottom=0x7f10009a;
        public static final int BLAra_Theme_Light_Dialog_MinWidth=0x7f10009b;
        public static final int BLAra_Theme_Light_Dialog_NoTitle=0x7f10009c;
        public static final int BLAra_Theme_Light_Dialog_NoTitle_Alert=0x7f10009d;
        public static final int BLAra_Theme_Light_NoTitle=0x7f10009e;
        public static final int BLAra_Theme_Light_NoTitle_NoBackground=0x7f10009f;
        public static final int BLAra_Theme_Light_Settings=0x7f1000a0;
        public static final int BLAra_Theme_Light_Settings_NoTitle=0x7f1000a1;
        public static final int BLAra_Theme_Light_Translucent=0x7f1000a2;
        public static final int BLAra_Theme_Light_Translucent_NoTitle=0x7f1000a3;
        public static final int BLAra_Theme_NoDisplay=0x7f1000a4;
        /**
         * The BL_ constants cover 0x7f100000 to 0x7f10008e. Most of them rise with each
         * declaration, but a few are listed away from their numeric place, so where a name sits in
         * this list says nothing reliable about its value.
         */
        public static final int BL=0x7f100000;
        public static final int BL_AlertDialog=0x7f100001;
        public static final int BL_AlertDialog_GlobalAction=0x7f100002;
        public static final int BL_Animation=0x7f100003;
        public static final int BL_Animation_Activity=0x7f100004;
        public static final int BL_Animation_Activity_Slide=0x7f100005;
        public static final int BL_Animation_Activity_Slide_Translucent=0x7f100006;
        public static final int BL_Animation_Dialog=0x7f100007;
        public static final int BL_Animation_Menu=0x7f100008;
        public static final int BL_Animation_Notification=0x7f100009;
        public static final int BL_Animation_VolumePanel=0x7f10000a;
        public static final int BL_Animation_ZoomButtons=0x7f10000b;
        public static final int BL_Preference=0x7f10000c;
        public static final int BL_Preference_Category=0x7f10000d;
        public static final int BL_Preference_CheckBoxPreference=0x7f10000e;
        public static final int BL_Preference_DialogPreference=0x7f10000f;
        public static final int BL_Preference_DialogPreference_EditTextPreference=0x7f100010;
        public static final int BL_Preference_DialogPreference_YesNoPreference=0x7f100011;
        public static final int BL_Preference_Information=0x7f100012;
        public static final int BL_Preference_PreferenceScreen=0x7f100013;
        public static final int BL_Preference_RingtonePreference=0x7f100014;
        public static final int BL_Preference_SwitchPreference=0x7f100015;
        public static final int BL_SwipeBackLayout=0x7f100016;
        public static final int BL_TextAppearance=0x7f100017;
        public static final int BL_TextAppearance_BottomBarIcon=0x7f100018;
        public static final int BL_TextAppearance_Button=0x7f100019;
        public static final int BL_TextAppearance_Button_Warn=0x7f10001a;
        public static final int BL_TextAppearance_Default=0x7f10001b;
        public static final int BL_TextAppearance_DialogTitle=0x7f10001c;
        public static final int BL_TextAppearance_EditMode=0x7f10001d;
        public static final int BL_TextAppearance_EditMode_Button=0x7f10001e;
        public static final int BL_TextAppearance_EditText=0x7f10001f;
        public static final int BL_TextAppearance_ExpandableListView=0x7f100020;
        public static final int BL_TextAppearance_ExpandableListView_GroupItem=0x7f100021;
        public static final int BL_TextAppearance_Inverse=0x7f100022;
        public static final int BL_TextAppearance_Label=0x7f100023;
        public static final int BL_TextAppearance_Large=0x7f100024;
        public static final int BL_TextAppearance_Large_Inverse=0x7f100025;
        public static final int BL_TextAppearance_List=0x7f100026;
        public static final int BL_TextAppearance_List_Primary=0x7f100027;
        public static final int BL_TextAppearance_List_Secondary=0x7f100028;
        public static final int BL_TextAppearance_List_Secondary_Preference=0x7f100029;
        public static final int BL_TextAppearance_Medium=0x7f10002a;
        public static final int BL_TextAppearance_Medium_Inverse=0x7f10002b;
        public static final int BL_TextAppearance_MenuList=0x7f10002c;
        public static final int BL_TextAppearance_PreferenceCategory=0x7f10002d;
        public static final int BL_TextAppearance_PreferenceList=0x7f10002e;
        public static final int BL_TextAppearance_ProgressDialogMessage=0x7f10002f;
        public static final int BL_TextAppearance_Small=0x7f100030;
        public static final int BL_TextAppearance_Small_Inverse=0x7f100031;
        public static final int BL_TextAppearance_TabIndicator=0x7f100032;
        public static final int BL_TextAppearance_Title=0x7f100033;
        /**
         * TitleDefault (0x7f100038) and TitleDefault_Bold (0x7f100039) are declared before the
         * four Title_Large and Title_Medium entries, even though those hold the lower values
         * 0x7f100034 to 0x7f100037. Adding one to BL_TextAppearance_Title (0x7f100033) therefore
         * gives Title_Large (0x7f100034), not the TitleDefault written on the next line.
         */
        public static final int BL_TextAppearance_TitleDefault=0x7f100038;
        public static final int BL_TextAppearance_TitleDefault_Bold=0x7f100039;
        public static final int BL_TextAppearance_Title_Large=0x7f100034;
        public static final int BL_TextAppearance_Title_Large_Secondary=0x7f100035;
        public static final int BL_TextAppearance_Title_Medium=0x7f100036;
        public static final int BL_TextAppearance_Title_Medium_Secondary=0x7f100037;
        public static final int BL_Theme=0x7f10003a;
        public static final int BL_Theme_IconPanel=0x7f10003b;
        public static final int BL_Theme_Light=0x7f10003c;
        public static final int BL_Theme_Light_ActionBar=0x7f10003d;
        public static final int BL_Theme_Light_ActionBar_NoTitle=0x7f10003e;
        public static final int BL_Theme_Light_ActionBarMovable=0x7f10003f;
        public static final int BL_Theme_Light_CompactMenu=0x7f100040;
        public static final int BL_Theme_Light_CustomDialog=0x7f100041;
        public static final int BL_Theme_Light_Dialog=0x7f100042;
        /**
         * Dialog_NoTitle is 0x7f100049, not the 0x7f100043 its place after Dialog (0x7f100042)
         * suggests; 0x7f100043 belongs to Dialog_Alert. By value it falls between Dialog_MinWidth
         * (0x7f100048) and Dialog_NoTitle_Alert (0x7f10004a).
         */
        public static final int BL_Theme_Light_Dialog_NoTitle=0x7f100049;
        public static final int BL_Theme_Light_Dialog_Alert=0x7f100043;
        public static final int BL_Theme_Light_Dialog_Alert_Bottom=0x7f100044;
        /**
         * Dialog_Alert_GlobalAction (0x7f100045) and BL_AlertDialog_GlobalAction (0x7f100002)
         * share name fragments but are unrelated constants far apart in value, so choosing between
         * them by a partial name match selects a different style.
         */
        public static final int BL_Theme_Light_Dialog_Alert_GlobalAction=0x7f100045;
        public static final int BL_Theme_Light_Dialog_Alert_Transparent=0x7f100046;
        public static final int BL_Theme_Light_Dialog_Alert_Transparent_Custom=0x7f100047;
        public static final int BL_Theme_Light_Dialog_MinWidth=0x7f100048;
        public static final int BL_Theme_Light_Dialog_NoTitle_Alert=0x7f10004a;
        public static final int BL_Theme_Light_Dialog_NoTitle_MinWidth=0x7f10004b;
        public static final int BL_Theme_Light_NoTitle=0x7f10004c;
        public static final int BL_Theme_Light_Panel=0x7f10004d;
        public static final int BL_Theme_Light_Panel_Volume=0x7f10004e;
        public static final int BL_Theme_Light_Settings=0x7f10004f;
        public static final int BL_Theme_Light_Settings_NoTitle=0x7f100050;
        public static final int BL_Theme_Light_Translucent=0x7f100051;
        public static final int BL_Theme_Light_Translucent_DialogActivity=0x7f100052;
        public static final int BL_Theme_Light_Translucent_NoTitle=0x7f100053;
        public static final int BL_Theme_Light_UserGuide=0x7f100054;
        public static final int BL_Theme_Light_WebLogin=0x7f100055;
        public static final int BL_Theme_Light_WithTitle=0x7f100056;
        public static final int BL_Theme_NoDisplay=0x7f100057;
        public static final int BL_Theme_SwipeBack=0x7f100058;
        /**
         * The BL_Widget_ constants run from 0x7f100059 to 0x7f10008e, exactly one higher at each
         * declaration: 54 ids with none skipped, ending at BL_Widget_Title just below the BLAra
         * run.
         */
        public static final int BL_Widget=0x7f100059;
        public static final int BL_Widget_ActionBar=0x7f10005a;
        public static final int BL_Widget_ActionBar_Large=0x7f10005b;
        public static final int BL_Widget_ActionBar_NoTitle=0x7f10005c;
        public static final int BL_Widget_ActionBar_Solid_Settings=0x7f10005d;
        public static final int BL_Widget_ActionBar_Split=0x7f10005e;
        public static final int BL_Widget_ActionBar_TabBar=0x7f10005f;
        public static final int BL_Widget_ActionBar_TabText=0x7f100060;
        public static final int BL_Widget_ActionBar_TabView=0x7f100061;
        public static final int BL_Widget_ActionBarMovableLayout=0x7f100062;
        public static final int BL_Widget_ActionMode=0x7f100063;
        public static final int BL_Widget_AutoCompleteTextView=0x7f100064;
        /**
         * BL_Widget_Button (0x7f100065) is followed by ten Button_ variants at 0x7f100066 to
         * 0x7f10006f. Dialog_Default, NegativeWarn_Single and PositiveWarn_Single are separate
         * constants from Dialog, NegativeWarn and PositiveWarn, so dropping a suffix selects a
         * different style id.
         */
        public static final int BL_Widget_Button=0x7f100065;
        public static final int BL_Widget_Button_Dialog=0x7f100066;
        public static final int BL_Widget_Button_Dialog_Default=0x7f100067;
        public static final int BL_Widget_Button_First=0x7f100068;
        public static final int BL_Widget_Button_Last=0x7f100069;
        public static final int BL_Widget_Button_NegativeWarn=0x7f10006a;
        public static final int BL_Widget_Button_NegativeWarn_Single=0x7f10006b;
        public static final int BL_Widget_Button_PositiveWarn=0x7f10006c;
        public static final int BL_Widget_Button_PositiveWarn_Single=0x7f10006d;
        public static final int BL_Widget_Button_Rect=0x7f10006e;
        public static final int BL_Widget_Button_Single=0x7f10006f;
        public static final int BL_Widget_ButtonBar=0x7f100070;
        public static final int BL_Widget_CompoundButton=0x7f100071;
        public static final int BL_Widget_CompoundButton_CheckBox=0x7f100072;
        public static final int BL_Widget_CompoundButton_RadioButton=0x7f100073;
        public static final int BL_Widget_DialogTitle=0x7f100074;
        public static final int BL_Widget_DropDownItem=0x7f100075;
        public static final int BL_Widget_DropDownItem_Spinner=0x7f100076;
        public static final int BL_Widget_EditText=0x7f100077;
        public static final int BL_Widget_EditText_Search=0x7f100078;
        public static final int BL_Widget_ListPopupWindow=0x7f100079;
        public static final int BL_Widget_ListView=0x7f10007a;
        public static final int BL_Widget_ListView_DropDown=0x7f10007b;
        public static final int BL_Widget_ListView_Item=0x7f10007c;
        public static final int BL_Widget_ListView_Item_SingleLine=0x7f10007d;
        public static final int BL_Widget_ListView_Item_TrebleLine=0x7f10007e;
        public static final int BL_Widget_ListView_NoDivider=0x7f10007f;
        public static final int BL_Widget_PopupMenu=0x7f100080;
        public static final int BL_Widget_PopupWindow=0x7f100081;
        public static final int BL_Widget_ProgressBar=0x7f100082;
        public static final int BL_Widget_ProgressBar_Horizontal=0x7f100083;
        public static final int BL_Widget_ProgressBar_Horizontal_DM=0x7f100084;
        public static final int BL_Widget_ProgressBar_Large=0x7f100085;
        public static final int BL_Widget_ProgressBar_Small=0x7f100086;
        public static final int BL_Widget_SeekBar=0x7f100087;
        /**
         * BL_Widget_SeekBar2 (0x7f100088) is its own constant, one above BL_Widget_SeekBar
         * (0x7f100087); the trailing digit is simply part of the field name, so the two must be
         * picked by name.
         */
        public static final int BL_Widget_SeekBar2=0x7f100088;
        public static final int BL_Widget_SlidingButton=0x7f100089;
        public static final int BL_Widget_TabBar=0x7f10008a;
        public static final int BL_Widget_TextView=0x7f10008b;
        public static final int BL_Widget_TextView_ListSeparator=0x7f10008c;
        public static final int BL_Widget_TextView_SpinnerItem=0x7f10008d;
        public static final int BL_Widget_Title=0x7f10008e;
        /**
         * The last three style constants have no BL prefix and lie above the BLAra run at
         * scattered values: PushAssistActivityStyle 0x7f1000a7, bubble_pop_animation 0x7f1000af
         * and dialog_activity_anim 0x7f1000b4.
         */
        public static final int PushAssistActivityStyle=0x7f1000a7;
        public static final int bubble_pop_animation=0x7f1000af;
        public static final int dialog_activity_anim=0x7f1000b4;
    }
    /**
     * String ids, each of the form 0x7f0dxxxx, with low halves from 0x0000
     * (araapp_framework_activity_not_found) to 0x0113 (feed_permission_deney). As constant
     * expressions they can be case labels in a switch over a string id. Because no value in any
     * holder is zero or negative, a caller can use 0 or a negative int to mean no resource without
     * matching any constant here.
     */
    public static final class StringResources {

        public static final int app_name=0x7f0d001b;
        /**
         * The framework_ strings fill the contiguous block 0x7f0d000a to 0x7f0d0012, nine names
         * for nine ids, declared out of numeric order: framework_activity_not_found is the lowest
         * (0x000a) and framework_yesterday the highest (0x0012).
         */
        public static final int framework_loading=0x7f0d000f;
        public static final int framework_ok=0x7f0d0010;
        public static final int framework_cancel=0x7f0d000c;
        public static final int framework_empty_str=0x7f0d000d;
        public static final int framework_activity_not_found=0x7f0d000a;
        public static final int framework_activity_security=0x7f0d000b;
        public static final int framework_just_now=0x7f0d000e;
        public static final int framework_yesterday=0x7f0d0012;
        public static final int framework_upgrade_not_enough_storage=0x7f0d0011;
        public static final int push_dlg_title_download=0x7f0d0014;
        public static final int push_dlg_conent_download=0x7f0d0013;
        /**
         * The araapp_framework_ strings take the ten ids 0x7f0d0000 to 0x7f0d0009 and repeat most
         * framework_ suffixes, but each pair has its own value: framework_ok is 0x7f0d0010 while
         * araapp_framework_ok is 0x7f0d0007, so changing the prefix selects a different string.
         */
        public static final int araapp_framework_loading=0x7f0d0006;
        public static final int araapp_framework_ok=0x7f0d0007;
        public static final int araapp_framework_cancel=0x7f0d0002;
        public static final int araapp_framework_empty_str=0x7f0d0003;
        public static final int araapp_framework_activity_not_found=0x7f0d0000;
        public static final int araapp_framework_activity_security=0x7f0d0001;
        public static final int araapp_framework_just_now=0x7f0d0005;
        public static final int araapp_framework_yesterday=0x7f0d0009;
        public static final int araapp_framework_install_failed=0x7f0d0004;
        public static final int araapp_framework_upgrade_not_enough_storage=0x7f0d0008;
        public static final int appara_dev_options=0x7f0d0029;

        /**
         * The four feed_hb_toast_title_ strings span 0x7f0d00eb to 0x7f0d00ee but are declared in
         * two places: time (0x00ee) and read (0x00eb) here, and sign (0x00ec) and task (0x00ed)
         * further down beside the araapp_feed_ entries.
         */
        public static final int feed_hb_toast_title_time=0x7f0d00ee;
        public static final int feed_hb_toast_title_read=0x7f0d00eb;
        /**
         * The numbered strings have consecutive ids in suffix order: appara_feed_time1 to time3
         * are 0x7f0d002e to 0x7f0d0030, and comment_count_format1 and format2 are 0x7f0d002a and
         * 0x7f0d002b. That adjacency comes only from these literals, so picking one by adding an
         * offset to time1 works only while the values stay exactly as written.
         */
        public static final int appara_feed_time1=0x7f0d002e;
        public static final int appara_feed_time2=0x7f0d002f;
        public static final int appara_feed_time3=0x7f0d0030;
        public static final int appara_feed_comment_count_format1=0x7f0d002a;
        public static final int appara_feed_comment_count_format2=0x7f0d002b;
        public static final int appara_feed_comment_user=0x7f0d002c;
        public static final int appara_feed_origin=0x7f0d002d;
        public static final int araapp_feed_play=0x7f0d0036;
        public static final int araapp_feed_comment=0x7f0d0035;
        public static final int feed_hb_toast_title_sign=0x7f0d00ec;
        public static final int feed_hb_toast_title_task=0x7f0d00ed;
        /**
         * The dm_status_ strings are declared as paused, pending, running, failed,
         * insufficient_space_error, order, but numbered failed 0x7f0d0085,
         * insufficient_space_error 0x0086, order 0x0087, paused 0x0088, pending 0x0089 and running
         * 0x008a.
         */
        public static final int dm_status_paused=0x7f0d0088;
        public static final int dm_status_pending=0x7f0d0089;
        public static final int dm_status_running=0x7f0d008a;
        public static final int dm_status_failed=0x7f0d0085;
        public static final int dm_status_insufficient_space_error=0x7f0d0086;
        public static final int dm_status_order=0x7f0d0087;
        public static final int feed_permission_deney=0x7f0d0113;
        /**
         * The dialog_feeds_ strings take 0x7f0d007f to 0x7f0d0083, with btn_cancel lowest and
         * title_sub highest. Similar dialog_feeds names in the drawable holder, such as
         * dialog_feeds_item_bg (0x7f02005c), are different ints of a different kind.
         */
        public static final int dialog_feeds_tip=0x7f0d0082;
        public static final int dialog_feeds_item_ad=0x7f0d0081;
        public static final int dialog_feeds_title_sub=0x7f0d0083;
        public static final int dialog_feeds_btn_confirm=0x7f0d0080;
        public static final int dialog_feeds_btn_cancel=0x7f0d007f;
        /**
         * appara_save_failed (0x7f0d0031) is numbered one below appara_save_success (0x7f0d0032),
         * the reverse of their declaration order.
         */
        public static final int appara_save_success=0x7f0d0032;
        public static final int appara_save_failed=0x7f0d0031;

    }

    /**
     * Layout ids, each of the form 0x7f03xxxx, with low halves from 0x0002
     * (araapp_framework_action_bar_divider) to 0x0100 (push_transfer_wide_image). The low half is
     * a full 16-bit field, so 0x0100 follows 0x00ff (push_sdk_noti_txt_wide_icon) without touching
     * the upper half.
     */
    public static final class LayoutResources {

        /**
         * The araapp_framework_ layouts use 0x7f030002 to 0x7f03001c and the framework_ layouts
         * 0x7f0300b9 to 0x7f0300f0. Many suffixes appear in both sets with different ids;
         * araapp_framework_alert_dialog is 0x7f030006 while framework_alert_dialog is 0x7f0300bd,
         * so the prefix decides which layout a caller gets.
         */
        public static final int araapp_framework_context_menu_divider=0x7f03000d;

        public static final int araapp_framework_action_bar_divider=0x7f030002;
        public static final int araapp_framework_select_dialog_multichoice=0x7f030017;
        public static final int araapp_framework_resource_tip=0x7f030014;
        public static final int araapp_framework_action_bar_icon_button=0x7f030003;
        public static final int araapp_framework_tab_item=0x7f03001a;
        public static final int araapp_framework_preference_list_fragment=0x7f030011;
        public static final int araapp_framework_bottom_bar_button=0x7f030007;
        public static final int araapp_framework_context_menu_button=0x7f03000c;
        public static final int araapp_framework_select_dialog_item=0x7f030016;
        public static final int araapp_framework_tab_fragment=0x7f030019;
        public static final int araapp_framework_preference_category=0x7f030010;
        public static final int araapp_framework_compact_menu_button=0x7f03000a;
        public static final int araapp_framework_compact_menu_divider=0x7f03000b;
        public static final int araapp_framework_top_tab_item=0x7f03001c;
        public static final int araapp_framework_top_tab_fragment=0x7f03001b;
        public static final int araapp_framework_progress_dialog=0x7f030013;
        public static final int araapp_framework_preference_list_fragment2=0x7f030012;
        public static final int araapp_framework_select_dialog_singlechoice=0x7f030018;
        public static final int araapp_framework_fragment_activity=0x7f03000e;
        public static final int araapp_framework_action_bar_title_button=0x7f030005;
        public static final int araapp_framework_alert_dialog=0x7f030006;
        public static final int araapp_framework_preference=0x7f03000f;
        public static final int araapp_framework_action_bar_text_button=0x7f030004;
        public static final int araapp_framework_select_dialog=0x7f030015;
        public static final int araapp_framework_bottom_bar_menu=0x7f030008;
        public static final int araapp_framework_bottom_bar_menu_item=0x7f030009;

        public static final int framework_action_bar_divider=0x7f0300b9;
        public static final int framework_action_bar_icon_button=0x7f0300ba;
        public static final int framework_action_bar_text_button=0x7f0300bb;
        public static final int framework_bottom_bar_button=0x7f0300c1;
        public static final int framework_alert_dialog=0x7f0300bd;
        /**
         * framework_alert_dialog_bottom (0x7f0300be) and framework_alert_dialog_custom_transparent
         * (0x7f0300bf), the latter declared much further down, sit directly after
         * framework_alert_dialog (0x7f0300bd) in value.
         */
        public static final int framework_alert_dialog_bottom=0x7f0300be;
        public static final int framework_compact_menu_button=0x7f0300c4;
        public static final int framework_compact_menu_divider=0x7f0300c5;
        public static final int framework_context_menu_button=0x7f0300c6;
        public static final int framework_context_menu_divider=0x7f0300c7;
        /**
         * framework_fragment_activity (0x7f0300c9) and framework_fragmentactivity (0x7f0300ca)
         * differ only by one underscore, yet they are distinct layouts one id apart, so the exact
         * spelling matters.
         */
        public static final int framework_fragment_activity=0x7f0300c9;
        public static final int framework_progress_dialog=0x7f0300e2;
        public static final int framework_select_dialog=0x7f0300e7;
        public static final int framework_select_dialog_item=0x7f0300e8;
        public static final int framework_select_dialog_multichoice=0x7f0300e9;
        public static final int framework_select_dialog_singlechoice=0x7f0300ea;
        public static final int framework_simple_dropdown_hint=0x7f0300eb;
        public static final int framework_action_bar_title_button=0x7f0300bc;
        /**
         * framework_preference_list_fragment is 0x7f0300d7, directly above
         * framework_preference_list_content (0x7f0300d5) and its _single form (0x7f0300d6),
         * although it is declared before both.
         */
        public static final int framework_preference_list_fragment=0x7f0300d7;
        public static final int framework_preference_list_content=0x7f0300d5;
        public static final int framework_preference_list_content_single=0x7f0300d6;
        public static final int framework_top_tab_item=0x7f0300ef;
        public static final int framework_tab_item=0x7f0300ed;
        public static final int framework_preference_category=0x7f0300d1;
        public static final int framework_preference=0x7f0300ce;
        public static final int framework_preference_child=0x7f0300d2;
        public static final int framework_preference_arrow=0x7f0300cf;
        public static final int framework_preference_text=0x7f0300dd;
        public static final int framework_preference_button=0x7f0300d0;
        public static final int framework_preference_value=0x7f0300de;
        public static final int framework_preference_radio=0x7f0300d9;
        public static final int framework_preference_radiobutton=0x7f0300da;
        public static final int framework_fragmentactivity=0x7f0300ca;
        public static final int framework_list_content=0x7f0300cb;
        public static final int framework_dm_notification=0x7f0300c8;
        public static final int framework_preference_information=0x7f0300d4;
        public static final int framework_preference_slider=0x7f0300dc;
        public static final int framework_preference_progress_category=0x7f0300d8;
        /**
         * The three preference_widget_ layouts are numbered ad 0x7f0300df, checkbox 0x7f0300e0 and
         * switch 0x7f0300e1, so their declaration order (checkbox, switch, ad) does not match
         * their values.
         */
        public static final int framework_preference_widget_checkbox=0x7f0300e0;
        public static final int framework_preference_dialog_edittext=0x7f0300d3;
        public static final int framework_preference_widget_switch=0x7f0300e1;
        public static final int framework_preference_widget_ad=0x7f0300df;
        public static final int framework_resource_tip=0x7f0300e6;
        public static final int framework_webview_activity=0x7f0300f0;
        public static final int framework_bottom_bar_menu=0x7f0300c2;
        public static final int framework_bottom_bar_menu_item=0x7f0300c3;
        public static final int framework_alert_dialog_custom_transparent=0x7f0300bf;
        public static final int framework_bltoast_layout=0x7f0300c0;
        public static final int framework_tab_activity=0x7f0300ec;
        public static final int framework_top_tab_activity=0x7f0300ee;
        public static final int framework_notification_service=0x7f0300cc;
        public static final int framework_notification_service_item=0x7f0300cd;
        public static final int framework_preference_ringtone=0x7f0300db;

        /**
         * The push_ layouts take 0x7f0300f9 to 0x7f030100, while the three framework_push_sdk_
         * layouts sit lower at 0x7f0300e3 to 0x7f0300e5. Names that match after the prefix still
         * differ in value: push_sdk_noti_txt is 0x7f0300fd and framework_push_sdk_noti_txt is
         * 0x7f0300e4.
         */
        public static final int push_pure_pic_notification=0x7f0300fb;
        public static final int push_expandable_big_text_notification=0x7f0300fa;
        public static final int push_expandable_big_image_notification=0x7f0300f9;
        public static final int push_sdk_noti_txt=0x7f0300fd;
        public static final int push_sdk_noti_txt_big=0x7f0300fe;
        public static final int push_sdk_noti_img=0x7f0300fc;
        public static final int push_transfer_wide_image=0x7f030100;
        public static final int push_sdk_noti_txt_wide_icon=0x7f0300ff;
        public static final int framework_push_sdk_noti_img=0x7f0300e3;
        public static final int framework_push_sdk_noti_txt=0x7f0300e4;
        public static final int framework_push_sdk_noti_txt_big=0x7f0300e5;

        /**
         * The dialog and bubble layouts lie between 0x7f030025 (bubble_view) and 0x7f03002a
         * (dialog_with_feeds_view_layout); feed_read_toast_lay_new stands apart at 0x7f030093.
         */
        public static final int dialog_with_feeds_view_layout=0x7f03002a;
        public static final int dialog_with_feeds_quit_layout=0x7f030029;
        public static final int dialog_feeds_onepic_layout=0x7f030027;
        public static final int dialog_feeds_threepic_layout=0x7f030028;
        public static final int bubble_view=0x7f030025;
        public static final int feed_read_toast_lay_new=0x7f030093;

    }


    /**
     * View ids, each of the form 0x7f0exxxx, with low halves from 0x0000 (actionbottombar) to
     * 0x0317 (rcmd_text). Many names are short common words such as top, left or none; here they
     * stand only for these numbers and carry no link to constants of the same name in other
     * holders.
     */
    public static final class IdResources {
        /**
         * all (0x7f0e0085), strong (0x0083) and weak (0x0084) are declared in a different order
         * from their values, as are none (0x0082), restart (0x0080) and reverse (0x0081) below;
         * together the six fill 0x7f0e0080 to 0x7f0e0085.
         */
        public static final int all=0x7f0e0085;
        public static final int strong=0x7f0e0083;
        public static final int weak=0x7f0e0084;
        /**
         * all_container (0x7f0e0003) shares only a name stem with all (0x7f0e0085); they are
         * unrelated ids far apart in value.
         */
        public static final int all_container=0x7f0e0003;

        public static final int none=0x7f0e0082;
        public static final int restart=0x7f0e0080;
        public static final int reverse=0x7f0e0081;
        public static final int top_divider=0x7f0e006c;
        public static final int right=0x7f0e0077;
        public static final int left=0x7f0e0076;

        /**
         * main_layout and main_content_view are adjacent at 0x7f0e00aa and 0x7f0e00ab, while the
         * drawer ids main_left_drawer_layout and main_right_drawer_layout are much lower at
         * 0x7f0e0049 and 0x7f0e004a.
         */
        public static final int main_layout=0x7f0e00aa;

        public static final int main_content_view=0x7f0e00ab;

        public static final int left_fragment_container=0x7f0e0045;
        public static final int main_left_drawer_layout=0x7f0e0049;
        public static final int main_right_drawer_layout=0x7f0e004a;
        /**
         * tips, tips_icon and tips_text hold the consecutive ids 0x7f0e0066, 0x0067 and 0x0068,
         * but tips_icon is declared separately further down, so the run is not visible in one
         * place.
         */
        public static final int tips=0x7f0e0066;
        public static final int tips_text=0x7f0e0068;
        public static final int bottom_divider=0x7f0e0007;
        /**
         * right_arrow, right_icon and right_value are 0x7f0e0057 to 0x0059, apart from the bare
         * direction ids bottom 0x0075, left 0x0076, right 0x0077 and top 0x0078.
         */
        public static final int right_icon=0x7f0e0058;
        public static final int right_value=0x7f0e0059;
        public static final int right_arrow=0x7f0e0057;
        public static final int tips_icon=0x7f0e0067;
        public static final int title_template=0x7f0e006a;
        public static final int fragment_container=0x7f0e003f;
        public static final int top=0x7f0e0078;
        public static final int bottom=0x7f0e0075;

        /**
         * Six near-identical names map to six ids: progress 0x7f0e004f, progressContainer 0x0050,
         * progress_icon 0x0051, progress_text 0x0052, progressbar 0x0053 and progresstext 0x0054.
         * Case and underscores tell them apart, so progress_text and progresstext are not
         * interchangeable.
         */
        public static final int progress=0x7f0e004f;
        public static final int progresstext=0x7f0e0054;

        public static final int isexpand=0x7f0e0043;
        public static final int left_icon=0x7f0e0046;

        public static final int listContainer=0x7f0e0047;
        public static final int internalEmpty=0x7f0e0042;
        public static final int scanning_progress=0x7f0e005a;
        public static final int progressContainer=0x7f0e0050;
        public static final int progress_icon=0x7f0e0051;
        public static final int progress_text=0x7f0e0052;
        public static final int menu_title=0x7f0e004c;
        public static final int icon=0x7f0e0041;
        public static final int menu_icon=0x7f0e004b;
        public static final int edittext_container=0x7f0e0014;
        public static final int swiperefresh=0x7f0e005f;
        public static final int progressbar=0x7f0e0053;
        /**
         * tab_container through tabbar run from 0x7f0e0060 to 0x7f0e0065 in steps of one:
         * container, image, text, text_unread, text_unread_dot, tabbar. tab_text_unread_dot is
         * declared apart from the rest but still holds 0x7f0e0064, between tab_text_unread and
         * tabbar.
         */
        public static final int tab_container=0x7f0e0060;
        /**
         * actionbottombar (0x7f0e0000) and actiontopbar (0x7f0e0001) are the two lowest view ids;
         * bottombar_container (0x0008) and topbar_container (0x0074) are separate ids with no
         * numeric link to them.
         */
        public static final int actionbottombar=0x7f0e0000;
        public static final int tab_image=0x7f0e0061;
        public static final int tab_text=0x7f0e0062;
        public static final int body_container=0x7f0e0005;
        public static final int body_content=0x7f0e0006;
        public static final int actiontopbar=0x7f0e0001;
        public static final int tab_text_unread=0x7f0e0063;
        public static final int tabbar=0x7f0e0065;
        public static final int bottombar_container=0x7f0e0008;
        public static final int topbar_container=0x7f0e0074;

        public static final int tab_text_unread_dot=0x7f0e0064;

        /**
         * bubble_text is view id 0x7f0e00ce; the bubble_view layout (0x7f030025) and the bubble
         * drawable (0x7f02004e) share the stem but are different numbers in other holders. All
         * five holders use plain int, so passing a constant of one kind where another kind is
         * expected compiles without complaint and names a different resource.
         */
        public static final int bubble_text=0x7f0e00ce;

        /**
         * cancel, close_img, confirm, feeds_layout and feedsView take 0x7f0e00d8 to 0x7f0e00dc;
         * feeds_layout (0x00dc) and feedsView (0x00d9) are different ids despite their similar
         * names.
         */
        public static final int cancel=0x7f0e00da;
        public static final int close_img=0x7f0e00d8;
        public static final int confirm=0x7f0e00db;
        public static final int feeds_layout=0x7f0e00dc;
        public static final int feedsView=0x7f0e00d9;

        /**
         * dialog_feed_title through dialog_feed_img3 run from 0x7f0e00d2 to 0x7f0e00d7.
         * dialog_feed_img (0x00d4) is distinct from dialog_feed_img1 (0x00d5), and img1 to img3
         * are consecutive, so an index mapping built as img1 plus an offset depends on these
         * literals alone.
         */
        public static final int dialog_feed_ad_tag=0x7f0e00d3;
        public static final int dialog_feed_img=0x7f0e00d4;
        public static final int dialog_feed_img1=0x7f0e00d5;
        public static final int dialog_feed_img2=0x7f0e00d6;
        public static final int dialog_feed_img3=0x7f0e00d7;
        public static final int dialog_feed_title=0x7f0e00d2;

        /**
         * These four rcmd and app ids, iv_logo and the two push groups below together fill
         * 0x7f0e02f6 to 0x7f0e0317 with no value skipped: 34 ids, from
         * push_big_pic_default_Content up to rcmd_text.
         */
        public static final int app_img=0x7f0e0315;
        public static final int iv_logo=0x7f0e0303;
        public static final int rcmd_img=0x7f0e0314;
        public static final int rcmd_title=0x7f0e0316;
        public static final int rcmd_text=0x7f0e0317;

        /**
         * The thirteen push_big_ and push_pure_ ids occupy 0x7f0e02f6 to 0x7f0e0302, declared out
         * of order: push_big_notification is 0x02fa, while its icon and icon2 come before it at
         * 0x02f8 and 0x02f9.
         */
        public static final int push_big_notification=0x7f0e02fa;
        public static final int push_big_notification_icon=0x7f0e02f8;
        public static final int push_big_notification_icon2=0x7f0e02f9;
        public static final int push_big_notification_date=0x7f0e02fb;
        public static final int push_big_notification_title=0x7f0e02fc;
        public static final int push_big_notification_content=0x7f0e02fd;
        public static final int push_big_text_notification_area=0x7f0e02fe;
        public static final int push_big_bigtext_defaultView=0x7f0e02ff;
        public static final int push_big_bigview_defaultView=0x7f0e0300;
        public static final int push_pure_bigview_expanded=0x7f0e0301;
        public static final int push_pure_bigview_banner=0x7f0e0302;
        public static final int push_big_pic_default_Content=0x7f0e02f6;
        public static final int push_big_defaultView=0x7f0e02f7;

        /**
         * The sixteen push_ ids from push_layout_logo to push_tv_time occupy 0x7f0e0304 to
         * 0x7f0e0313 in declaration order. push_iv_logo (0x0305) is a different id from the
         * unprefixed iv_logo (0x0303) declared above.
         */
        public static final int push_layout_logo=0x7f0e0304;
        public static final int push_iv_logo=0x7f0e0305;
        public static final int push_tv_title_layout=0x7f0e0306;
        public static final int push_tv_title_img_1=0x7f0e0307;
        public static final int push_tv_title=0x7f0e0308;
        public static final int push_tv_title_img_2=0x7f0e0309;
        public static final int push_tv_sub_title_layout=0x7f0e030a;
        public static final int push_tv_sub_title_img_1=0x7f0e030b;
        public static final int push_tv_sub_title=0x7f0e030c;
        public static final int push_tv_sub_title_img_2=0x7f0e030d;
        public static final int push_layout_btn=0x7f0e030e;
        public static final int push_btn=0x7f0e030f;
        public static final int push_tv_content=0x7f0e0310;
        public static final int push_wide_icon=0x7f0e0311;
        public static final int push_tv_title_icon=0x7f0e0312;
        public static final int push_tv_time=0x7f0e0313;

        public static final int alertTitle=0x7f0e0002;
        public static final int android_switchWidget=0x7f0e0004;
        /**
         * button1, button2 and button3 are consecutive at 0x7f0e0009 to 0x7f0e000b, with
         * buttonPanel next at 0x000c; alertTitle is lower at 0x0002, and parentPanel, title_panel
         * and topPanel are spread out at 0x004e, 0x0069 and 0x006b.
         */
        public static final int button1=0x7f0e0009;
        public static final int button2=0x7f0e000a;
        public static final int button3=0x7f0e000b;
        public static final int buttonPanel=0x7f0e000c;
        public static final int contentPanel=0x7f0e0010;
        public static final int customPanel=0x7f0e0011;
        /**
         * custom_panel (0x7f0e0012) and customPanel (0x7f0e0011) are distinct ids that only case
         * and the underscore tell apart.
         */
        public static final int custom_panel=0x7f0e0012;
        public static final int divider=0x7f0e0013;
        public static final int hierarchy=0x7f0e0040;
        public static final int imageView=0x7f0e0109;
        public static final int item_touch_helper_previous_elevation=0x7f0e0044;
        public static final int lottie_layer_name=0x7f0e0048;
        public static final int message=0x7f0e004d;
        public static final int parentPanel=0x7f0e004e;
        /**
         * read_toast_gold (0x7f0e0275) is declared before read_toast_title (0x7f0e0274) but
         * numbered one above it.
         */
        public static final int read_toast_gold=0x7f0e0275;
        public static final int read_toast_title=0x7f0e0274;
        /**
         * scrollIndicatorDown (0x7f0e02dc) is declared before scrollIndicatorUp (0x7f0e02db) but
         * numbered one above it.
         */
        public static final int scrollIndicatorDown=0x7f0e02dc;
        public static final int scrollIndicatorUp=0x7f0e02db;
        public static final int scrollView=0x7f0e005b;
        public static final int seekbar=0x7f0e005d;
        public static final int select_dialog_listview=0x7f0e005e;
        public static final int title_panel=0x7f0e0069;
        public static final int topPanel=0x7f0e006b;

    }

    /**
     * Drawable ids, each of the form 0x7f02xxxx, with low halves from 0x0000 (app_icon) to 0x03d2
     * (weibosdk_empty_failed). Some declarations pad the space before the equals sign with extra
     * blanks or tabs, which Java ignores.
     */
    public static final class DrawableResources {

        /**
         * retry_btn_selector (0x7f020348) is numbered above its two states, retry_btn_default
         * (0x0346) and retry_btn_press (0x0347).
         */
        public static final int retry_btn_selector=0x7f020348;
        public static final int retry_btn_default=0x7f020346;
        public static final int retry_btn_press=0x7f020347;
        public static final int framework_actionbar_shadow=0x7f020269;
        public static final int framework_arrow_right=0x7f02026a;
        public static final int framework_arrow_right_detail=0x7f02026b;

        /**
         * The three edit-mode bottom bar states are numbered disable 0x7f02027e, normal 0x027f and
         * pressed 0x0280; framework_edit_mode_bottom_bar_icon_bg, further down, is 0x02b1, outside
         * that run.
         */
        public static final int framework_btn_edit_mode_bottom_bar_normal=0x7f02027f;
        public static final int framework_btn_edit_mode_bottom_bar_pressed=0x7f020280;
        public static final int framework_btn_edit_mode_bottom_bar_disable=0x7f02027e;

        /**
         * araapp_framework_ drawables lie between 0x7f020008 and 0x7f02003a, and framework_
         * drawables between 0x7f020267 and 0x7f020315. For a shared suffix the ids differ:
         * araapp_framework_dialog_btn_bg is 0x7f02001b, while framework_dialog_btn_bg is
         * 0x7f0202ab.
         */
        public static final int araapp_framework_actionbar_bg_dark=0x7f020008;
        public static final int araapp_framework_actionbar_bg_light=0x7f020009;

        public static final int araapp_framework_dialog_btn_bg=0x7f02001b;
        public static final int araapp_framework_arrow_right_n=0x7f02000a;
        public static final int araapp_framework_dialog_list_item_bg=0x7f02001c;
        public static final int araapp_framework_list_view_item_bg=0x7f02001e;
        public static final int araapp_framework_bltoast_style=0x7f02000b;
        public static final int araapp_framework_popup_window_bg=0x7f02001f;
        public static final int araapp_framework_bottom_boarder_bg=0x7f02000c;
        public static final int araapp_framework_btn_bg_middle=0x7f02000d;
        public static final int araapp_framework_btn_bg_negative_warn_single=0x7f02000e;
        public static final int araapp_framework_btn_bg_positive_warn_single=0x7f02000f;

        public static final int araapp_framework_btn_bg_single=0x7f020010;
        public static final int araapp_framework_button_first_pressed=0x7f020011;
        public static final int araapp_framework_button_last_pressed=0x7f020012;
        public static final int araapp_framework_button_middle_normal=0x7f020013;
        public static final int araapp_framework_button_middle_pressed=0x7f020014;
        public static final int araapp_framework_button_single_negative_warn_normal=0x7f020015;
        public static final int araapp_framework_button_single_negative_warn_pressed=0x7f020016;
        public static final int araapp_framework_button_single_normal=0x7f020017;
        public static final int araapp_framework_button_single_positive_warn_normal=0x7f020018;
        public static final int araapp_framework_button_single_positive_warn_pressed=0x7f020019;
        public static final int araapp_framework_button_single_pressed=0x7f02001a;
        public static final int araapp_framework_unread_bg=0x7f020036;
        public static final int araapp_framework_unread_dot=0x7f020037;
        public static final int araapp_framework_unread_dot_small=0x7f020038;
        public static final int araapp_framework_dm_progressbar_color=0x7f02001d;

        public static final int araapp_framework_text_editor_bg=0x7f020033;
        public static final int araapp_framework_top_boarder_bg=0x7f020034;
        public static final int araapp_framework_preference_first_item_bg_normal=0x7f020022;
        public static final int araapp_framework_preference_first_item_bg_pressed=0x7f020023;
        public static final int araapp_framework_preference_last_item_bg_normal=0x7f020029;
        public static final int araapp_framework_preference_last_item_bg_pressed=0x7f02002a;
        public static final int araapp_framework_preference_middle_item_bg_normal=0x7f02002b;
        public static final int araapp_framework_preference_middle_item_bg_pressed=0x7f02002c;
        public static final int araapp_framework_preference_single_item_bg_normal=0x7f02002d;
        public static final int araapp_framework_preference_single_item_bg_pressed=0x7f02002e;
        public static final int araapp_framework_tab_bg=0x7f020030;
        public static final int araapp_framework_tab_unread_bg=0x7f020031;
        public static final int araapp_framework_tabbar_item_bg=0x7f020032;
        public static final int araapp_framework_topbar_item_bg=0x7f020035;

        public static final int framework_list_view_item_bg=0x7f0202b9;
        public static final int framework_list_popup_window_bg=0x7f0202b6;

        /**
         * araapp_shadow_bottom, left and right are 0x7f02003b to 0x7f02003d; the unprefixed
         * shadow_left, shadow_right and shadow_bottom further down are 0x7f02039e, 0x039f and
         * 0x039d, a separate trio numbered in a different order.
         */
        public static final int araapp_shadow_bottom=0x7f02003b;
        public static final int araapp_shadow_left=0x7f02003c;
        public static final int araapp_shadow_right=0x7f02003d;
        public static final int araapp_framework_shape_title_bar_bg=0x7f02002f;
        /**
         * araapp_framework_webview_progress_horizontal (0x7f020039) and
         * framework_webview_progress_horizontal (0x7f020313) are different drawables; so are the
         * transparent forms, at 0x003a and 0x0314.
         */
        public static final int araapp_framework_webview_progress_horizontal=0x7f020039;
        /**
         * Every framework_progress_ drawable, including framework_progress_dialog_bg, falls in
         * 0x7f0202ce to 0x7f0202da: thirteen ids with none skipped, though the names are scattered
         * through the list.
         */
        public static final int framework_progress_bar=0x7f0202ce;
        public static final int araapp_framework_webview_progress_transparent_horizontal=0x7f02003a;

        public static final int framework_list_popup_window_bg_down=0x7f0202b7;

        public static final int framework_dialog_bg=0x7f0202aa;
        public static final int framework_dialog_list_item_bg=0x7f0202af;
        public static final int framework_tab_arrow=0x7f0202f7;
        public static final int framework_tabbar_item_bg=0x7f0202fa;
        public static final int framework_progress_dialog_bg=0x7f0202d0;
        public static final int common_dialog_with_feeds_bg=0x7f020055;
        public static final int common_dialog_with_feeds_btn_bg=0x7f020056;

        public static final int framework_tab_unread_bg=0x7f0202f9;
        public static final int framework_tab_bg=0x7f0202f8;
        public static final int framework_top_boarder_bg=0x7f02030e;
        public static final int framework_right_arrow_detail_pressed=0x7f0202dd;
        public static final int framework_right_arrow_detail_normal=0x7f0202dc;
        public static final int framework_topbar_item_bg=0x7f02030f;
        public static final int framework_bottom_tab_bg=0x7f020270;
        public static final int framework_unread_bg=0x7f020310;
        public static final int framework_unread_dot=0x7f020311;
        public static final int framework_unread_dot_small=0x7f020312;
        public static final int framework_notification_btn_bg=0x7f0202ba;
        public static final int framework_dialog_btn_bg=0x7f0202ab;
        public static final int framework_text_cursor_holo=0x7f0202fb;

        public static final int framework_preference_category_background=0x7f0202bf;

        public static final int framework_popup_bg=0x7f0202bb;
        /**
         * framework_dialog_btn_radio is 0x7f0202ac, with its off state at 0x02ad and its on state
         * at 0x02ae, so on is numbered above off even though it is declared first.
         */
        public static final int framework_dialog_btn_radio=0x7f0202ac;
        public static final int framework_dialog_btn_radio_on=0x7f0202ae;
        public static final int framework_dialog_btn_radio_off=0x7f0202ad;
        public static final int framework_seekbar_bg=0x7f0202de;
        public static final int framework_seekbar_progress=0x7f0202e5;
        public static final int small_video_guide_finger=0x7f0203a3;
        public static final int small_video_guide_arrow_left=0x7f0203a2;
        public static final int push_sdk_notifi_btn_bg=0x7f020345;

        public static final int framework_edit_text_search_clear_btn=0x7f0202b4;
        public static final int framework_edit_text_search_clear_btn_on=0x7f0202b5;
        public static final int framework_edit_text_search_bg=0x7f0202b3;
        /**
         * In six of the seven normal and pressed icon pairs here the normal id is one below the
         * pressed one, for example settings_mine 0x038f and 0x0390. task_list_tabb_normal (0x03c7)
         * is one above task_list_tab_press (0x03c6), so no fixed offset leads from one state to
         * the other.
         */
        public static final int settings_mine_normal=0x7f02038f;
        public static final int settings_mine_pressed=0x7f020390;
        public static final int settings_login_pressed=0x7f02038e;
        public static final int settings_login_normal=0x7f02038d;
        public static final int setting_mine_tab_hbdialog_close_press=0x7f02037e;
        public static final int setting_mine_tab_hbdialog_close_normal=0x7f02037d;
        public static final int setting_hb_dialog_close_selector=0x7f02035e;
        public static final int setting_hb_banner=0x7f02035d;
        public static final int launcher_video_tab_press=0x7f020342;
        public static final int launcher_video_tab_normal=0x7f020341;
        public static final int small_video_icon_press=0x7f0203a5;
        public static final int small_video_icon_normal=0x7f0203a4;
        public static final int follow_tab_pressed=0x7f020266;
        public static final int follow_tab_normal=0x7f020265;
        public static final int task_list_tabb_normal=0x7f0203c7;
        public static final int task_list_tab_press=0x7f0203c6;

        public static final int dialog_feeds_image_bg=0x7f02005b;
        public static final int weibosdk_empty_failed=0x7f0203d2;
        public static final int shadow_left=0x7f02039e;
        public static final int shadow_right=0x7f02039f;
        public static final int shadow_bottom=0x7f02039d;
        public static final int app_icon=0x7f020000;
        public static final int feed_read_toast_bg=0x7f02017b;
        public static final int framework_seekbar_horizontal=0x7f0202e4;
        public static final int framework_seekbar_control_selector=0x7f0202e3;
        public static final int framework_seekbar_control_disabled=0x7f0202df;
        public static final int framework_seekbar_control_focused=0x7f0202e0;
        public static final int framework_seekbar_control_normal=0x7f0202e1;
        /**
         * framework_switch (0x7f0202f0) is followed by off 0x02f1, on 0x02f2, thumb 0x02f3, track
         * 0x02f4, turn_off 0x02f5 and turn_on 0x02f6: a contiguous block of seven, even though the
         * names are declared in two separate places.
         */
        public static final int framework_switch_on=0x7f0202f2;
        public static final int framework_switch_off=0x7f0202f1;
        public static final int framework_switch_turn_on=0x7f0202f6;
        public static final int framework_switch_turn_off=0x7f0202f5;
        public static final int framework_preference_first_item_bg_normal=0x7f0202c1;
        public static final int framework_preference_item_single_bg=0x7f0202c7;
        public static final int framework_preference_last_item_bg_normal=0x7f0202c8;
        public static final int framework_progress_bar_small =0x7f0202cf;
        public static final int framework_progress_horizontal_small =0x7f0202d6;
        public static final int framework_progress_horizontal_indeterminate_small =0x7f0202d5;
        public static final int framework_progress_horizontal =0x7f0202d1;
        public static final int framework_progress_horizontal_indeterminate =0x7f0202d4;
        public static final int framework_progress_indeterminate1 =0x7f0202d7;
        public static final int framework_progress_indeterminate2 =0x7f0202d8;
        /**
         * Four similarly named unread backgrounds resolve to four numbers: araapp_unread_bg
         * 0x7f02003e, araapp_framework_unread_bg 0x0036, framework_unread_bg 0x0310 and unread_bg
         * 0x03c9. The _normal and _selected forms of araapp_unread_bg and unread_bg each follow
         * their base at +1 and +2.
         */
        public static final int araapp_unread_bg								=0x7f02003e;
        public static final int araapp_unread_bg_normal								=0x7f02003f;
        public static final int araapp_unread_bg_selected								=0x7f020040;

        public static final int framework_text_editor_bg =0x7f0202fc;
        /**
         * framework_preference_item_first_bg (0x7f0202c4) is not
         * framework_preference_first_item_bg_normal (0x02c1) or its _pressed form (0x02c2);
         * likewise item_last_bg (0x02c5) differs from last_item_bg_normal (0x02c8). The word order
         * in the name decides the id.
         */
        public static final int framework_preference_item_first_bg =0x7f0202c4;
        public static final int framework_preference_last_item_bg_pressed =0x7f0202c9;
        public static final int framework_preference_middle_item_bg_normal =0x7f0202ca;
        public static final int framework_preference_item_last_bg =0x7f0202c5;
        public static final int framework_preference_single_item_bg_normal =0x7f0202cc;
        public static final int framework_preference_single_item_bg_pressed =0x7f0202cd;
        public static final int framework_progress_mask_small =0x7f0202da;
        public static final int framework_sliding_btn_slider =0x7f0202ee;
        public static final int framework_window_bg =0x7f020315;
        public static final int framework_shape_title_bar_bg =0x7f0202e7;
        public static final int unread_bg =0x7f0203c9;

        public static final int framework_remind_icon_failure=0x7f0202db;

        /**
         * From this declaration to the end of the holder each value is larger than the one
         * declared before it, starting at 0x7f020020; the entries above follow no numeric order.
         */
        public static final int araapp_framework_preference_category_background=0x7f020020;
        public static final int araapp_framework_preference_category_background_no_title=0x7f020021;
        public static final int araapp_framework_preference_item_bg=0x7f020024;
        public static final int araapp_framework_preference_item_first_bg=0x7f020025;
        public static final int araapp_framework_preference_item_last_bg=0x7f020026;
        public static final int araapp_framework_preference_item_middle_bg=0x7f020027;
        public static final int araapp_framework_preference_item_single_bg=0x7f020028;
        public static final int bubble=0x7f02004e;
        public static final int common_icon_title_more=0x7f020057;
        public static final int dialog_feeds_close_normal=0x7f020058;
        public static final int dialog_feeds_close_press=0x7f020059;
        public static final int dialog_feeds_close_selector=0x7f02005a;
        public static final int dialog_feeds_item_bg=0x7f02005c;
        public static final int dialog_feeds_line=0x7f02005d;
        public static final int feed_homepage_normal=0x7f0200e6;
        public static final int feed_homepage_pressed=0x7f0200e7;
        public static final int feed_read_toast_gold_new=0x7f02017c;
        public static final int framework_actionbar_bg_dark=0x7f020267;
        public static final int framework_actionbar_bg_light=0x7f020268;
        public static final int framework_arrow_right_n=0x7f02026c;
        public static final int framework_bltoast_style=0x7f02026d;
        public static final int framework_bottom_bg=0x7f02026e;
        public static final int framework_bottom_boarder_bg=0x7f02026f;
        public static final int framework_btn_bg_first=0x7f020271;
        public static final int framework_btn_bg_first_normal=0x7f020272;
        public static final int framework_btn_bg_last=0x7f020273;
        public static final int framework_btn_bg_last_normal=0x7f020274;
        public static final int framework_btn_bg_middle=0x7f020275;
        public static final int framework_btn_bg_negative_warn_single=0x7f020276;
        public static final int framework_btn_bg_positive_warn_single=0x7f020277;
        public static final int framework_btn_bg_single=0x7f020278;
        public static final int framework_btn_checkbox=0x7f020279;
        public static final int framework_btn_checkbox_off_disabled=0x7f02027a;
        public static final int framework_btn_checkbox_off_normal=0x7f02027b;
        public static final int framework_btn_checkbox_on_disabled=0x7f02027c;
        public static final int framework_btn_checkbox_on_normal=0x7f02027d;
        public static final int framework_btn_float_first_normal=0x7f020281;
        public static final int framework_btn_float_first_pressed=0x7f020282;
        public static final int framework_btn_float_last_normal=0x7f020283;
        public static final int framework_btn_float_last_pressed=0x7f020284;
        public static final int framework_btn_float_line=0x7f020285;
        public static final int framework_btn_float_middle_normal=0x7f020286;
        public static final int framework_btn_float_middle_pressed=0x7f020287;
        /**
         * framework_btn_inline_delete (0x7f020288) comes first, with its normal and pressed forms
         * at 0x0289 and 0x028a; framework_btn_next follows the same pattern at 0x028b, with
         * disabled, normal and pressed at 0x028c to 0x028e.
         */
        public static final int framework_btn_inline_delete=0x7f020288;
        public static final int framework_btn_inline_delete_normal=0x7f020289;
        public static final int framework_btn_inline_delete_pressed=0x7f02028a;
        public static final int framework_btn_next=0x7f02028b;
        public static final int framework_btn_next_disabled=0x7f02028c;
        public static final int framework_btn_next_normal=0x7f02028d;
        public static final int framework_btn_next_pressed=0x7f02028e;
        /**
         * The framework_btn_radio drawables run from 0x7f02028f to 0x7f02029f with no gap: plain
         * radio, first, last and middle, four off states, eight on states counting the disabled
         * ones, and single, 17 ids in all.
         */
        public static final int framework_btn_radio=0x7f02028f;
        public static final int framework_btn_radio_first=0x7f020290;
        public static final int framework_btn_radio_last=0x7f020291;
        public static final int framework_btn_radio_middle=0x7f020292;
        public static final int framework_btn_radio_off_first=0x7f020293;
        public static final int framework_btn_radio_off_last=0x7f020294;
        public static final int framework_btn_radio_off_middle=0x7f020295;
        public static final int framework_btn_radio_off_single=0x7f020296;
        public static final int framework_btn_radio_on_first=0x7f020297;
        public static final int framework_btn_radio_on_first_disabled=0x7f020298;
        public static final int framework_btn_radio_on_last=0x7f020299;
        public static final int framework_btn_radio_on_last_disabled=0x7f02029a;
        public static final int framework_btn_radio_on_middle=0x7f02029b;
        public static final int framework_btn_radio_on_middle_disabled=0x7f02029c;
        public static final int framework_btn_radio_on_single=0x7f02029d;
        public static final int framework_btn_radio_on_single_disabled=0x7f02029e;
        public static final int framework_btn_radio_single=0x7f02029f;
        public static final int framework_button_first_pressed=0x7f0202a0;
        public static final int framework_button_last_pressed=0x7f0202a1;
        public static final int framework_button_middle_normal=0x7f0202a2;
        public static final int framework_button_middle_pressed=0x7f0202a3;
        public static final int framework_button_single_negative_warn_normal=0x7f0202a4;
        public static final int framework_button_single_negative_warn_pressed=0x7f0202a5;
        public static final int framework_button_single_normal=0x7f0202a6;
        public static final int framework_button_single_positive_warn_normal=0x7f0202a7;
        public static final int framework_button_single_positive_warn_pressed=0x7f0202a8;
        public static final int framework_button_single_pressed=0x7f0202a9;
        public static final int framework_dm_progressbar_color=0x7f0202b0;
        public static final int framework_edit_mode_bottom_bar_icon_bg=0x7f0202b1;
        public static final int framework_edit_text_bg=0x7f0202b2;
        public static final int framework_list_popup_window_bg_up=0x7f0202b8;
        public static final int framework_popup_window_bg=0x7f0202bc;
        public static final int framework_popup_window_bottom_bg=0x7f0202bd;
        public static final int framework_popup_window_top_bg=0x7f0202be;
        public static final int framework_preference_category_background_no_title=0x7f0202c0;
        public static final int framework_preference_first_item_bg_pressed=0x7f0202c2;
        public static final int framework_preference_item_bg=0x7f0202c3;
        public static final int framework_preference_item_middle_bg=0x7f0202c6;
        public static final int framework_preference_middle_item_bg_pressed=0x7f0202cb;
        public static final int framework_progress_horizontal_bg=0x7f0202d2;
        public static final int framework_progress_horizontal_bg_small=0x7f0202d3;
        public static final int framework_progress_mask=0x7f0202d9;
        public static final int framework_seekbar_control_pressed=0x7f0202e2;
        public static final int framework_seekbar_progress_mask=0x7f0202e6;
        public static final int framework_sliding_btn_frame=0x7f0202e8;
        public static final int framework_sliding_btn_mask=0x7f0202e9;
        public static final int framework_sliding_btn_off=0x7f0202ea;
        public static final int framework_sliding_btn_off_disable=0x7f0202eb;
        public static final int framework_sliding_btn_on=0x7f0202ec;
        public static final int framework_sliding_btn_on_disable=0x7f0202ed;
        public static final int framework_sliding_btn_slider_pressed=0x7f0202ef;
        public static final int framework_switch=0x7f0202f0;
        public static final int framework_switch_thumb=0x7f0202f3;
        public static final int framework_switch_track=0x7f0202f4;
        /**
         * The framework_title_bar_ button drawables fill 0x7f0202fd to 0x7f02030d in declaration
         * order: back in four forms, close in six, forward in three and more in four, 17 ids.
         */
        public static final int framework_title_bar_back_button=0x7f0202fd;
        public static final int framework_title_bar_back_button_light=0x7f0202fe;
        public static final int framework_title_bar_back_button_white=0x7f0202ff;
        public static final int framework_title_bar_back_button_white_press=0x7f020300;
        public static final int framework_title_bar_close_button=0x7f020301;
        public static final int framework_title_bar_close_button_light=0x7f020302;
        public static final int framework_title_bar_close_button_normal=0x7f020303;
        public static final int framework_title_bar_close_button_press=0x7f020304;
        public static final int framework_title_bar_close_button_selector=0x7f020305;
        public static final int framework_title_bar_close_button_white=0x7f020306;
        public static final int framework_title_bar_forward_button=0x7f020307;
        public static final int framework_title_bar_forward_button_light=0x7f020308;
        public static final int framework_title_bar_forward_button_white=0x7f020309;
        public static final int framework_title_bar_more_button=0x7f02030a;
        public static final int framework_title_bar_more_button_light=0x7f02030b;
        public static final int framework_title_bar_more_button_white=0x7f02030c;
        public static final int framework_title_bar_more_button_white_press=0x7f02030d;
        public static final int framework_webview_progress_horizontal=0x7f020313;
        public static final int framework_webview_progress_transparent_horizontal=0x7f020314;
        public static final int lock_screen_logo=0x7f020343;
        public static final int unread_bg_normal=0x7f0203ca;
        public static final int unread_bg_selected=0x7f0203cb;
        public static final int web_tab_welfare_icon=0x7f0203cf;
        public static final int web_tab_welfare_icon_press=0x7f0203d0;
        /**
         * weibosdk_common_shadow_top (0x7f0203d1) is the last declaration but not the largest
         * value; weibosdk_empty_failed, declared earlier, is 0x7f0203d2.
         */
        public static final int weibosdk_common_shadow_top=0x7f0203d1;
    }
}
