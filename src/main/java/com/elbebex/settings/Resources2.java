/*
 * Gathers named int constants into eight static nested classes that other code only reads; there
 * are no methods, no instance state and no control flow beyond class initialisation. Every nested
 * class mixes constant variables, whose literal values are compiled into the classes that use
 * them, with blank finals that its own static block assigns and that are read at run time. In
 * Styleables the int[] tables and the int index constants work as pairs: each index names one slot
 * of the table with the same prefix. No value in one nested class falls inside another nested
 * class's range of values.
 */
package com.elbebex.settings;

/**
 * Resource ids of the settings module.
 */
public final class Resources2 {

	/**
	 * Values in this class run from 2131165184 to 2131165194 and rise in declaration order, but
	 * not one by one: nothing here equals 2131165185 or 2131165187, so a neighbour cannot be found
	 * by adding one. This nested class is initialised on its own, apart from Resources2 and the
	 * other nested classes. Reading one of its in-place constants does not initialise it at all,
	 * because the compiler puts the literal straight into the reading code.
	 */
	public static final class Ids {
		/**
		 * Sits beside file_path with a different number (2131165184 against 2131165188). The two
		 * are separate constants, and reading one tells nothing about the other. Because this
		 * field is a constant variable, each class compiled against it holds the literal
		 * 2131165184 itself, so a new number written here reaches those classes only when they are
		 * compiled again.
		 */
		public static final int appara_file_paths = 2131165184;
		/**
		 * Pairs by suffix with framework_empty further down but holds another value: 2131165186
		 * here, 2131165189 there. A caller that swaps the prefixes gets a valid but different id
		 * and no compile error, since both names exist and both are int.
		 */
		public static final int araapp_framework_empty = 2131165186;
		public static final int file_path = 2131165188;
		public static final int framework_empty = 2131165189;
		/**
		 * A blank final: it has no initialiser here and gets 2131165190 in the static block below.
		 * Unlike the in-place constants above, it is not a constant expression. It cannot be a
		 * case label in a switch, its value is read from this class at run time rather than
		 * compiled into callers, and the first read triggers initialisation of Ids. The same holds
		 * for the other four fields assigned in that block.
		 */
		public static final int settings_about_app;
		public static final int settings_debug;
		public static final int settings_lock_fun;
		public static final int settings_more;
		/**
		 * The simple name settings_permission also exists in Strings with 2131558868, and
		 * settings_about_app exists in both classes too (2131165190 here, 2131558849 in Strings).
		 * A static import of both nested classes' members by one of these names is ambiguous and
		 * does not compile, so callers qualify it as Ids.settings_permission or
		 * Strings.settings_permission.
		 */
		public static final int settings_permission;

		static {
			// Java requires each blank final to be assigned exactly once before the static block
			// ends. Deleting one of these assignments, or assigning a field twice, is a compile
			// error. None of the five assignments reads another field, so their order inside the
			// block does not affect the values.
			settings_about_app = 2131165190;
			settings_debug = 2131165191;
			settings_lock_fun = 2131165192;
			settings_more = 2131165193;
			settings_permission = 2131165194;
		}
	}

	/**
	 * Each int[] table here comes with a group of index constants that share its prefix. Checked
	 * group by group, the indexes of a group take each value from 0 to the table's length minus
	 * one exactly once, so every slot has one name and no name points past the end. Every group
	 * has an index 0, so a bare index number means nothing without the table it belongs to.
	 */
	public static final class Styleables {
		/**
		 * Selects slot 0 of ActionSheet, so ActionSheet[ActionSheet_actionSheetBackground] is
		 * 2130771999. The index constants are listed by name, not by slot. The next one listed,
		 * actionSheetPadding, is slot 8 and reads 2130772007. When a slot is added or moved, the
		 * table and every affected index must change together.
		 */
		public static final int ActionSheet_actionSheetBackground = 0;
		public static final int ActionSheet_actionSheetPadding = 8;
		/**
		 * Highest slot of ActionSheet: index 11 reads the table's last entry, 2130772010, since
		 * the table holds twelve values. An index of 12 would throw ArrayIndexOutOfBoundsException
		 * on access. A new attribute therefore needs both a thirteenth table entry and a new
		 * index.
		 */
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
		 * The only index of the one-slot table ActionSheets, so ActionSheets[0] reads 2130772011.
		 * That value comes right after ActionSheet's last entry, 2130772010, but the two tables
		 * are separate objects with separate index groups despite their near-identical names.
		 */
		public static final int ActionSheets_actionSheetStyle = 0;
		/**
		 * First of the seventeen AlertDialog indexes, covering slots 0 to 16. bottomBright is 7
		 * and reads AlertDialog[7] = 2130772019. Read down this list, the slots jump about (7, 3,
		 * 8, 6, ...), so no slot can be worked out from a name's place in the list.
		 */
		public static final int AlertDialog_bottomBright = 7;
		public static final int AlertDialog_bottomDark = 3;
		public static final int AlertDialog_bottomMedium = 8;
		public static final int AlertDialog_centerBright = 6;
		public static final int AlertDialog_centerDark = 2;
		public static final int AlertDialog_centerMedium = 9;
		public static final int AlertDialog_fullBright = 4;
		public static final int AlertDialog_fullDark = 0;
		/**
		 * The largest AlertDialog index. Slot 16 holds 2130772028, the table's final value, so the
		 * valid indexes for this table are 0 to 16.
		 */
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
		 * Each BLAlertDialog index has the same number as the AlertDialog index with the same
		 * suffix, checked pair by pair from bottomBright 7 to topDark 1, and both tables hold the
		 * same seventeen values in the same order. For example, BLAlertDialog_layout = 10 reads
		 * 2130772022 from either table. The groups are still separate declarations: editing one
		 * leaves the other as it was.
		 */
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
		 * The two BLProgressBar slots: progressBar 0 reads 2130772036 and progressBarMask 1 reads
		 * 2130772037.
		 */
		public static final int BLProgressBar_progressBar = 0;
		public static final int BLProgressBar_progressBarMask = 1;
		/**
		 * The five DrawableStates indexes cover slots 0 to 4. children_sequence_state takes the
		 * top slot and reads 2130772048, while state_single at 0 reads 2130772044. The
		 * state_first, state_middle and state_last indexes 1, 2 and 3 read 2130772045 to
		 * 2130772047.
		 */
		public static final int DrawableStates_children_sequence_state = 4;
		public static final int DrawableStates_state_first = 1;
		public static final int DrawableStates_state_last = 3;
		public static final int DrawableStates_state_middle = 2;
		public static final int DrawableStates_state_single = 0;
		/**
		 * The single index of FixScaleLayout: slot 0 reads 2130772063, the table's only entry.
		 */
		public static final int FixScaleLayout_scaleRadio = 0;
		/**
		 * Starts the twelve LottieAnimationView indexes, slots 0 to 11. lottie_autoPlay 2 reads
		 * 2130772066. lottie_fileName 0 and lottie_rawRes 1, listed further down, take the first
		 * two slots and read 2130772064 and 2130772065.
		 */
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
		/**
		 * The last LottieAnimationView slot: index 11 reads 2130772075. No index in the group is
		 * above 11.
		 */
		public static final int LottieAnimationView_lottie_scale = 11;
		/**
		 * MySwitch has four slots. Listed by name they appear as 2, 3, 0, 1, so ms_thumb (0) reads
		 * 2130772076 and ms_switchMinWidth (2) reads 2130772078.
		 */
		public static final int MySwitch_ms_switchMinWidth = 2;
		public static final int MySwitch_ms_switchPadding = 3;
		public static final int MySwitch_ms_thumb = 0;
		public static final int MySwitch_ms_track = 1;
		/**
		 * These four PullToZoomView indexes are blank finals, set to 1, 0, 3 and 2 in the static
		 * block, while every other index in this class is a constant variable. So these four
		 * cannot be switch case labels. Reading any of them initialises Styleables, which runs the
		 * whole static block and builds all thirteen tables.
		 */
		public static final int PullToZoomView_contentView;
		public static final int PullToZoomView_headerView;
		public static final int PullToZoomView_isHeaderParallax;
		public static final int PullToZoomView_zoomView;
		/**
		 * RecyclerView's slots 0 and 1, named by the android_ indexes, hold 16842948 and 16842993.
		 * Those two are the only table values in this class below 2130771999. Here
		 * android_orientation is 0 and reads 16842948, and android_descendantFocusability is 1 and
		 * reads 16842993.
		 */
		public static final int RecyclerView_android_descendantFocusability = 1;
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_fastScrollEnabled = 6;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
		/**
		 * First RecyclerView index past the two low slots: layoutManager 2 reads 2130772084.
		 * spanCount 3 reads 2130772085, and the sequence continues one by one up to
		 * fastScrollHorizontalTrackDrawable at 10, which reads 2130772092.
		 */
		public static final int RecyclerView_layoutManager = 2;
		public static final int RecyclerView_reverseLayout = 4;
		public static final int RecyclerView_spanCount = 3;
		public static final int RecyclerView_stackFromEnd = 5;
		/**
		 * SlidingButton has nine slots, 0 to 8. buttonFrame 0 reads 2130772093 and buttonBarOn 8
		 * reads the last entry, 2130772101. buttonBar, buttonBarOff and buttonBarOn sit in the
		 * last three slots, though they are listed first.
		 */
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
		 * SwipeBackLayout indexes cover slots 0 to 5. edge_size is 0 and reads 2130772133, and
		 * shadow_bottom is 5 and reads 2130772138. The four shadow_ indexes, left, right, top and
		 * bottom, take slots 2 to 5 in that order.
		 */
		public static final int SwipeBackLayout_edge_flag = 1;
		public static final int SwipeBackLayout_edge_size = 0;
		public static final int SwipeBackLayout_shadow_bottom = 5;
		public static final int SwipeBackLayout_shadow_left = 2;
		public static final int SwipeBackLayout_shadow_right = 3;
		public static final int SwipeBackLayout_shadow_top = 4;
		/**
		 * The tables are blank finals because an array cannot be a constant expression, so the
		 * static block creates them. final fixes only the reference. The elements stay writable,
		 * and every reader shares the one array object the class holds, so a write to an element
		 * is seen by every later read of that slot.
		 */
		public static final int[] ActionSheet;
		public static final int[] ActionSheets;
		/**
		 * AlertDialog and BLAlertDialog come from two separate new int[] expressions. A comparison
		 * with == is false even though java.util.Arrays.equals finds the same seventeen values in
		 * both.
		 */
		public static final int[] AlertDialog;
		public static final int[] BLAlertDialog;
		public static final int[] BLProgressBar;
		public static final int[] DrawableStates;
		public static final int[] FixScaleLayout;
		public static final int[] LottieAnimationView;
		public static final int[] MySwitch;
		public static final int[] PullToZoomView;
		public static final int[] RecyclerView;
		public static final int[] SlidingButton;
		public static final int[] SwipeBackLayout;

