package com.elbebex.feed;

/**
 * Holds only static resource constants.
 */
public final class FeedResourceIds {

    /**
     * Index constants and attribute id arrays for the styleable attribute sets.
     */
    public static final class Styleable {
        /**
         * Each int[] lists attribute ids in ascending order, and each index constant after it is a
         * position in that array, such as an index into a TypedArray obtained with it. The
         * constants are declared by name, not by position: actionSheetBackground = 0 refers to
         * 2130771999, and actionSheetTextSize = 11 refers to 2130772010, the last of the 12
         * entries. Adding or removing an id shifts every later entry, so the constants must be
         * renumbered together with the array.
         */
        public static final int[] ActionSheet = { 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010 };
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
         * A one-entry array, like FixScaleLayout, has only index 0 as a valid position.
         */
        public static final int[] ActionSheets = { 2130772011 };
        public static final int ActionSheets_actionSheetStyle = 0;
        /**
         * Has seventeen entries, so valid indices run from 0 to 16, and each value in that range
         * is used by exactly one constant. A repeated or skipped index would read the wrong
         * attribute or leave one unread.
         */
        public static final int[] AlertDialog = { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };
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
        public static final int[] AudioPlayBarAnimView = { 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035 };
        public static final int AudioPlayBarAnimView_barcharBackColor = 6;
        public static final int AudioPlayBarAnimView_barcharMarginLeft = 5;
        public static final int AudioPlayBarAnimView_barchartCount = 0;
        public static final int AudioPlayBarAnimView_barchartDuration = 1;
        public static final int AudioPlayBarAnimView_barchartHeight = 3;
        public static final int AudioPlayBarAnimView_barchartShape = 2;
        public static final int AudioPlayBarAnimView_barchartWidth = 4;
        /**
         * Holds the same 17 ids in the same order as AlertDialog. Each BLAlertDialog_ index equals
         * its AlertDialog_ counterpart, for example layout = 10 in both. Changing one array
         * without the other makes the paired constants disagree.
         */
        public static final int[] BLAlertDialog = { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };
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
        public static final int[] BLProgressBar = { 2130772036, 2130772037 };
        public static final int BLProgressBar_progressBar = 0;
        public static final int BLProgressBar_progressBarMask = 1;
        /**
         * Has eleven entries and skips 2130771986 and 2130771989. After srlDrawableSize at 7,
         * positions no longer follow the ids one to one: srlFinishDuration at 8 is 2130771987.
         */
        public static final int[] ClassicsFooter = { 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771987, 2130771988, 2130771990 };
        public static final int ClassicsFooter_srlAccentColor = 0;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 1;
        public static final int ClassicsFooter_srlDrawableArrow = 2;
        public static final int ClassicsFooter_srlDrawableArrowSize = 3;
        public static final int ClassicsFooter_srlDrawableMarginRight = 4;
        public static final int ClassicsFooter_srlDrawableProgress = 5;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6;
        public static final int ClassicsFooter_srlDrawableSize = 7;
        public static final int ClassicsFooter_srlFinishDuration = 8;
        public static final int ClassicsFooter_srlPrimaryColor = 9;
        public static final int ClassicsFooter_srlTextSizeTitle = 10;
        /**
         * Matches ClassicsFooter through position 9 but has the extra id 2130771989 at position
         * 10, so every later attribute sits one place further on. For example, srlTextSizeTitle is
         * 10 in ClassicsFooter and 11 here. Index constants can never be swapped between the two
         * arrays.
         */
        public static final int[] ClassicsHeader = { 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771987, 2130771988, 2130771989, 2130771990, 2130772042, 2130772043 };
        public static final int ClassicsHeader_srlAccentColor = 0;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 1;
        public static final int ClassicsHeader_srlDrawableArrow = 2;
        public static final int ClassicsHeader_srlDrawableArrowSize = 3;
        public static final int ClassicsHeader_srlDrawableMarginRight = 4;
        public static final int ClassicsHeader_srlDrawableProgress = 5;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6;
        public static final int ClassicsHeader_srlDrawableSize = 7;
        public static final int ClassicsHeader_srlEnableLastTime = 13;
        public static final int ClassicsHeader_srlFinishDuration = 8;
        public static final int ClassicsHeader_srlPrimaryColor = 9;
        public static final int ClassicsHeader_srlTextSizeTime = 10;
        public static final int ClassicsHeader_srlTextSizeTitle = 11;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 12;
        /**
         * These five ids are indexed from 0 to 4 by their order in the array, not by the order of
         * the constants, so state_single is 0 and children_sequence_state is 4.
         */
        public static final int[] DrawableStates = { 2130772044, 2130772045, 2130772046, 2130772047, 2130772048 };
        public static final int DrawableStates_children_sequence_state = 4;
        public static final int DrawableStates_state_first = 1;
        public static final int DrawableStates_state_last = 3;
        public static final int DrawableStates_state_middle = 2;
        public static final int DrawableStates_state_single = 0;
        /**
         * Has fourteen entries. etv_MaxLinesOnShrink holds the first id at 0, and etv_InitState
         * holds the last at 13.
         */
        public static final int[] ExpandableTextView = { 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062 };
        public static final int ExpandableTextView_etv_EllipsisHint = 1;
        public static final int ExpandableTextView_etv_EnableToggle = 6;
        public static final int ExpandableTextView_etv_GapToExpandHint = 4;
        public static final int ExpandableTextView_etv_GapToShrinkHint = 5;
        public static final int ExpandableTextView_etv_InitState = 13;
        public static final int ExpandableTextView_etv_MaxLinesOnShrink = 0;
        public static final int ExpandableTextView_etv_ToExpandHint = 2;
        public static final int ExpandableTextView_etv_ToExpandHintColor = 9;
        public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 11;
        public static final int ExpandableTextView_etv_ToExpandHintShow = 7;
        public static final int ExpandableTextView_etv_ToShrinkHint = 3;
        public static final int ExpandableTextView_etv_ToShrinkHintColor = 10;
        public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;
        public static final int ExpandableTextView_etv_ToShrinkHintShow = 8;
        public static final int[] FixScaleLayout = { 2130772063 };
        public static final int FixScaleLayout_scaleRadio = 0;
        /**
         * Has twelve entries with indices 0 to 11. lottie_fileName is first at 0, and lottie_scale
         * is last at 11.
         */
        public static final int[] LottieAnimationView = { 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075 };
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
        public static final int[] MySwitch = { 2130772076, 2130772077, 2130772078, 2130772079 };
        public static final int MySwitch_ms_switchMinWidth = 2;
        public static final int MySwitch_ms_switchPadding = 3;
        public static final int MySwitch_ms_thumb = 0;
        public static final int MySwitch_ms_track = 1;
        /**
         * The two android_ attributes have the smallest ids, so they come before the package's own
         * ids. orientation is 16842948 at 0, descendantFocusability is 16842993 at 1, and
         * layoutManager starts the rest at 2.
         */
        public static final int[] RecyclerView = { 16842948, 16842993, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092 };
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
         * Positions follow the ascending ids, not the names. buttonFrame is the first id at 0, and
         * buttonBarOn is the last at 8.
         */
        public static final int[] SlidingButton = { 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101 };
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
         * The first two ids are the same attributes that ClassicsHeader and ClassicsFooter hold at
         * positions 0 and 9. So srlPrimaryColor is index 1 here but 9 there. Values must be read
         * with the index constants of the array they were obtained with. This array has 32
         * entries, so indices run from 0 to 31.
         */
        public static final int[] SmartRefreshLayout = { 2130771978, 2130771988, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131 };
        public static final int SmartRefreshLayout_srlAccentColor = 0;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 29;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 28;
        public static final int SmartRefreshLayout_srlDragRate = 7;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 17;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 26;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 25;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 24;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 15;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 14;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 13;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 23;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 20;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 18;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 27;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 16;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 19;
        public static final int SmartRefreshLayout_srlEnableRefresh = 12;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 31;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 30;
        public static final int SmartRefreshLayout_srlFooterHeight = 4;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 11;
        public static final int SmartRefreshLayout_srlHeaderHeight = 3;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 5;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 10;
        public static final int SmartRefreshLayout_srlPrimaryColor = 1;
        public static final int SmartRefreshLayout_srlReboundDuration = 2;
        /**
         * This is a separate array from SmartRefreshLayout, and its indices 0 and 1 refer only to
         * these two ids. layout_srlSpinnerStyle is at 0 because 2130771976 is the smaller id.
         */
        public static final int[] SmartRefreshLayout_Layout = { 2130771976, 2130772132 };
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 1;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0;
        public static final int[] SwipeBackLayout = { 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138 };
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 5;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
        public static final int SwipeBackLayout_shadow_top = 4;
        /**
         * The ids ascend but are not consecutive. direction is 2130771974 at 0, and text at 2 is
         * 2130771995. Gaps in the ids do not affect positions, which still run from 0 to 5.
         */
        public static final int[] TabColorTextView = { 2130771974, 2130771977, 2130771995, 2130771996, 2130771997, 2130771998 };
        public static final int TabColorTextView_direction = 0;
        public static final int TabColorTextView_progress = 1;
        public static final int TabColorTextView_text = 2;
        public static final int TabColorTextView_text_change_color = 3;
        public static final int TabColorTextView_text_origin_color = 4;
        public static final int TabColorTextView_text_size = 5;
    }
}