		static {
			// Runs once, the first time Styleables is initialised. The JVM's class initialisation
			// lock makes other threads wait until the block finishes, so no reader sees a table
			// still unset. The index assignments come first, but no table expression reads them,
			// so swapping the two parts changes no value.
			PullToZoomView_contentView = 1;
			PullToZoomView_headerView = 0;
			PullToZoomView_isHeaderParallax = 3;
			PullToZoomView_zoomView = 2;
			// Twelve consecutive values, 2130771999 to 2130772010. As in every table here, they
			// rise from slot 0 upward, and slot n is what the index with value n reads.
			ActionSheet = new int[]{2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
					2130772006, 2130772007, 2130772008, 2130772009, 2130772010};
			// One-element table, matched by the single index ActionSheets_actionSheetStyle = 0.
			ActionSheets = new int[]{2130772011};
			// Seventeen consecutive values from 2130772012 to 2130772028, one for each AlertDialog
			// index 0 to 16. Its length must stay equal to one more than the highest index, 16.
			AlertDialog = new int[]{2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018,
					2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026,
					2130772027, 2130772028};
			// Same literal sequence as AlertDialog, 2130772012 to 2130772028, built as a second
			// array. A change made to one literal list is not carried into the other.
			BLAlertDialog = new int[]{2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017,
					2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025,
					2130772026, 2130772027, 2130772028};
			// Two values for the two BLProgressBar indexes. There are no values from 2130772029 to
			// 2130772035 between this table and AlertDialog's last entry.
			BLProgressBar = new int[]{2130772036, 2130772037};
			// Five consecutive values, 2130772044 to 2130772048, for DrawableStates slots 0 to 4.
			DrawableStates = new int[]{2130772044, 2130772045, 2130772046, 2130772047, 2130772048};
			// Single value 2130772063 for FixScaleLayout_scaleRadio = 0.
			FixScaleLayout = new int[]{2130772063};
			// Twelve consecutive values, 2130772064 to 2130772075, read by the LottieAnimationView
			// indexes 0 to 11.
			LottieAnimationView = new int[]{2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069,
					2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075};
			// Four consecutive values, 2130772076 to 2130772079, for the MySwitch indexes 0 to 3.
			MySwitch = new int[]{2130772076, 2130772077, 2130772078, 2130772079};
			// Four values, 2130772080 to 2130772083, read through the blank-final PullToZoomView
			// indexes. headerView (0) reads 2130772080 and isHeaderParallax (3) reads 2130772083.
			PullToZoomView = new int[]{2130772080, 2130772081, 2130772082, 2130772083};
			// Eleven entries: two low values in slots 0 and 1, then nine consecutive values
			// 2130772084 to 2130772092 in slots 2 to 10. The entries still rise from slot to slot,
			// since 16842993 is far below 2130772084.
			RecyclerView = new int[]{16842948, 16842993, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088,
					2130772089, 2130772090, 2130772091, 2130772092};
			// Nine consecutive values, 2130772093 to 2130772101, for the SlidingButton indexes 0
			// to 8.
			SlidingButton = new int[]{2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098,
					2130772099, 2130772100, 2130772101};
			// Six consecutive values, 2130772133 to 2130772138. No table here holds anything
			// between SlidingButton's last value, 2130772101, and this table's first, so nothing
			// past a table's end can be assumed to continue its run.
			SwipeBackLayout = new int[]{2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138};
		}
	}

	/**
	 * Style values run from 2131755008 to 2131755214. The fields are listed by name, and in this
	 * class that order and value order differ in several places, so the field listed next to
	 * another is not always the next value.
	 */
	public static final class Styles {
		public static final int BL = 2131755008;
		/**
		 * Declared before the BL_ names, yet its value, 2131755151, and the other BLAra values up
		 * to 2131755172, all come after BL_Widget_Title at 2131755150. Any range check over this
		 * class must use values, not the order of fields.
		 */
		public static final int BLAra = 2131755151;
		public static final int BLAra_DialogButton = 2131755152;
		public static final int BLAra_DialogButtonBar = 2131755153;
		public static final int BLAra_DialogTitle = 2131755154;
		public static final int BLAra_Preference = 2131755155;
		public static final int BLAra_Preference_Category = 2131755156;
		public static final int BLAra_Preference_PreferenceScreen = 2131755157;
		public static final int BLAra_Theme = 2131755158;
		public static final int BLAra_Theme_Light = 2131755159;
		public static final int BLAra_Theme_Light_Dialog = 2131755160;
		public static final int BLAra_Theme_Light_Dialog_Alert = 2131755161;
		public static final int BLAra_Theme_Light_Dialog_Alert_Bottom = 2131755162;
		public static final int BLAra_Theme_Light_Dialog_MinWidth = 2131755163;
		public static final int BLAra_Theme_Light_Dialog_NoTitle = 2131755164;
		public static final int BLAra_Theme_Light_Dialog_NoTitle_Alert = 2131755165;
		public static final int BLAra_Theme_Light_NoTitle = 2131755166;
		public static final int BLAra_Theme_Light_NoTitle_NoBackground = 2131755167;
		public static final int BLAra_Theme_Light_Settings = 2131755168;
		public static final int BLAra_Theme_Light_Settings_NoTitle = 2131755169;
		public static final int BLAra_Theme_Light_Translucent = 2131755170;
		public static final int BLAra_Theme_Light_Translucent_NoTitle = 2131755171;
		public static final int BLAra_Theme_NoDisplay = 2131755172;
		/**
		 * BL_AlertDialog_GlobalAction (2131755010) and BL_Theme_Light_Dialog_Alert_GlobalAction
		 * (2131755077) share a suffix but are distinct constants, so code meaning one cannot use
		 * the other.
		 */
		public static final int BL_AlertDialog = 2131755009;
		public static final int BL_AlertDialog_GlobalAction = 2131755010;
		public static final int BL_Animation = 2131755011;
		public static final int BL_Animation_Activity = 2131755012;
		public static final int BL_Animation_Activity_Slide = 2131755013;
		public static final int BL_Animation_Activity_Slide_Translucent = 2131755014;
		public static final int BL_Animation_Dialog = 2131755015;
		public static final int BL_Animation_Menu = 2131755016;
		public static final int BL_Animation_Notification = 2131755017;
		public static final int BL_Animation_VolumePanel = 2131755018;
		public static final int BL_Animation_ZoomButtons = 2131755019;
		public static final int BL_Preference = 2131755020;
		public static final int BL_Preference_Category = 2131755021;
		public static final int BL_Preference_CheckBoxPreference = 2131755022;
		public static final int BL_Preference_DialogPreference = 2131755023;
		public static final int BL_Preference_DialogPreference_EditTextPreference = 2131755024;
		public static final int BL_Preference_DialogPreference_YesNoPreference = 2131755025;
		public static final int BL_Preference_Information = 2131755026;
		public static final int BL_Preference_PreferenceScreen = 2131755027;
		public static final int BL_Preference_RingtonePreference = 2131755028;
		public static final int BL_Preference_SwitchPreference = 2131755029;
		public static final int BL_SwipeBackLayout = 2131755030;
		public static final int BL_TextAppearance = 2131755031;
		public static final int BL_TextAppearance_BottomBarIcon = 2131755032;
		public static final int BL_TextAppearance_Button = 2131755033;
		public static final int BL_TextAppearance_Button_Warn = 2131755034;
		public static final int BL_TextAppearance_Default = 2131755035;
		public static final int BL_TextAppearance_DialogTitle = 2131755036;
		public static final int BL_TextAppearance_EditMode = 2131755037;
		public static final int BL_TextAppearance_EditMode_Button = 2131755038;
		public static final int BL_TextAppearance_EditText = 2131755039;
		public static final int BL_TextAppearance_ExpandableListView = 2131755040;
		public static final int BL_TextAppearance_ExpandableListView_GroupItem = 2131755041;
		public static final int BL_TextAppearance_Inverse = 2131755042;
		public static final int BL_TextAppearance_Label = 2131755043;
		public static final int BL_TextAppearance_Large = 2131755044;
		public static final int BL_TextAppearance_Large_Inverse = 2131755045;
		public static final int BL_TextAppearance_List = 2131755046;
		public static final int BL_TextAppearance_List_Primary = 2131755047;
		public static final int BL_TextAppearance_List_Secondary = 2131755048;
		public static final int BL_TextAppearance_List_Secondary_Preference = 2131755049;
		public static final int BL_TextAppearance_Medium = 2131755050;
		public static final int BL_TextAppearance_Medium_Inverse = 2131755051;
		public static final int BL_TextAppearance_MenuList = 2131755052;
		public static final int BL_TextAppearance_PreferenceCategory = 2131755053;
		public static final int BL_TextAppearance_PreferenceList = 2131755054;
		public static final int BL_TextAppearance_ProgressDialogMessage = 2131755055;
		public static final int BL_TextAppearance_Small = 2131755056;
		public static final int BL_TextAppearance_Small_Inverse = 2131755057;
		public static final int BL_TextAppearance_TabIndicator = 2131755058;
		public static final int BL_TextAppearance_Title = 2131755059;
		/**
		 * Listed after BL_TextAppearance_Title (2131755059) but holds 2131755064. The four Title_
		 * fields listed below it take 2131755060 to 2131755063, the values in between.
		 */
		public static final int BL_TextAppearance_TitleDefault = 2131755064;
		public static final int BL_TextAppearance_TitleDefault_Bold = 2131755065;
		public static final int BL_TextAppearance_Title_Large = 2131755060;
		public static final int BL_TextAppearance_Title_Large_Secondary = 2131755061;
		public static final int BL_TextAppearance_Title_Medium = 2131755062;
		public static final int BL_TextAppearance_Title_Medium_Secondary = 2131755063;
		public static final int BL_Theme = 2131755066;
		public static final int BL_Theme_IconPanel = 2131755067;
		public static final int BL_Theme_Light = 2131755068;
		public static final int BL_Theme_Light_ActionBar = 2131755069;
		/**
		 * Listed before BL_Theme_Light_ActionBar_NoTitle but holds the larger value: 2131755071
		 * here against 2131755070 there.
		 */
		public static final int BL_Theme_Light_ActionBarMovable = 2131755071;
		public static final int BL_Theme_Light_ActionBar_NoTitle = 2131755070;
		public static final int BL_Theme_Light_CompactMenu = 2131755072;
		public static final int BL_Theme_Light_CustomDialog = 2131755073;
		public static final int BL_Theme_Light_Dialog = 2131755074;
		public static final int BL_Theme_Light_Dialog_Alert = 2131755075;
		public static final int BL_Theme_Light_Dialog_Alert_Bottom = 2131755076;
		public static final int BL_Theme_Light_Dialog_Alert_GlobalAction = 2131755077;
		/**
		 * The only blank final in Styles. The static block sets it to 2131755078, between the
		 * _GlobalAction value 2131755077 and the _Custom value 2131755079. Unlike its neighbours,
		 * it cannot be a switch case label, and it is read from Styles at run time.
		 */
		public static final int BL_Theme_Light_Dialog_Alert_Transparent;
		public static final int BL_Theme_Light_Dialog_Alert_Transparent_Custom = 2131755079;
		public static final int BL_Theme_Light_Dialog_MinWidth = 2131755080;
		public static final int BL_Theme_Light_Dialog_NoTitle = 2131755081;
		public static final int BL_Theme_Light_Dialog_NoTitle_Alert = 2131755082;
		public static final int BL_Theme_Light_Dialog_NoTitle_MinWidth = 2131755083;
		public static final int BL_Theme_Light_NoTitle = 2131755084;
		public static final int BL_Theme_Light_Panel = 2131755085;
		public static final int BL_Theme_Light_Panel_Volume = 2131755086;
		public static final int BL_Theme_Light_Settings = 2131755087;
		public static final int BL_Theme_Light_Settings_NoTitle = 2131755088;
		public static final int BL_Theme_Light_Translucent = 2131755089;
		public static final int BL_Theme_Light_Translucent_DialogActivity = 2131755090;
		public static final int BL_Theme_Light_Translucent_NoTitle = 2131755091;
		public static final int BL_Theme_Light_UserGuide = 2131755092;
		public static final int BL_Theme_Light_WebLogin = 2131755093;
		public static final int BL_Theme_Light_WithTitle = 2131755094;
		public static final int BL_Theme_NoDisplay = 2131755095;
		public static final int BL_Theme_SwipeBack = 2131755096;
		public static final int BL_Widget = 2131755097;
		public static final int BL_Widget_ActionBar = 2131755098;
		/**
		 * Holds 2131755106, after the four BL_Widget_ActionBar_ fields listed below it (2131755099
		 * to 2131755105), and just before BL_Widget_ActionMode at 2131755107.
		 */
		public static final int BL_Widget_ActionBarMovableLayout = 2131755106;
		public static final int BL_Widget_ActionBar_Large = 2131755099;
		public static final int BL_Widget_ActionBar_NoTitle = 2131755100;
		public static final int BL_Widget_ActionBar_Solid_Settings = 2131755101;
		public static final int BL_Widget_ActionBar_Split = 2131755102;
		public static final int BL_Widget_ActionBar_TabBar = 2131755103;
		public static final int BL_Widget_ActionBar_TabText = 2131755104;
		public static final int BL_Widget_ActionBar_TabView = 2131755105;
		public static final int BL_Widget_ActionMode = 2131755107;
		public static final int BL_Widget_AutoCompleteTextView = 2131755108;
		public static final int BL_Widget_Button = 2131755109;
		/**
		 * Holds 2131755120, the value after BL_Widget_Button_Single (2131755119), although it is
		 * listed before the BL_Widget_Button_ group that runs from 2131755110 to 2131755119.
		 */
		public static final int BL_Widget_ButtonBar = 2131755120;
		public static final int BL_Widget_Button_Dialog = 2131755110;
		public static final int BL_Widget_Button_Dialog_Default = 2131755111;
		public static final int BL_Widget_Button_First = 2131755112;
		public static final int BL_Widget_Button_Last = 2131755113;
		public static final int BL_Widget_Button_NegativeWarn = 2131755114;
		public static final int BL_Widget_Button_NegativeWarn_Single = 2131755115;
		public static final int BL_Widget_Button_PositiveWarn = 2131755116;
		public static final int BL_Widget_Button_PositiveWarn_Single = 2131755117;
		public static final int BL_Widget_Button_Rect = 2131755118;
		public static final int BL_Widget_Button_Single = 2131755119;
		public static final int BL_Widget_CompoundButton = 2131755121;
		public static final int BL_Widget_CompoundButton_CheckBox = 2131755122;
		public static final int BL_Widget_CompoundButton_RadioButton = 2131755123;
		public static final int BL_Widget_DialogTitle = 2131755124;
		public static final int BL_Widget_DropDownItem = 2131755125;
		public static final int BL_Widget_DropDownItem_Spinner = 2131755126;
		public static final int BL_Widget_EditText = 2131755127;
		public static final int BL_Widget_EditText_Search = 2131755128;
		public static final int BL_Widget_ListPopupWindow = 2131755129;
		public static final int BL_Widget_ListView = 2131755130;
		public static final int BL_Widget_ListView_DropDown = 2131755131;
		public static final int BL_Widget_ListView_Item = 2131755132;
		public static final int BL_Widget_ListView_Item_SingleLine = 2131755133;
		public static final int BL_Widget_ListView_Item_TrebleLine = 2131755134;
		public static final int BL_Widget_ListView_NoDivider = 2131755135;
		public static final int BL_Widget_PopupMenu = 2131755136;
		public static final int BL_Widget_PopupWindow = 2131755137;
		public static final int BL_Widget_ProgressBar = 2131755138;
		public static final int BL_Widget_ProgressBar_Horizontal = 2131755139;
		public static final int BL_Widget_ProgressBar_Horizontal_DM = 2131755140;
		public static final int BL_Widget_ProgressBar_Large = 2131755141;
		public static final int BL_Widget_ProgressBar_Small = 2131755142;
		public static final int BL_Widget_SeekBar = 2131755143;
		/**
		 * BL_Widget_SeekBar (2131755143) and BL_Widget_SeekBar2 (2131755144) differ only by the
		 * trailing digit and are separate constants.
		 */
		public static final int BL_Widget_SeekBar2 = 2131755144;
		public static final int BL_Widget_SlidingButton = 2131755145;
		public static final int BL_Widget_TabBar = 2131755146;
		public static final int BL_Widget_TextView = 2131755147;
		public static final int BL_Widget_TextView_ListSeparator = 2131755148;
		public static final int BL_Widget_TextView_SpinnerItem = 2131755149;
		public static final int BL_Widget_Title = 2131755150;
		/**
		 * The fields from here to the end of the class hold 2131755175 to 2131755214 with gaps,
		 * such as nothing between 2131755183 and 2131755188, so these values cannot be derived
		 * from their neighbours either.
		 */
		public static final int PushAssistActivityStyle = 2131755175;
		public static final int WkAuthProgressBarHorizontal = 2131755179;
		public static final int bubble_pop_animation = 2131755183;
		public static final int dialog_activity_anim = 2131755188;
		/**
		 * The name feedback_contact_tip also exists in Strings with 2131558763, while this one is
		 * 2131755199. Qualifying the name with its nested class decides which value a caller gets.
		 */
		public static final int feedback_contact_tip = 2131755199;
		public static final int feedback_input_text = 2131755200;
		public static final int my_page_item_divider = 2131755206;
		public static final int my_page_item_ic = 2131755207;
		public static final int my_page_item_right_arrow = 2131755208;
		public static final int my_page_item_tv = 2131755209;
		public static final int setting_copyright = 2131755213;
		public static final int setting_release_info = 2131755214;

		static {
			// Assigns the one blank final in Styles. Removing this line leaves the field
			// unassigned and fails compilation.
			BL_Theme_Light_Dialog_Alert_Transparent = 2131755078;
		}
	}

	/**
	 * String values run from 2131558400 to 2131558924. Twenty-four fields here are blank finals
	 * set in the static block. The rest are constant variables compiled into their callers.
	 */
	public static final class Strings {
		public static final int account_account_logout = 2131558421;
		public static final int app_copyright = 2131558423;
		/**
		 * A blank final set to 2131558427 in the static block. Code reading it runs Strings'
		 * initialisation on first use, while reading account_account_logout or app_copyright
		 * beside it does not.
		 */
		public static final int app_name;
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
		 * First of ten araapp_framework_ strings, 2131558400 to 2131558409. A framework_ group
		 * follows at 2131558410 to 2131558418 with nine members, because install_failed has no
		 * framework_ counterpart. Pairs with the same suffix, such as araapp_framework_ok
		 * (2131558407) and framework_ok (2131558416), are distinct values.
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
		 * The auth_ strings from auth_alert_msgs to auth_ssl_title fill 2131558455 to 2131558473
		 * with no gaps, listed in value order.
		 */
		public static final int auth_alert_msgs = 2131558455;
		public static final int auth_alert_posbtn = 2131558456;
		public static final int auth_alert_title = 2131558457;
		public static final int auth_alert_uninstalled = 2131558458;
		public static final int auth_download_fail = 2131558459;
		public static final int auth_download_network = 2131558460;
		public static final int auth_download_running = 2131558461;
		public static final int auth_download_url = 2131558462;
		public static final int auth_failed_network = 2131558463;
		public static final int auth_file_downloading = 2131558464;
		public static final int auth_file_notexist = 2131558465;
		public static final int auth_install_fail = 2131558466;
		public static final int auth_pay_installed = 2131558467;
		public static final int auth_pay_posbtn = 2131558468;
		public static final int auth_pay_uninstalled = 2131558469;
		public static final int auth_ssl_cancel = 2131558470;
		public static final int auth_ssl_continue = 2131558471;
		public static final int auth_ssl_msg = 2131558472;
		public static final int auth_ssl_title = 2131558473;
		public static final int dialog_feeds_btn_cancel = 2131558527;
		public static final int dialog_feeds_btn_confirm = 2131558528;
		public static final int dialog_feeds_item_ad = 2131558529;
		public static final int dialog_feeds_tip = 2131558530;
		public static final int dialog_feeds_title_sub = 2131558531;
		/**
		 * The dm_status_ group covers 2131558533 to 2131558538 in declaration order.
		 */
		public static final int dm_status_failed = 2131558533;
		public static final int dm_status_insufficient_space_error = 2131558534;
		public static final int dm_status_order = 2131558535;
		public static final int dm_status_paused = 2131558536;
		public static final int dm_status_pending = 2131558537;
		public static final int dm_status_running = 2131558538;
		public static final int feed_hb_toast_title_read = 2131558635;
		public static final int feed_hb_toast_title_sign = 2131558636;
		public static final int feed_hb_toast_title_task = 2131558637;
		public static final int feed_hb_toast_title_time = 2131558638;
		public static final int feed_permission_deney = 2131558675;
		/**
		 * Blank final assigned 2131558760. With feedback_contact_no_net (2131558761),
		 * feedback_contact_no_net2 (2131558762) and the in-place feedback_contact_tip
		 * (2131558763), it forms one unbroken run whose members use two kinds of initialisation.
		 */
		public static final int feedback_contact_no_input;
		public static final int feedback_contact_no_net;
		public static final int feedback_contact_no_net2;
		public static final int feedback_contact_tip = 2131558763;
		public static final int framework_activity_not_found = 2131558410;
		public static final int framework_activity_security = 2131558411;
		public static final int framework_cancel = 2131558412;
		public static final int framework_empty_str = 2131558413;
		public static final int framework_just_now = 2131558414;
		public static final int framework_loading = 2131558415;
		public static final int framework_ok = 2131558416;
		public static final int framework_upgrade_not_enough_storage = 2131558417;
		public static final int framework_yesterday = 2131558418;
		public static final int info_input_contact = 2131558764;
		/**
		 * Blank final set to 2131558770. Views has a login_out_btn with 2131624832, a separate
		 * constant in another class.
		 */
		public static final int login_out_tip;
		public static final int mine_cash_income_text = 2131558771;
		public static final int mine_coin_income_text = 2131558772;
		public static final int mine_hb_new_user_steps_title = 2131558773;
		public static final int mine_hb_share_f2f = 2131558774;
		public static final int mine_hb_share_pyq = 2131558775;
		public static final int mine_hb_share_qq = 2131558776;
		public static final int mine_hb_share_wx = 2131558777;
		public static final int mine_hb_tip_nologin = 2131558778;
		public static final int mine_hb_top_four_title1 = 2131558779;
		public static final int mine_hb_top_four_title2 = 2131558780;
		public static final int mine_hb_top_four_title3 = 2131558781;
		public static final int mine_hb_top_four_title4 = 2131558782;
		public static final int mine_invite_count_text = 2131558783;
		public static final int mine_item_favorite = 2131558784;
		/**
		 * Blank final 2131558785, placed between the in-place mine_item_favorite (2131558784) and
		 * mine_item_free_wifi (2131558786). Only this member of the mine_item_ group is resolved
		 * at run time.
		 */
		public static final int mine_item_feedback;
		public static final int mine_item_free_wifi = 2131558786;
		public static final int mine_item_free_wksim = 2131558787;
		public static final int mine_item_history = 2131558788;
		public static final int mine_item_input_code = 2131558789;
		public static final int mine_item_invite = 2131558790;
		public static final int mine_item_invite_code_tip = 2131558791;
		public static final int mine_item_invite_tip = 2131558792;
		public static final int mine_item_money_strategy = 2131558793;
		public static final int mine_item_notification = 2131558794;
		public static final int mine_item_settings = 2131558795;
		public static final int mine_item_task_list = 2131558796;
		public static final int mine_item_wallet = 2131558797;
		public static final int mine_login_hint = 2131558798;
		public static final int mine_logined_user_cash_title = 2131558799;
		public static final int mine_tab_my_concern_title = 2131558800;
		public static final int push_dlg_conent_download = 2131558419;
		public static final int push_dlg_title_download = 2131558420;
		/**
		 * The six setting_authority_ strings are blank finals covering 2131558824 to 2131558829.
		 * The setting_debug_ group that follows is made of constant variables from 2131558830 to
		 * 2131558847.
		 */
		public static final int setting_authority_center;
		public static final int setting_authority_device_info_tip_summary;
		public static final int setting_authority_location_tip_summary;
		public static final int setting_authority_notification_tip_summary;
		public static final int setting_authority_storage_tip_summary;
		public static final int setting_authority_tip_title;
		public static final int setting_debug_aid_copy = 2131558830;
		public static final int setting_debug_check_sp_all = 2131558831;
		public static final int setting_debug_click_copy = 2131558832;
		public static final int setting_debug_dhid_copy = 2131558833;
		public static final int setting_debug_imei_copy = 2131558834;
		public static final int setting_debug_interface_switch = 2131558835;
		public static final int setting_debug_local_config_all = 2131558836;
		public static final int setting_debug_log_switch = 2131558837;
		public static final int setting_debug_netstate_check = 2131558838;
		public static final int setting_debug_online_config = 2131558839;
		public static final int setting_debug_online_dynamic_config = 2131558840;
		public static final int setting_debug_photos_switch = 2131558841;
		public static final int setting_debug_show_rcmd = 2131558842;
		public static final int setting_debug_taichi_all = 2131558843;
		public static final int setting_debug_title = 2131558844;
		public static final int setting_debug_uhid_copy = 2131558845;
		public static final int setting_debug_web_switch = 2131558846;
		public static final int setting_debug_wifimode_switch = 2131558847;
		public static final int setting_no_net_to_use;
		/**
		 * Same simple name as Ids.settings_about_app, but a different value: 2131558849 here,
		 * 2131165190 there. A caller must name the nested class to get the string value.
		 */
		public static final int settings_about_app = 2131558849;
		public static final int settings_back_refresh = 2131558850;
		/**
		 * Blank final 2131558851. framework_cancel (2131558412) and araapp_framework_cancel
		 * (2131558402) are two further, distinct cancel values in this class.
		 */
		public static final int settings_cancel;
		public static final int settings_clear = 2131558852;
		public static final int settings_confirm_clear;
		public static final int settings_device_info_summary = 2131558854;
		public static final int settings_device_info_title = 2131558855;
		public static final int settings_download_center = 2131558856;
		public static final int settings_enable_disable = 2131558857;
		public static final int settings_exit_dlg = 2131558858;
		public static final int settings_location_summary = 2131558859;
		public static final int settings_location_title = 2131558860;
		public static final int settings_lock = 2131558861;
		public static final int settings_lock_setting = 2131558862;
		public static final int settings_lock_tip = 2131558863;
		public static final int settings_notification_summary = 2131558864;
		public static final int settings_notification_title = 2131558865;
		public static final int settings_notify = 2131558866;
		public static final int settings_now;
		/**
		 * Holds 2131558868. The next field listed, settings_private_agreement, holds 2131558880,
		 * so the values in between belong to no field here.
		 */
		public static final int settings_permission = 2131558868;
		public static final int settings_private_agreement = 2131558880;
		public static final int settings_splash_ad = 2131558881;
		public static final int settings_storage_authority = 2131558882;
		public static final int settings_storage_authority_summary = 2131558883;
		/**
		 * settings_tab (2131558884) and settings_tab_un (2131558885) are both blank finals set in
		 * the static block.
		 */
		public static final int settings_tab;
		public static final int settings_tab_un;
		public static final int settings_title = 2131558886;
		public static final int settings_update = 2131558887;
		public static final int settings_user_agreement = 2131558888;
		public static final int settings_video_auto_play = 2131558891;
		public static final int settings_video_auto_play_summary = 2131558892;
		public static final int settings_video_nowifi_notice = 2131558893;
		public static final int str_feedback_copy = 2131558896;
		public static final int str_feedback_et_hint = 2131558897;
		public static final int str_feedback_qq;
		public static final int str_feedback_qq_title = 2131558899;
		public static final int str_feedback_qq_work_time = 2131558900;
		public static final int str_feedback_submit;
		public static final int str_feedback_succeed2;
		/**
		 * user_agreement (2131558918) and settings_user_agreement (2131558888) are separate
		 * values.
		 */
		public static final int user_agreement = 2131558918;
		public static final int user_name_null;
		public static final int web_login_title = 2131558921;
		public static final int wifilink = 2131558922;
		/**
		 * wifilink_n (2131558923) and wifilink_y (2131558924) are blank finals, while wifilink
		 * (2131558922) just before them is a constant variable. The three run consecutively.
		 */
		public static final int wifilink_n;
		public static final int wifilink_y;

		static {
			// Sets all twenty-four Strings blank finals, each exactly once. The values do not
			// depend on the order of the assignments.
			app_name = 2131558427;
			feedback_contact_no_input = 2131558760;
			feedback_contact_no_net = 2131558761;
			feedback_contact_no_net2 = 2131558762;
			login_out_tip = 2131558770;
			mine_item_feedback = 2131558785;
			setting_authority_center = 2131558824;
			setting_authority_device_info_tip_summary = 2131558825;
			setting_authority_location_tip_summary = 2131558826;
			setting_authority_notification_tip_summary = 2131558827;
			setting_authority_storage_tip_summary = 2131558828;
			setting_authority_tip_title = 2131558829;
			setting_no_net_to_use = 2131558848;
			settings_cancel = 2131558851;
			settings_confirm_clear = 2131558853;
			settings_now = 2131558867;
			settings_tab = 2131558884;
			settings_tab_un = 2131558885;
			str_feedback_qq = 2131558898;
			str_feedback_submit = 2131558901;
			str_feedback_succeed2 = 2131558902;
			user_name_null = 2131558919;
			wifilink_n = 2131558923;
			wifilink_y = 2131558924;
		}
	}

	/**
	 * Layout values run from 2130903042 to 2130903326. Eighteen fields are blank finals set in the
	 * static block, most of them in the setting_ group.
	 */
	public static final class Layouts {
		/**
		 * Starts the araapp_framework_ layouts, 2130903042 to 2130903068. The framework_ layouts
		 * later run from 2130903225 to 2130903280 and include names with no araapp_ twin, such as
		 * framework_alert_dialog_bottom. For any shared suffix, the two ids differ.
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
		public static final int bubble_view = 2130903077;
		/**
		 * The spelling delete_acount_web_login is the real field name. It is a blank final set to
		 * 2130903078, between bubble_view (2130903077) and dialog_feeds_onepic_layout
		 * (2130903079).
		 */
		public static final int delete_acount_web_login;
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
		 * differ only by an underscore. A typo between them still compiles and returns the other
		 * layout.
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
		 * framework_push_sdk_noti_img, _txt and _txt_big (2130903267 to 2130903269) have
		 * counterparts without the framework_ prefix further down (2130903292 to 2130903294). They
		 * are separate values.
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
		 * Blank final set to 2130903288, the value just before
		 * push_expandable_big_image_notification (2130903289).
		 */
		public static final int message_right_bar;
		public static final int push_expandable_big_image_notification = 2130903289;
		public static final int push_expandable_big_text_notification = 2130903290;
		public static final int push_pure_pic_notification = 2130903291;
		public static final int push_sdk_noti_img = 2130903292;
		public static final int push_sdk_noti_txt = 2130903293;
		public static final int push_sdk_noti_txt_big = 2130903294;
		public static final int push_sdk_noti_txt_wide_icon = 2130903295;
		public static final int push_transfer_wide_image = 2130903296;
		/**
		 * The blank finals from here to setting_net_debug_layout hold the unbroken run 2130903297
		 * to 2130903309, assigned in the static block in the same order as they are declared.
		 */
		public static final int setting_debug_online_config_dialog_item;
		public static final int setting_delete_account_activity;
		public static final int setting_delete_account_agreement_activity;
		public static final int setting_fragment_feedback;
		public static final int setting_fragment_mine;
		public static final int setting_fragment_user_content;
		public static final int setting_fragment_user_header;
		public static final int setting_fragment_user_zoom;
		public static final int setting_lock_preference_list_fragment;
		public static final int setting_login;
		public static final int setting_mine_tab_first_hb_dialog;
		public static final int setting_mine_tab_invite_dialog;
		public static final int setting_net_debug_layout;
		/**
		 * Uses the settings_ prefix, unlike the setting_ fields above. It holds 2130903311, and
		 * settings_preference_protocal holds 2130903317, so nothing here is 2130903310 or
		 * 2130903312 to 2130903316.
		 */
		public static final int settings_fragment_permission;
		public static final int settings_preference_protocal;
		public static final int web_login;
		/**
		 * The largest layout value, 2130903326. Styles.WkAuthProgressBarHorizontal (2131755179)
		 * and Drawables.wk_auth_progressbar_horizontal (2130838483) are separate constants in
		 * other classes.
		 */
		public static final int wk_auth_progressbar = 2130903326;

		static {
			// Assigns the eighteen Layouts blank finals. All are read from Layouts at run time,
			// and the first such read initialises the class.
			delete_acount_web_login = 2130903078;
			message_right_bar = 2130903288;
			setting_debug_online_config_dialog_item = 2130903297;
			setting_delete_account_activity = 2130903298;
			setting_delete_account_agreement_activity = 2130903299;
			setting_fragment_feedback = 2130903300;
			setting_fragment_mine = 2130903301;
			setting_fragment_user_content = 2130903302;
			setting_fragment_user_header = 2130903303;
			setting_fragment_user_zoom = 2130903304;
			setting_lock_preference_list_fragment = 2130903305;
			setting_login = 2130903306;
			setting_mine_tab_first_hb_dialog = 2130903307;
			setting_mine_tab_invite_dialog = 2130903308;
			setting_net_debug_layout = 2130903309;
			settings_fragment_permission = 2130903311;
			settings_preference_protocal = 2130903317;
			web_login = 2130903325;
		}
	}

	/**
	 * View values run from 2131623936 to 2131624835. Many fields here are blank finals, so several
	 * runs of consecutive values mix the two kinds of initialisation. The blank ones can never
	 * appear as switch case labels.
	 */
	public static final class Views {
		public static final int actionbottombar = 2131623936;
		public static final int actiontopbar = 2131623937;
		public static final int alertTitle = 2131623938;
		public static final int all = 2131624069;
		public static final int all_container = 2131623939;
		/**
		 * The name android_switchWidget is a field of this class with value 2131623940. It is not
		 * one of the Styleables android_ index constants.
		 */
		public static final int android_switchWidget = 2131623940;
		public static final int app_img = 2131624725;
		public static final int back_icon;
		public static final int badge_user_message;
		public static final int body_container = 2131623941;
		public static final int body_content = 2131623942;
		/**
		 * bottom, left, right and top hold the consecutive values 2131624053 to 2131624056, and
		 * restart, reverse, none, strong, weak and all fill 2131624064 to 2131624069.
		 */
		public static final int bottom = 2131624053;
		public static final int bottom_divider = 2131623943;
		public static final int bottom_progress_bar = 2131624808;
		public static final int bottombar_container = 2131623944;
		public static final int btn_back;
		public static final int bubble_text = 2131624142;
		/**
		 * button1, button2 and button3 are consecutive, 2131623945 to 2131623947, followed by
		 * buttonPanel at 2131623948.
		 */
		public static final int button1 = 2131623945;
		public static final int button2 = 2131623946;
		public static final int button3 = 2131623947;
		public static final int buttonPanel = 2131623948;
		public static final int cancel = 2131624154;
		public static final int cash_income_layout;
		public static final int close_img = 2131624152;
		public static final int coin_income_layout;
		public static final int confirm = 2131624155;
		public static final int contact;
		public static final int contact_tip = 2131624740;
		public static final int content;
		public static final int contentPanel = 2131623952;
		public static final int copy_btn_qq;
		public static final int copyright = 2131624834;
		public static final int customPanel = 2131623953;
		public static final int custom_panel = 2131623954;
		/**
		 * Blank final 2131624833, away from the other delete_account_ fields. The nine fields
		 * named delete_account_ plus a suffix fill 2131624730 to 2131624738 without gaps, yet five
		 * of them are blank finals and four are constant variables.
		 */
		public static final int delete_account;
		public static final int delete_account_bg = 2131624730;
		public static final int delete_account_button;
		public static final int delete_account_cancel_button;
		public static final int delete_account_check;
		public static final int delete_account_divider = 2131624731;
		public static final int delete_account_notice = 2131624732;
		public static final int delete_account_sure_button;
		public static final int delete_account_title = 2131624733;
		public static final int delete_account_web;
		public static final int device_info_enable_disable;
		public static final int dialog_feed_ad_tag = 2131624147;
		public static final int dialog_feed_img = 2131624148;
		public static final int dialog_feed_img1 = 2131624149;
		public static final int dialog_feed_img2 = 2131624150;
		public static final int dialog_feed_img3 = 2131624151;
		public static final int dialog_feed_title = 2131624146;
		/**
		 * divider (2131623955), top_divider (2131624044) and bottom_divider (2131623943) are three
		 * unrelated values even though their names differ only by a prefix.
		 */
		public static final int divider = 2131623955;
		public static final int edittext_container = 2131623956;
		public static final int feedsView = 2131624153;
		public static final int feeds_layout = 2131624156;
		public static final int fragment_container = 2131623999;
		public static final int get_feed_retry;
		/**
		 * The hb_ fields are all blank finals: hb_banner 2131624753, hb_dialog_close_btn
		 * 2131624434, hb_dialog_pop_img 2131624433, and the four hb_four_top_ ones from 2131624747
		 * to 2131624752.
		 */
		public static final int hb_banner;
		public static final int hb_dialog_close_btn;
		public static final int hb_dialog_pop_img;
		public static final int hb_four_top_invite;
		public static final int hb_four_top_wallet;
		public static final int hb_four_top_withdraw;
		public static final int hb_four_top_withdraw_history;
		public static final int hierarchy = 2131624000;
		public static final int icon = 2131624001;
		public static final int imageView = 2131624201;
		public static final int imageView2 = 2131624750;
		public static final int img_message_bar_arrow = 2131624691;
		public static final int img_message_bar_head;
		public static final int img_user_message = 2131624766;
		public static final int internalEmpty = 2131624002;
		public static final int invite_count_layout;
		public static final int isexpand = 2131624003;
		public static final int item_touch_helper_previous_elevation = 2131624004;
		public static final int iv_logo = 2131624707;
		/**
		 * keyTv (2131624728) and valueTv (2131624729) are consecutive blank finals, just below the
		 * delete_account_ run that starts at 2131624730.
		 */
		public static final int keyTv;
		public static final int left = 2131624054;
		public static final int left_fragment_container = 2131624005;
		public static final int left_icon = 2131624006;
		public static final int line = 2131624206;
		public static final int listContainer = 2131624007;
		public static final int lnr_user_message_left = 2131624765;
		public static final int location_enable_disable;
		public static final int login_layout;
		public static final int login_out_btn;
		public static final int login_zoom_img = 2131624807;
		public static final int lottie_layer_name = 2131624008;
		public static final int main_content_view = 2131624107;
		public static final int main_layout = 2131624106;
		public static final int main_left_drawer_layout = 2131624009;
		public static final int main_right_drawer_layout = 2131624010;
		public static final int menu_icon = 2131624011;
		public static final int menu_title = 2131624012;
		public static final int message = 2131624013;
		public static final int messageBar_mine;
		public static final int net_status_text;
		public static final int new_user_steps_layout;
		public static final int new_user_steps_layout_no_login;
		public static final int no_login_img;
		public static final int no_login_layout;
		public static final int no_login_tip_layout;
		public static final int no_login_tv;
		public static final int none = 2131624066;
		public static final int notification_enable_disable;
		public static final int parentPanel = 2131624014;
		public static final int progress = 2131624015;
		public static final int progressContainer = 2131624016;
		public static final int progress_icon = 2131624017;
		public static final int progress_text = 2131624018;
		public static final int progressbar = 2131624019;
		public static final int progresstext = 2131624020;
		public static final int pullScrollView;
		/**
		 * The push_ views span 2131624694 to 2131624723, but iv_logo (2131624707) sits inside that
		 * span, and push_iv_logo holds 2131624709. The two logo ids are different constants.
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
		public static final int qq_layout = 2131624741;
		public static final int qq_tv;
		public static final int qq_tv_time = 2131624743;
		public static final int rcmd_img = 2131624724;
		public static final int rcmd_text = 2131624727;
		public static final int rcmd_title = 2131624726;
		public static final int read_toast_gold = 2131624565;
		public static final int read_toast_title = 2131624564;
		public static final int release_info;
		public static final int restart = 2131624064;
		public static final int reverse = 2131624065;
		public static final int right = 2131624055;
		public static final int right_arrow = 2131624023;
		public static final int right_icon = 2131624024;
		public static final int right_value = 2131624025;
		public static final int scanning_progress = 2131624026;
		public static final int scrollIndicatorDown = 2131624668;
		public static final int scrollIndicatorUp = 2131624667;
		/**
		 * Java identifiers are case-sensitive, so scrollView (2131624027, in place) and scrollview
		 * (2131624028, blank final) are two fields with adjacent values. Picking the wrong case
		 * compiles and yields the other id.
		 */
		public static final int scrollView = 2131624027;
		public static final int scrollview;
		public static final int seekbar = 2131624029;
		public static final int select_dialog_listview = 2131624030;
		public static final int statusBar;
		public static final int storage_enable_disable;
		public static final int strong = 2131624067;
		public static final int swiperefresh = 2131624031;
		public static final int tab_container = 2131624032;
		public static final int tab_image = 2131624033;
		public static final int tab_text = 2131624034;
		public static final int tab_text_unread = 2131624035;
		public static final int tab_text_unread_dot = 2131624036;
		public static final int tabbar = 2131624037;
		public static final int textView = 2131624751;
		public static final int tips = 2131624038;
		public static final int tips_icon = 2131624039;
		public static final int tips_text = 2131624040;
		/**
		 * title_bar holds 2131624143. back_icon (2131624144) and web_content (2131624145), both
		 * blank finals, follow right after it in value.
		 */
		public static final int title_bar = 2131624143;
		public static final int title_panel = 2131624041;
		public static final int title_template = 2131624042;
		public static final int top = 2131624056;
		public static final int topPanel = 2131624043;
		public static final int top_divider = 2131624044;
		public static final int topbar_container = 2131624052;
		public static final int txt_message_bar_notice;
		public static final int txt_user_message = 2131624767;
		/**
		 * user_cash_income (2131624795) and user_coin_income (2131624793) are blank finals. The
		 * matching layout fields cash_income_layout (2131624794) and coin_income_layout
		 * (2131624792) are too.
		 */
		public static final int user_cash_income;
		public static final int user_coin_income;
		public static final int user_feedback;
		public static final int user_feedback_img = 2131624786;
		public static final int user_feedback_title = 2131624787;
		public static final int user_follow;
		public static final int user_follow_img = 2131624777;
		public static final int user_follow_title = 2131624778;
		public static final int user_freewifi_img = 2131624774;
		public static final int user_freewifi_layout;
		public static final int user_freewifi_title = 2131624775;
		public static final int user_hb_four_top_layout;
		public static final int user_history;
		public static final int user_history_img = 2131624780;
		public static final int user_history_title = 2131624781;
		public static final int user_income_layout;
		public static final int user_info_layout = 2131624486;
		public static final int user_input_code;
		public static final int user_input_code_img = 2131624758;
		public static final int user_input_code_tip = 2131624760;
		public static final int user_input_code_title = 2131624759;
		public static final int user_invite_count;
		public static final int user_invite_count_new;
		public static final int user_like;
		public static final int user_like_img = 2131624783;
		public static final int user_like_title = 2131624784;
		public static final int user_money_strategy;
		public static final int user_money_strategy_img = 2131624762;
		public static final int user_money_strategy_title = 2131624763;
		public static final int user_name;
		public static final int user_notification;
		public static final int user_setting;
		public static final int user_setting_img = 2131624789;
		public static final int user_wallet;
		public static final int user_wallet_img = 2131624755;
		public static final int user_wallet_title = 2131624756;
		public static final int user_wifi_login;
		public static final int user_wksim_img = 2131624771;
		public static final int user_wksim_layout;
		public static final int user_wksim_title = 2131624772;
		public static final int valueTv;
		public static final int weak = 2131624068;
		public static final int web_content;

		static {
			// Assigns every Views blank final once. As in the other static blocks, no assignment
			// reads a field, so reordering these lines changes no value.
			back_icon = 2131624144;
			badge_user_message = 2131624768;
			btn_back = 2131624072;
			cash_income_layout = 2131624794;
			coin_income_layout = 2131624792;
			contact = 2131624739;
			content = 2131624311;
			copy_btn_qq = 2131624744;
			delete_account = 2131624833;
			delete_account_button = 2131624738;
			delete_account_cancel_button = 2131624734;
			delete_account_check = 2131624737;
			delete_account_sure_button = 2131624735;
			delete_account_web = 2131624736;
			device_info_enable_disable = 2131624815;
			get_feed_retry = 2131624809;
			hb_banner = 2131624753;
			hb_dialog_close_btn = 2131624434;
			hb_dialog_pop_img = 2131624433;
			hb_four_top_invite = 2131624749;
			hb_four_top_wallet = 2131624752;
			hb_four_top_withdraw = 2131624747;
			hb_four_top_withdraw_history = 2131624748;
			img_message_bar_head = 2131624693;
			invite_count_layout = 2131624796;
			keyTv = 2131624728;
			location_enable_disable = 2131624814;
			login_layout = 2131624790;
			login_out_btn = 2131624832;
			messageBar_mine = 2131624769;
			net_status_text = 2131624810;
			new_user_steps_layout = 2131624799;
			new_user_steps_layout_no_login = 2131624804;
			no_login_img = 2131624803;
			no_login_layout = 2131624802;
			no_login_tip_layout = 2131624806;
			no_login_tv = 2131624805;
			notification_enable_disable = 2131624813;
			pullScrollView = 2131624745;
			qq_tv = 2131624742;
			release_info = 2131624835;
			scrollview = 2131624028;
			statusBar = 2131624127;
			storage_enable_disable = 2131624812;
			txt_message_bar_notice = 2131624692;
			user_cash_income = 2131624795;
			user_coin_income = 2131624793;
			user_feedback = 2131624785;
			user_follow = 2131624776;
			user_freewifi_layout = 2131624773;
			user_hb_four_top_layout = 2131624746;
			user_history = 2131624779;
			user_income_layout = 2131624791;
			user_input_code = 2131624757;
			user_invite_count = 2131624797;
			user_invite_count_new = 2131624798;
			user_like = 2131624782;
			user_money_strategy = 2131624761;
			user_name = 2131624801;
			user_notification = 2131624764;
			user_setting = 2131624788;
			user_wallet = 2131624754;
			user_wifi_login = 2131624800;
			user_wksim_layout = 2131624770;
			valueTv = 2131624729;
			web_content = 2131624145;
		}
	}

	/**
	 * Drawable values run from 2130837504 to 2130838483. Five fields are blank finals set in the
	 * static block, and all the others are constant variables.
	 */
	public static final class Drawables {
		public static final int app_icon = 2130837504;
		/**
		 * Begins the araapp_framework_ drawables, 2130837512 to 2130837562. The framework_ group
		 * runs from 2130838119 to 2130838293 and is the larger of the two, so an araapp_framework_
		 * name may have a framework_ twin with another value, or none at all.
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
		 * araapp_shadow_bottom, _left and _right (2130837563 to 2130837565) differ from
		 * shadow_bottom, shadow_left and shadow_right (2130838429 to 2130838431).
		 */
		public static final int araapp_shadow_bottom = 2130837563;
		public static final int araapp_shadow_left = 2130837564;
		public static final int araapp_shadow_right = 2130837565;
		/**
		 * araapp_unread_bg, _normal and _selected (2130837566 to 2130837568) match unread_bg,
		 * unread_bg_normal and unread_bg_selected (2130838473 to 2130838475) by suffix only. Their
		 * values differ.
		 */
		public static final int araapp_unread_bg = 2130837566;
		public static final int araapp_unread_bg_normal = 2130837567;
		public static final int araapp_unread_bg_selected = 2130837568;
		public static final int bubble = 2130837582;
		public static final int common_dialog_with_feeds_bg = 2130837589;
		public static final int common_dialog_with_feeds_btn_bg = 2130837590;
		public static final int common_icon_title_more = 2130837591;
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
		public static final int feedback_qqcopy_normal = 2130838114;
		public static final int feedback_qqcopy_press = 2130838115;
		public static final int follow_tab_normal = 2130838117;
		public static final int follow_tab_pressed = 2130838118;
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
		/**
		 * framework_btn_checkbox is 2130838137, and its four off/on and normal/disabled variants
		 * take 2130838138 to 2130838141. Each is a separate constant.
		 */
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
		public static final int icon_message = 2130838295;
		public static final int icon_my_qq_normal = 2130838296;
		public static final int icon_my_qq_press = 2130838297;
		public static final int icon_my_qrcode_normal = 2130838298;
		public static final int icon_my_qrcode_press = 2130838299;
		public static final int icon_my_weixin_normal = 2130838300;
		public static final int icon_my_weixin_press = 2130838301;
		public static final int icon_my_weixinpyq_normal = 2130838302;
		public static final int icon_my_weixinpyq_press = 2130838303;
		public static final int launcher_video_tab_normal = 2130838337;
		public static final int launcher_video_tab_press = 2130838338;
		public static final int lock_screen_logo = 2130838339;
		public static final int push_sdk_notifi_btn_bg = 2130838341;
		public static final int retry_btn_default = 2130838342;
		public static final int retry_btn_press = 2130838343;
		public static final int retry_btn_selector = 2130838344;
		public static final int setting_bg_feedback_content = 2130838345;
		public static final int setting_cash_banner = 2130838346;
		public static final int setting_click_selector_invitefriends = 2130838347;
		public static final int setting_click_selector_redemption = 2130838348;
		public static final int setting_click_selector_share_f2f = 2130838349;
		public static final int setting_click_selector_share_pyq = 2130838350;
		public static final int setting_click_selector_share_qq = 2130838351;
		public static final int setting_click_selector_share_wx = 2130838352;
		public static final int setting_click_selector_withdraw = 2130838353;
		public static final int setting_click_selector_withdraw_history = 2130838354;
		/**
		 * Blank final set to 2130838355, between setting_click_selector_withdraw_history
		 * (2130838354) and setting_delete_account_bg (2130838356).
		 */
		public static final int setting_default_round_head;
		public static final int setting_delete_account_bg = 2130838356;
		public static final int setting_delete_account_button_bg;
		public static final int setting_delete_account_button_light_bg;
		public static final int setting_delete_account_grey_button_bg = 2130838359;
		public static final int setting_delete_account_notice = 2130838360;
		public static final int setting_delete_check_selector = 2130838361;
		public static final int setting_delete_checked = 2130838362;
		public static final int setting_delete_unchecked = 2130838363;
		public static final int setting_feedback_copy_selector = 2130838364;
		public static final int setting_hb_banner = 2130838365;
		public static final int setting_hb_dialog_close_selector = 2130838366;
		public static final int setting_hb_tip_selector = 2130838367;
		public static final int setting_icon_attention = 2130838368;
		public static final int setting_icon_collection = 2130838369;
		public static final int setting_icon_feedback = 2130838370;
		public static final int setting_icon_history = 2130838371;
		public static final int setting_icon_input_code = 2130838372;
		public static final int setting_icon_invite = 2130838373;
		public static final int setting_icon_invitefriends_normal = 2130838374;
		public static final int setting_icon_invitefriends_press = 2130838375;
		public static final int setting_icon_message = 2130838376;
		public static final int setting_icon_money = 2130838377;
		public static final int setting_icon_mypurse_normal = 2130838378;
		public static final int setting_icon_mypurse_press = 2130838379;
		public static final int setting_icon_new = 2130838380;
		public static final int setting_icon_question = 2130838381;
		public static final int setting_icon_redemption_normal = 2130838382;
		public static final int setting_icon_redemption_press = 2130838383;
		public static final int setting_icon_setting = 2130838384;
		public static final int setting_icon_task = 2130838385;
		public static final int setting_icon_wifimasterkey = 2130838386;
		public static final int setting_icon_withdraw = 2130838387;
		public static final int setting_icon_withdraw_history_normal = 2130838388;
		public static final int setting_icon_withdraw_history_press = 2130838389;
		public static final int setting_icon_wksim = 2130838390;
		public static final int setting_item_setting_bottom = 2130838391;
		/**
		 * setting_launcher_btn_settings (2130838392) and setting_launcher_btn_settings_logined
		 * (2130838393) are blank finals, followed by the in-place setting_lefterbackicon_titlebar
		 * at 2130838394.
		 */
		public static final int setting_launcher_btn_settings;
		public static final int setting_launcher_btn_settings_logined;
		public static final int setting_lefterbackicon_titlebar = 2130838394;
		public static final int setting_lock_action_bar_bg = 2130838395;
		public static final int setting_lock_bg_pic = 2130838396;
		public static final int setting_mine_tab_hbdialog_close_normal = 2130838397;
		public static final int setting_mine_tab_hbdialog_close_press = 2130838398;
		public static final int setting_mine_tab_hbdialog_img = 2130838399;
		public static final int setting_mine_tab_invitedialog_img = 2130838400;
		public static final int setting_mine_top_bg = 2130838401;
		public static final int setting_my_page_divider_bg = 2130838402;
		public static final int setting_new_user_steps_cash_icon_selector = 2130838403;
		public static final int setting_new_user_steps_selector = 2130838404;
		public static final int setting_news_item_bg_selector = 2130838405;
		public static final int setting_search_cursor_bg = 2130838406;
		public static final int setting_setting_arrow = 2130838407;
		public static final int setting_tab_first_btn_selector = 2130838408;
		public static final int setting_tip_hb = 2130838409;
		public static final int setting_transparent = 2130838410;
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
		public static final int task_list_tabb_normal = 2130838471;
		public static final int unread_bg = 2130838473;
		public static final int unread_bg_normal = 2130838474;
		public static final int unread_bg_selected = 2130838475;
		public static final int unread_message_bg = 2130838476;
		public static final int user_steps_gold = 2130838477;
		public static final int user_steps_gold_press = 2130838478;
		public static final int web_tab_welfare_icon = 2130838479;
		public static final int web_tab_welfare_icon_press = 2130838480;
		public static final int weibosdk_common_shadow_top = 2130838481;
		public static final int weibosdk_empty_failed = 2130838482;
		/**
		 * The largest drawable value, 2130838483.
		 */
		public static final int wk_auth_progressbar_horizontal = 2130838483;

		static {
			// Assigns the five Drawables blank finals, each exactly once.
			setting_default_round_head = 2130838355;
			setting_delete_account_button_bg = 2130838357;
			setting_delete_account_button_light_bg = 2130838358;
			setting_launcher_btn_settings = 2130838392;
			setting_launcher_btn_settings_logined = 2130838393;
		}
	}

	/**
	 * Dimension values run from 2131296257 to 2131296726. The only blank final is
	 * message_bar_head_hw.
	 */
	public static final class Dimens {
		/**
		 * The 120 araapp_framework_ dimensions run 2131296257 to 2131296376, and the 120
		 * framework_ ones run 2131296597 to 2131296716 with the same suffixes in the same order.
		 * Each pair therefore differs by 340, e.g. action_bar_height 2131296259 against
		 * 2131296599. No code here derives one from the other.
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
		 * araapp_text_select_ dimensions (2131296377 to 2131296379) are separate from the
		 * text_select_ ones (2131296722 to 2131296724).
		 */
		public static final int araapp_text_select_handle_no_shadow_height = 2131296377;
		public static final int araapp_text_select_handle_no_shadow_min_height = 2131296378;
		public static final int araapp_text_select_mark_match_handle_height = 2131296379;
		public static final int fastscroll_default_thickness = 2131296385;
		public static final int fastscroll_margin = 2131296386;
		public static final int fastscroll_minimum_range = 2131296387;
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
		 * The item_touch_helper_ dimensions (2131296717 to 2131296719) are separate from
		 * Views.item_touch_helper_previous_elevation (2131624004).
		 */
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296717;
		public static final int item_touch_helper_swipe_escape_max_velocity = 2131296718;
		public static final int item_touch_helper_swipe_escape_velocity = 2131296719;
		/**
		 * Blank final set to 2131296721. The value 2131296720 between it and
		 * item_touch_helper_swipe_escape_velocity belongs to no field here.
		 */
		public static final int message_bar_head_hw;
		public static final int text_select_handle_no_shadow_height = 2131296722;
		public static final int text_select_handle_no_shadow_min_height = 2131296723;
		public static final int text_select_mark_match_handle_height = 2131296724;
		public static final int title_bar_height = 2131296725;
		/**
		 * The largest dimension value, 2131296726.
		 */
		public static final int user_item_margin_top = 2131296726;

		static {
			// Assigns the one Dimens blank final. Reading it, unlike reading the in-place
			// constants, initialises Dimens.
			message_bar_head_hw = 2131296721;
		}
	}

}
