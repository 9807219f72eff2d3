/*
 * Holds int resource ids for the feed screens, grouped into nested classes by kind: styleable
 * attribute sets, styles, raw files, strings, layouts, view ids, drawables, dimensions, colors and
 * animations. Nothing runs here except static initialization; callers read the fields and pass the
 * numbers to whatever resource lookup they use. Most fields carry an int literal, so they are
 * constant variables that are inlined into each caller when it compiles. The blank finals in
 * Style, Id, Drawable2 and Dimen get their values in static blocks and are read from this class at
 * run time. Styleable pairs each int array with index fields whose values are positions in that
 * array, and no id should ever be computed from a neighbouring id.
 */
package com.elbebex.feed;

/**
 * Final and holding only nested classes, it keeps no state of its own; callers reach each group
 * through it, as in FeedResourceIds.Layout.feed_news_fragment.
 */
public final class FeedResourceIds {

    /**
     * Index constants and attribute id arrays for the styleable attribute sets.
     */
    public static final class Styleable {
        /**
         * Attribute ids read as a set. Each ActionSheet_ field below is a position in this array,
         * and together they cover 0 to 11 once each, which matches its length of 12. final fixes
         * only the reference: the elements stay writable and every reader shares this one array,
         * so callers must not store into it. An array is not a constant variable, so unlike the
         * int fields it is built when Styleable is initialized and is not copied into callers.
         */
        public static final int[] ActionSheet = { 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010 };
        /**
         * Position 0, holding 2130771999. Fields are listed by name, not by position, so the index
         * values in this group jump around.
         */
        public static final int ActionSheet_actionSheetBackground = 0;
        /**
         * Position 8, holding 2130772007.
         */
        public static final int ActionSheet_actionSheetPadding = 8;
        /**
         * Position 11, the last slot, holding 2130772010; an index of 12 or more would throw
         * ArrayIndexOutOfBoundsException on this array.
         */
        public static final int ActionSheet_actionSheetTextSize = 11;
        /**
         * Position 1, holding 2130772000.
         */
        public static final int ActionSheet_cancelButtonBackground = 1;
        /**
         * Position 10, holding 2130772009.
         */
        public static final int ActionSheet_cancelButtonMarginTop = 10;
        /**
         * Position 6, holding 2130772005.
         */
        public static final int ActionSheet_cancelButtonTextColor = 6;
        /**
         * Position 4, holding 2130772003.
         */
        public static final int ActionSheet_otherButtonBottomBackground = 4;
        /**
         * Position 3, holding 2130772002.
         */
        public static final int ActionSheet_otherButtonMiddleBackground = 3;
        /**
         * Position 5, holding 2130772004.
         */
        public static final int ActionSheet_otherButtonSingleBackground = 5;
        /**
         * Position 9, holding 2130772008.
         */
        public static final int ActionSheet_otherButtonSpacing = 9;
        /**
         * Position 7, holding 2130772006.
         */
        public static final int ActionSheet_otherButtonTextColor = 7;
        /**
         * Position 2, holding 2130772001.
         */
        public static final int ActionSheet_otherButtonTopBackground = 2;
        /**
         * A one-element set whose id follows ActionSheet's last id, 2130772010; that adjacency is
         * build output and nothing should depend on it.
         */
        public static final int[] ActionSheets = { 2130772011 };
        /**
         * The only valid position in ActionSheets, holding 2130772011.
         */
        public static final int ActionSheets_actionSheetStyle = 0;
        /**
         * Seventeen ids, 2130772012 to 2130772028 in order, so here position k holds 2130772012
         * plus k; the AlertDialog_ fields cover 0 to 16 once each. ClassicsFooter shows that such
         * a run can have gaps, so read the array rather than computing an id from a position.
         */
        public static final int[] AlertDialog = { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };
        /**
         * Position 7, holding 2130772019.
         */
        public static final int AlertDialog_bottomBright = 7;
        /**
         * Position 3, holding 2130772015.
         */
        public static final int AlertDialog_bottomDark = 3;
        /**
         * Position 8, holding 2130772020.
         */
        public static final int AlertDialog_bottomMedium = 8;
        /**
         * Position 6, holding 2130772018.
         */
        public static final int AlertDialog_centerBright = 6;
        /**
         * Position 2, holding 2130772014.
         */
        public static final int AlertDialog_centerDark = 2;
        /**
         * Position 9, holding 2130772021.
         */
        public static final int AlertDialog_centerMedium = 9;
        /**
         * Position 4, holding 2130772016.
         */
        public static final int AlertDialog_fullBright = 4;
        /**
         * Position 0, holding 2130772012.
         */
        public static final int AlertDialog_fullDark = 0;
        /**
         * Position 16, the last slot, holding 2130772028.
         */
        public static final int AlertDialog_horizontalProgressLayout = 16;
        /**
         * Position 10, holding 2130772022.
         */
        public static final int AlertDialog_layout = 10;
        /**
         * Position 14, holding 2130772026.
         */
        public static final int AlertDialog_listItemLayout = 14;
        /**
         * Position 11, holding 2130772023.
         */
        public static final int AlertDialog_listLayout = 11;
        /**
         * Position 12, holding 2130772024.
         */
        public static final int AlertDialog_multiChoiceItemLayout = 12;
        /**
         * Position 15, holding 2130772027.
         */
        public static final int AlertDialog_progressLayout = 15;
        /**
         * Position 13, holding 2130772025.
         */
        public static final int AlertDialog_singleChoiceItemLayout = 13;
        /**
         * Position 5, holding 2130772017.
         */
        public static final int AlertDialog_topBright = 5;
        /**
         * Position 1, holding 2130772013.
         */
        public static final int AlertDialog_topDark = 1;
        /**
         * Seven ids, 2130772029 to 2130772035; the AudioPlayBarAnimView_ fields cover positions 0
         * to 6. Some field names below start with barchar and others with barchart, and each must
         * be referenced exactly as written.
         */
        public static final int[] AudioPlayBarAnimView = { 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035 };
        /**
         * Position 6, the last slot, holding 2130772035.
         */
        public static final int AudioPlayBarAnimView_barcharBackColor = 6;
        /**
         * Position 5, holding 2130772034.
         */
        public static final int AudioPlayBarAnimView_barcharMarginLeft = 5;
        /**
         * Position 0, holding 2130772029.
         */
        public static final int AudioPlayBarAnimView_barchartCount = 0;
        /**
         * Position 1, holding 2130772030.
         */
        public static final int AudioPlayBarAnimView_barchartDuration = 1;
        /**
         * Position 3, holding 2130772032.
         */
        public static final int AudioPlayBarAnimView_barchartHeight = 3;
        /**
         * Position 2, holding 2130772031.
         */
        public static final int AudioPlayBarAnimView_barchartShape = 2;
        /**
         * Position 4, holding 2130772033.
         */
        public static final int AudioPlayBarAnimView_barchartWidth = 4;
        /**
         * Holds the same seventeen ids in the same order as AlertDialog, yet it is a separate
         * array object: == between the two is false, Arrays.equals is true, and a store into one
         * does not show in the other.
         */
        public static final int[] BLAlertDialog = { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };
        /**
         * Position 7, holding 2130772019, the same slot as AlertDialog_bottomBright.
         */
        public static final int BLAlertDialog_bottomBright = 7;
        /**
         * Position 3, holding 2130772015.
         */
        public static final int BLAlertDialog_bottomDark = 3;
        /**
         * Position 8, holding 2130772020.
         */
        public static final int BLAlertDialog_bottomMedium = 8;
        /**
         * Position 6, holding 2130772018.
         */
        public static final int BLAlertDialog_centerBright = 6;
        /**
         * Position 2, holding 2130772014.
         */
        public static final int BLAlertDialog_centerDark = 2;
        /**
         * Position 9, holding 2130772021.
         */
        public static final int BLAlertDialog_centerMedium = 9;
        /**
         * Position 4, holding 2130772016.
         */
        public static final int BLAlertDialog_fullBright = 4;
        /**
         * Position 0, holding 2130772012.
         */
        public static final int BLAlertDialog_fullDark = 0;
        /**
         * Position 16, the last slot, holding 2130772028.
         */
        public static final int BLAlertDialog_horizontalProgressLayout = 16;
        /**
         * Position 10, holding 2130772022.
         */
        public static final int BLAlertDialog_layout = 10;
        /**
         * Position 14, holding 2130772026.
         */
        public static final int BLAlertDialog_listItemLayout = 14;
        /**
         * Position 11, holding 2130772023.
         */
        public static final int BLAlertDialog_listLayout = 11;
        /**
         * Position 12, holding 2130772024.
         */
        public static final int BLAlertDialog_multiChoiceItemLayout = 12;
        /**
         * Position 15, holding 2130772027.
         */
        public static final int BLAlertDialog_progressLayout = 15;
        /**
         * Position 13, holding 2130772025.
         */
        public static final int BLAlertDialog_singleChoiceItemLayout = 13;
        /**
         * Position 5, holding 2130772017.
         */
        public static final int BLAlertDialog_topBright = 5;
        /**
         * Position 1, holding 2130772013.
         */
        public static final int BLAlertDialog_topDark = 1;
        /**
         * Two ids, 2130772036 and 2130772037; the two index fields below are its only valid
         * positions.
         */
        public static final int[] BLProgressBar = { 2130772036, 2130772037 };
        /**
         * Position 0, holding 2130772036.
         */
        public static final int BLProgressBar_progressBar = 0;
        /**
         * Position 1, holding 2130772037.
         */
        public static final int BLProgressBar_progressBarMask = 1;
        /**
         * Eleven ids that do not form one unbroken run: 2130771978 to 2130771985 fill positions 0
         * to 7, then 2130771986 is skipped, so position 8 holds 2130771987, 9 holds 2130771988 and
         * 10 holds 2130771990. An index is a position in this array, never an offset from its
         * first id; 2130771978 plus 8 would give the wrong id.
         */
        public static final int[] ClassicsFooter = { 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771987, 2130771988, 2130771990 };
        /**
         * Position 0, holding 2130771978, the same id that ClassicsHeader and SmartRefreshLayout
         * hold at their own position 0.
         */
        public static final int ClassicsFooter_srlAccentColor = 0;
        /**
         * Position 1, holding 2130771979.
         */
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 1;
        /**
         * Position 2, holding 2130771980.
         */
        public static final int ClassicsFooter_srlDrawableArrow = 2;
        /**
         * Position 3, holding 2130771981.
         */
        public static final int ClassicsFooter_srlDrawableArrowSize = 3;
        /**
         * Position 4, holding 2130771982.
         */
        public static final int ClassicsFooter_srlDrawableMarginRight = 4;
        /**
         * Position 5, holding 2130771983.
         */
        public static final int ClassicsFooter_srlDrawableProgress = 5;
        /**
         * Position 6, holding 2130771984.
         */
        public static final int ClassicsFooter_srlDrawableProgressSize = 6;
        /**
         * Position 7, holding 2130771985, the end of the unbroken run.
         */
        public static final int ClassicsFooter_srlDrawableSize = 7;
        /**
         * Position 8, holding 2130771987 because of the gap at 2130771986.
         */
        public static final int ClassicsFooter_srlFinishDuration = 8;
        /**
         * Position 9, holding 2130771988; SmartRefreshLayout keeps that same id at position 1, so
         * one shared attribute has a different index in each set.
         */
        public static final int ClassicsFooter_srlPrimaryColor = 9;
        /**
         * Position 10, the last slot, holding 2130771990. ClassicsHeader keeps that id at 11
         * because it inserts 2130771989 at 10, so ClassicsFooter_srlTextSizeTitle and
         * ClassicsHeader_srlTextSizeTitle are not interchangeable.
         */
        public static final int ClassicsFooter_srlTextSizeTitle = 10;
        /**
         * Fourteen ids: the same first ten as ClassicsFooter, then 2130771989 at position 10,
         * which pushes 2130771990 to 11, then 2130772042 and 2130772043 at 12 and 13. Index fields
         * must come from the set that was actually read; a footer index used on this array points
         * one slot early from position 10 on.
         */
        public static final int[] ClassicsHeader = { 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771987, 2130771988, 2130771989, 2130771990, 2130772042, 2130772043 };
        /**
         * Position 0, holding 2130771978, as in ClassicsFooter.
         */
        public static final int ClassicsHeader_srlAccentColor = 0;
        /**
         * Position 1, holding 2130771979.
         */
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 1;
        /**
         * Position 2, holding 2130771980.
         */
        public static final int ClassicsHeader_srlDrawableArrow = 2;
        /**
         * Position 3, holding 2130771981.
         */
        public static final int ClassicsHeader_srlDrawableArrowSize = 3;
        /**
         * Position 4, holding 2130771982.
         */
        public static final int ClassicsHeader_srlDrawableMarginRight = 4;
        /**
         * Position 5, holding 2130771983.
         */
        public static final int ClassicsHeader_srlDrawableProgress = 5;
        /**
         * Position 6, holding 2130771984.
         */
        public static final int ClassicsHeader_srlDrawableProgressSize = 6;
        /**
         * Position 7, holding 2130771985.
         */
        public static final int ClassicsHeader_srlDrawableSize = 7;
        /**
         * Position 13, the last slot, holding 2130772043.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 13;
        /**
         * Position 8, holding 2130771987, as in ClassicsFooter.
         */
        public static final int ClassicsHeader_srlFinishDuration = 8;
        /**
         * Position 9, holding 2130771988, as in ClassicsFooter.
         */
        public static final int ClassicsHeader_srlPrimaryColor = 9;
        /**
         * Position 10, holding 2130771989, an id ClassicsFooter does not contain.
         */
        public static final int ClassicsHeader_srlTextSizeTime = 10;
        /**
         * Position 11, holding 2130771990; the footer field with the same suffix is 10.
         */
        public static final int ClassicsHeader_srlTextSizeTitle = 11;
        /**
         * Position 12, holding 2130772042.
         */
        public static final int ClassicsHeader_srlTextTimeMarginTop = 12;
        /**
         * Five ids, 2130772044 to 2130772048; the DrawableStates_ fields cover positions 0 to 4.
         */
        public static final int[] DrawableStates = { 2130772044, 2130772045, 2130772046, 2130772047, 2130772048 };
        /**
         * Position 4, the last slot, holding 2130772048.
         */
        public static final int DrawableStates_children_sequence_state = 4;
        /**
         * Position 1, holding 2130772045.
         */
        public static final int DrawableStates_state_first = 1;
        /**
         * Position 3, holding 2130772047.
         */
        public static final int DrawableStates_state_last = 3;
        /**
         * Position 2, holding 2130772046.
         */
        public static final int DrawableStates_state_middle = 2;
        /**
         * Position 0, holding 2130772044.
         */
        public static final int DrawableStates_state_single = 0;
        /**
         * Fourteen ids, 2130772049 to 2130772062; the ExpandableTextView_ fields cover positions 0
         * to 13 once each.
         */
        public static final int[] ExpandableTextView = { 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062 };
        /**
         * Position 1, holding 2130772050.
         */
        public static final int ExpandableTextView_etv_EllipsisHint = 1;
        /**
         * Position 6, holding 2130772055.
         */
        public static final int ExpandableTextView_etv_EnableToggle = 6;
        /**
         * Position 4, holding 2130772053.
         */
        public static final int ExpandableTextView_etv_GapToExpandHint = 4;
        /**
         * Position 5, holding 2130772054.
         */
        public static final int ExpandableTextView_etv_GapToShrinkHint = 5;
        /**
         * Position 13, the last slot, holding 2130772062.
         */
        public static final int ExpandableTextView_etv_InitState = 13;
        /**
         * Position 0, holding 2130772049.
         */
        public static final int ExpandableTextView_etv_MaxLinesOnShrink = 0;
        /**
         * Position 2, holding 2130772051.
         */
        public static final int ExpandableTextView_etv_ToExpandHint = 2;
        /**
         * Position 9, holding 2130772058.
         */
        public static final int ExpandableTextView_etv_ToExpandHintColor = 9;
        /**
         * Position 11, holding 2130772060.
         */
        public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 11;
        /**
         * Position 7, holding 2130772056.
         */
        public static final int ExpandableTextView_etv_ToExpandHintShow = 7;
        /**
         * Position 3, holding 2130772052.
         */
        public static final int ExpandableTextView_etv_ToShrinkHint = 3;
        /**
         * Position 10, holding 2130772059.
         */
        public static final int ExpandableTextView_etv_ToShrinkHintColor = 10;
        /**
         * Position 12, holding 2130772061.
         */
        public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;
        /**
         * Position 8, holding 2130772057.
         */
        public static final int ExpandableTextView_etv_ToShrinkHintShow = 8;
        /**
         * A one-element set holding 2130772063.
         */
        public static final int[] FixScaleLayout = { 2130772063 };
        /**
         * The only valid position, holding 2130772063.
         */
        public static final int FixScaleLayout_scaleRadio = 0;
        /**
         * Twelve ids, 2130772064 to 2130772075; the fields below cover positions 0 to 11 once
         * each.
         */
        public static final int[] LottieAnimationView = { 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075 };
        /**
         * Position 2, holding 2130772066.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 2;
        /**
         * Position 9, holding 2130772073.
         */
        public static final int LottieAnimationView_lottie_cacheStrategy = 9;
        /**
         * Position 10, holding 2130772074.
         */
        public static final int LottieAnimationView_lottie_colorFilter = 10;
        /**
         * Position 8, holding 2130772072.
         */
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 8;
        /**
         * Position 0, holding 2130772064.
         */
        public static final int LottieAnimationView_lottie_fileName = 0;
        /**
         * Position 6, holding 2130772070.
         */
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 6;
        /**
         * Position 3, holding 2130772067.
         */
        public static final int LottieAnimationView_lottie_loop = 3;
        /**
         * Position 7, holding 2130772071.
         */
        public static final int LottieAnimationView_lottie_progress = 7;
        /**
         * Position 1, holding 2130772065.
         */
        public static final int LottieAnimationView_lottie_rawRes = 1;
        /**
         * Position 5, holding 2130772069.
         */
        public static final int LottieAnimationView_lottie_repeatCount = 5;
        /**
         * Position 4, holding 2130772068.
         */
        public static final int LottieAnimationView_lottie_repeatMode = 4;
        /**
         * Position 11, the last slot, holding 2130772075.
         */
        public static final int LottieAnimationView_lottie_scale = 11;
        /**
         * Four ids, 2130772076 to 2130772079; the MySwitch_ fields cover positions 0 to 3.
         */
        public static final int[] MySwitch = { 2130772076, 2130772077, 2130772078, 2130772079 };
        /**
         * Position 2, holding 2130772078.
         */
        public static final int MySwitch_ms_switchMinWidth = 2;
        /**
         * Position 3, the last slot, holding 2130772079.
         */
        public static final int MySwitch_ms_switchPadding = 3;
        /**
         * Position 0, holding 2130772076.
         */
        public static final int MySwitch_ms_thumb = 0;
        /**
         * Position 1, holding 2130772077.
         */
        public static final int MySwitch_ms_track = 1;
        /**
         * Eleven ids whose first two, 16842948 and 16842993, are far smaller than the rest and sit
         * at positions 0 and 1; positions 2 to 10 hold 2130772084 to 2130772092. The two fields
         * with android_ in their names are the ones that point at the small values.
         */
        public static final int[] RecyclerView = { 16842948, 16842993, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092 };
        /**
         * Position 1, holding 16842993.
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        /**
         * Position 0, holding 16842948.
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * Position 6, holding 2130772088.
         */
        public static final int RecyclerView_fastScrollEnabled = 6;
        /**
         * Position 9, holding 2130772091.
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        /**
         * Position 10, the last slot, holding 2130772092.
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        /**
         * Position 7, holding 2130772089.
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        /**
         * Position 8, holding 2130772090.
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        /**
         * Position 2, holding 2130772084, the first of the larger ids.
         */
        public static final int RecyclerView_layoutManager = 2;
        /**
         * Position 4, holding 2130772086.
         */
        public static final int RecyclerView_reverseLayout = 4;
        /**
         * Position 3, holding 2130772085.
         */
        public static final int RecyclerView_spanCount = 3;
        /**
         * Position 5, holding 2130772087.
         */
        public static final int RecyclerView_stackFromEnd = 5;
        /**
         * Nine ids, 2130772093 to 2130772101; the SlidingButton_ fields cover positions 0 to 8.
         */
        public static final int[] SlidingButton = { 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101 };
        /**
         * Position 6, holding 2130772099.
         */
        public static final int SlidingButton_buttonBar = 6;
        /**
         * Position 7, holding 2130772100.
         */
        public static final int SlidingButton_buttonBarOff = 7;
        /**
         * Position 8, the last slot, holding 2130772101.
         */
        public static final int SlidingButton_buttonBarOn = 8;
        /**
         * Position 0, holding 2130772093.
         */
        public static final int SlidingButton_buttonFrame = 0;
        /**
         * Position 5, holding 2130772098.
         */
        public static final int SlidingButton_buttonMask = 5;
        /**
         * Position 4, holding 2130772097.
         */
        public static final int SlidingButton_buttonOffDisable = 4;
        /**
         * Position 3, holding 2130772096.
         */
        public static final int SlidingButton_buttonOnDisable = 3;
        /**
         * Position 1, holding 2130772094.
         */
        public static final int SlidingButton_buttonSlider = 1;
        /**
         * Position 2, holding 2130772095.
         */
        public static final int SlidingButton_buttonSliderPressed = 2;
        /**
         * Thirty-two ids: 2130771978 and 2130771988, which the Classics sets hold at positions 0
         * and 9, then 2130772102 to 2130772131 at positions 2 to 31. From position 2 on, position
         * k holds 2130772100 plus k; for example, 29 gives 2130772129.
         */
        public static final int[] SmartRefreshLayout = { 2130771978, 2130771988, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131 };
        /**
         * Position 0, holding 2130771978, the id that is also at position 0 of ClassicsHeader and
         * ClassicsFooter.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 0;
        /**
         * Position 29, holding 2130772129.
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 29;
        /**
         * Position 28, holding 2130772128.
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 28;
        /**
         * Position 7, holding 2130772107.
         */
        public static final int SmartRefreshLayout_srlDragRate = 7;
        /**
         * Position 17, holding 2130772117.
         */
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 17;
        /**
         * Position 26, holding 2130772126.
         */
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 26;
        /**
         * Position 25, holding 2130772125.
         */
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 25;
        /**
         * Position 24, holding 2130772124.
         */
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 24;
        /**
         * Position 15, holding 2130772115.
         */
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 15;
        /**
         * Position 14, holding 2130772114.
         */
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 14;
        /**
         * Position 13, holding 2130772113.
         */
        public static final int SmartRefreshLayout_srlEnableLoadMore = 13;
        /**
         * Position 23, holding 2130772123.
         */
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 23;
        /**
         * Position 20, holding 2130772120.
         */
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 20;
        /**
         * Position 18, holding 2130772118.
         */
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 18;
        /**
         * Position 27, holding 2130772127.
         */
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 27;
        /**
         * Position 16, holding 2130772116.
         */
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 16;
        /**
         * Position 19, holding 2130772119.
         */
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 19;
        /**
         * Position 12, holding 2130772112.
         */
        public static final int SmartRefreshLayout_srlEnableRefresh = 12;
        /**
         * Position 21, holding 2130772121.
         */
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21;
        /**
         * Position 22, holding 2130772122.
         */
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22;
        /**
         * Position 31, the last slot, holding 2130772131.
         */
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 31;
        /**
         * Position 30, holding 2130772130.
         */
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 30;
        /**
         * Position 4, holding 2130772104.
         */
        public static final int SmartRefreshLayout_srlFooterHeight = 4;
        /**
         * Position 6, holding 2130772106.
         */
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6;
        /**
         * Position 9, holding 2130772109.
         */
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9;
        /**
         * Position 11, holding 2130772111.
         */
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 11;
        /**
         * Position 3, holding 2130772103.
         */
        public static final int SmartRefreshLayout_srlHeaderHeight = 3;
        /**
         * Position 5, holding 2130772105.
         */
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 5;
        /**
         * Position 8, holding 2130772108.
         */
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8;
        /**
         * Position 10, holding 2130772110.
         */
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 10;
        /**
         * Position 1, holding 2130771988, the id that sits at position 9 in the Classics sets.
         */
        public static final int SmartRefreshLayout_srlPrimaryColor = 1;
        /**
         * Position 2, holding 2130772102, the first of the run that ends at 2130772131.
         */
        public static final int SmartRefreshLayout_srlReboundDuration = 2;
        /**
         * Two ids, 2130771976 and 2130772132. The set name itself contains an underscore, so each
         * index field name is SmartRefreshLayout_Layout_ followed by the attribute name.
         */
        public static final int[] SmartRefreshLayout_Layout = { 2130771976, 2130772132 };
        /**
         * Position 1, holding 2130772132.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 1;
        /**
         * Position 0, holding 2130771976.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0;
        /**
         * Six ids, 2130772133 to 2130772138; the SwipeBackLayout_ fields cover positions 0 to 5.
         */
        public static final int[] SwipeBackLayout = { 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138 };
        /**
         * Position 1, holding 2130772134.
         */
        public static final int SwipeBackLayout_edge_flag = 1;
        /**
         * Position 0, holding 2130772133.
         */
        public static final int SwipeBackLayout_edge_size = 0;
        /**
         * Position 5, the last slot, holding 2130772138.
         */
        public static final int SwipeBackLayout_shadow_bottom = 5;
        /**
         * Position 2, holding 2130772135.
         */
        public static final int SwipeBackLayout_shadow_left = 2;
        /**
         * Position 3, holding 2130772136.
         */
        public static final int SwipeBackLayout_shadow_right = 3;
        /**
         * Position 4, holding 2130772137.
         */
        public static final int SwipeBackLayout_shadow_top = 4;
        /**
         * Six ids in three runs: 2130771974, then 2130771977, then 2130771995 to 2130771998. Here
         * the fields happen to list positions 0 to 5 in order.
         */
        public static final int[] TabColorTextView = { 2130771974, 2130771977, 2130771995, 2130771996, 2130771997, 2130771998 };
        /**
         * Position 0, holding 2130771974.
         */
        public static final int TabColorTextView_direction = 0;
        /**
         * Position 1, holding 2130771977; it is an array position, unrelated to the view id
         * Id.progress.
         */
        public static final int TabColorTextView_progress = 1;
        /**
         * Position 2, holding 2130771995.
         */
        public static final int TabColorTextView_text = 2;
        /**
         * Position 3, holding 2130771996.
         */
        public static final int TabColorTextView_text_change_color = 3;
        /**
         * Position 4, holding 2130771997.
         */
        public static final int TabColorTextView_text_origin_color = 4;
        /**
         * Position 5, the last slot, holding 2130771998.
         */
        public static final int TabColorTextView_text_size = 5;
    }

    /**
     * Style ids. Most fields carry a literal and are constant variables. Twelve are blank finals
     * that get their values in the static block at the end, so they are ordinary static reads, and
     * the first read of one runs that block.
     */
    public static final class Style {
        public static final int BL = 2131755008;
        /**
         * Fields are listed by name, not by value: the BLAra entries (2131755151 to 2131755172)
         * come before BL_ entries that start at 2131755009.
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
         * The BL_ entries pick up at 2131755009, well below the BLAra block listed above them.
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
         * Listed by name, so TitleDefault (2131755064) comes before Title_Large (2131755060);
         * reading the list from top to bottom does not give ascending ids.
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
         * 2131755071 here and 2131755070 on the next line, again name order rather than value
         * order.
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
         * Blank final: the static block sets it to 2131755078, filling the gap between the
         * 2131755077 above and the 2131755079 below. Unlike its neighbours it is not a constant
         * variable, so it is not inlined into callers and cannot be a switch case label or an
         * annotation value.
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
         * ButtonBar (2131755120) sorts ahead of Button_Dialog (2131755110) by name; by value it
         * comes right after Button_Single's 2131755119.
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
        public static final int BL_Widget_SeekBar2 = 2131755144;
        public static final int BL_Widget_SlidingButton = 2131755145;
        public static final int BL_Widget_TabBar = 2131755146;
        public static final int BL_Widget_TextView = 2131755147;
        public static final int BL_Widget_TextView_ListSeparator = 2131755148;
        public static final int BL_Widget_TextView_SpinnerItem = 2131755149;
        public static final int BL_Widget_Title = 2131755150;
        /**
         * The ids resume at 2131755174, after BLAra_Theme_NoDisplay's 2131755172.
         */
        public static final int FeedThemeSwipeBack = 2131755174;
        public static final int PushAssistActivityStyle = 2131755175;
        public static final int SearchTheme = 2131755176;
        /**
         * Blank final; the static block sets it to 2131755181, between SearchTheme's 2131755176
         * and bubble_pop_animation's 2131755183.
         */
        public static final int WkFeedApplyDialog;
        /**
         * Blank final; the static block sets it to 2131755182.
         */
        public static final int WkFeedFullScreenDialog;
        public static final int bubble_pop_animation = 2131755183;
        public static final int category_text = 2131755184;
        public static final int comment_bar_num = 2131755185;
        /**
         * Blank final; the static block sets it to 2131755186.
         */
        public static final int comment_pop_dialog;
        /**
         * Blank final; the static block sets it to 2131755187, one below the literal
         * dialog_activity_anim.
         */
        public static final int dialogWindowNoAnim;
        public static final int dialog_activity_anim = 2131755188;
        public static final int dialog_animation = 2131755189;
        public static final int dialog_button = 2131755190;
        /**
         * Blank final; the static block sets it to 2131755191.
         */
        public static final int dialog_common;
        public static final int dialog_content_share_ll = 2131755192;
        public static final int dialog_content_share_text = 2131755193;
        public static final int dialog_popup_anim = 2131755194;
        /**
         * Blank final; the static block sets it to 2131755195.
         */
        public static final int dialog_red_packet;
        public static final int edit_order_btn = 2131755196;
        public static final int feedWebViewProgressBarHorizontal = 2131755197;
        /**
         * Blank final; the static block sets it to 2131755198.
         */
        public static final int feed_dialog_bottom;
        public static final int initProgressStyle = 2131755201;
        public static final int item_image = 2131755202;
        public static final int like_edit = 2131755203;
        public static final int loadingProgressStyle = 2131755204;
        public static final int mySpinnerStyle = 2131755205;
        public static final int news_item = 2131755210;
        /**
         * Blank final; the static block sets it to 2131755211.
         */
        public static final int push_guide_dialog;
        public static final int section_item_divider_vertical = 2131755212;
        /**
         * Blank final; the static block sets it to 2131755215.
         */
        public static final int share_dialog;
        /**
         * Blank final; the static block sets it to 2131755216, one below the literal
         * share_dialog_divider.
         */
        public static final int share_dialog_bottom;
        public static final int share_dialog_divider = 2131755217;
        public static final int title_text = 2131755218;
        public static final int toolbar_action = 2131755219;
        public static final int videoProgressBarHorizontal = 2131755220;
        public static final int video_popup_toast_anim = 2131755221;
        /**
         * Blank final; the static block sets it to 2131755222, the highest style id in this class.
         */
        public static final int video_style_dialog_progress;

        static {
            // Each blank final of Style must be assigned exactly once here before Style finishes
            // initializing; a removed line or a second assignment to the same field fails
            // compilation. Values set here are not inlined into callers, so callers read them from
            // Style at run time.
            BL_Theme_Light_Dialog_Alert_Transparent = 2131755078;
            WkFeedApplyDialog = 2131755181;
            WkFeedFullScreenDialog = 2131755182;
            comment_pop_dialog = 2131755186;
            dialogWindowNoAnim = 2131755187;
            dialog_common = 2131755191;
            dialog_red_packet = 2131755195;
            feed_dialog_bottom = 2131755198;
            push_guide_dialog = 2131755211;
            share_dialog = 2131755215;
            share_dialog_bottom = 2131755216;
            video_style_dialog_progress = 2131755222;
        }
    }

    /**
     * Four raw resource ids in hex, 0x7f080000 to 0x7f080003, one per field and all consecutive.
     */
    public static final class RawResourceIds {
        public static final int authz_handler = 0x7f080000;
        public static final int coin_sound = 0x7f080001;
        public static final int get_content = 0x7f080002;
        public static final int silent = 0x7f080003;
    }

    /**
     * String ids in hex, all literals and so all constant variables. The list is mostly in name
     * order, so app_name (0x7f0d001b) appears among the appara_ entries that start at 0x7f0d0029.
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
         * 0x7f0d001b, far below its neighbours 0x7f0d0032 and 0x7f0d0035; only its name places it
         * here.
         */
        public static final int app_name = 0x7f0d001b;
        public static final int araapp_feed_comment = 0x7f0d0035;
        public static final int araapp_feed_play = 0x7f0d0036;
        /**
         * The araapp_framework_ strings hold 0x7f0d0000 to 0x7f0d0009 and the framework_ strings
         * further down hold 0x7f0d000a to 0x7f0d0012; the suffixes match but the resources differ,
         * so araapp_framework_ok (0x7f0d0007) and framework_ok (0x7f0d0010) are not
         * interchangeable.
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
         * The browser_ ids skip values, for example 0x7f0d004b then 0x7f0d004e, so this set cannot
         * be walked by adding 1.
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
        /**
         * The dialog_feeds_ strings sit at 0x7f0d007f to 0x7f0d0083, apart from the Style and
         * Layout entries with similar names, which are other kinds of resource.
         */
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
        /**
         * Five consecutive ids, 0x7f0d0134 to 0x7f0d0138, whose values happen to follow the
         * numeric suffixes 1 to 5.
         */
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
         * Parallel to the araapp_framework_ set but with its own ids, 0x7f0d000a to 0x7f0d0012.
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
         * The push_dlg_ strings hold 0x7f0d0013 and 0x7f0d0014, just after the framework_ block.
         */
        public static final int push_dlg_conent_download = 0x7f0d0013;
        public static final int push_dlg_title_download = 0x7f0d0014;
        /**
         * The refresh_header_ ids jump to 0x7f0d019b from 0x7f0d0014 just above.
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
         * The last string ids in this class, 0x7f0d01fa to 0x7f0d01ff.
         */
        public static final int task_button_finish = 0x7f0d01fa;
        public static final int task_button_get_money = 0x7f0d01fb;
        public static final int task_detail_head_daily = 0x7f0d01fc;
        public static final int task_detail_head_new = 0x7f0d01fd;
        public static final int task_sign_dialog_button = 0x7f0d01fe;
        public static final int task_sign_dialog_tip = 0x7f0d01ff;
    }

/**
 * Every field here is copied from com.elbebex.feed.R. The ints are whatever the resource build
 * assigned, and they can change whenever resources are added, removed or renamed. Store or send a
 * resource name rather than one of these numbers. If the R fields are compile-time constants,
 * javac inlines these values into every caller. In that case, callers and this class must be
 * rebuilt together after a resource change.
 */
	/**
	 * Layout ids are meant for inflation, for example LayoutInflater.inflate or setContentView.
	 * The right-hand side must name a file that really exists under res/layout for the module that
	 * generates com.elbebex.feed.R. Deleting or renaming that file makes this class fail to
	 * compile before any caller does.
	 */
	public static final class Layout {
		/** 指定搜索时显示的activity */
		public static final int activity_search = 2130903040;

		/** 分隔线 */
		public static final int araapp_framework_action_bar_divider = 2130903042;
		/**
		 * Every value in Layout is an int literal, so compiling this class checks nothing against
		 * the layout files. The araapp_framework_ layouts run up to 2130903068, while the
		 * framework_ layouts further down use the same suffixes with separate ids from 2130903225.
		 */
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
		/**
		 * araapp_framework_fragment_activity (2130903054) and framework_fragment_activity
		 * (2130903241) are distinct layouts, and framework_fragmentactivity (2130903242), which
		 * differs only by an underscore, is a third.
		 */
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
		 * Values jump from 2130903068 to 2130903077 here; the ids in between are not held by any
		 * field of this class.
		 */
		public static final int bubble_view = 2130903077;

		public static final int dialog_feeds_onepic_layout = 2130903079;

		public static final int dialog_feeds_threepic_layout = 2130903080;

		/** 信息流退出 */
		public static final int dialog_with_feeds_quit_layout = 2130903081;

		/** 信息流查看 */
		public static final int dialog_with_feeds_view_layout = 2130903082;
		/**
		 * The two dislike_ layouts take consecutive ids, 2130903083 and 2130903084.
		 */
		public static final int dislike_first_item = 2130903083;
		public static final int dislike_second_item = 2130903084;

		/** 消息 */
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
		/**
		 * A light and a _dark variant sit on adjacent ids, 2130903105 and 2130903106; nothing here
		 * chooses between them, the caller picks one by name.
		 */
		public static final int feed_comment_empty = 2130903105;
		public static final int feed_comment_empty_dark = 2130903106;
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

		/** 通用Dialog */
		public static final int feed_dialog_common = 2130903130;

		/** 分享弹框 */
		public static final int feed_dialog_cotent_share = 2130903131;
		public static final int feed_dialog_dislike_edit = 2130903132;
		public static final int feed_dialog_photos_save = 2130903133;
		public static final int feed_dislike_layout = 2130903134;
		public static final int feed_dislike_sublayout = 2130903135;

		/** 没有数据文件 */
		public static final int feed_empty_layout = 2130903136;

		/** 加载出错文件 */
		public static final int feed_error_layout = 2130903137;
		public static final int feed_fav_item_new_text = 2130903138;
		public static final int feed_fav_list_new = 2130903139;
		public static final int feed_focus_user_view = 2130903140;
		public static final int feed_fragment_small_video = 2130903141;
		public static final int feed_guide_push = 2130903142;
		public static final int feed_hb_dialog = 2130903143;

		/** 首页 */
		public static final int feed_home_nosearch_layout = 2130903144;
		public static final int feed_home_search_layout = 2130903145;
		public static final int feed_hotsoon_normal_item = 2130903146;

		public static final int feed_img_title_bar = 2130903147;

		/** 初始加载 */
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

		/** 加载更多 */
		public static final int feed_load_more_layout = 2130903159;

		/** 加载提示 */
		public static final int feed_loading_layout = 2130903160;
		public static final int feed_loading_view = 2130903161;

		/** native 化页面 */
		public static final int feed_native_page = 2130903162;

		/** 相似推荐分割线 */
		public static final int feed_new_relate_bottom_devide = 2130903163;

		/** 相似推荐头部 */
		public static final int feed_new_relate_header = 2130903164;

		/** 评论 */
		public static final int feed_news_comment_layout = 2130903165;
		public static final int feed_news_content = 2130903166;
		public static final int feed_news_fragment = 2130903167;
		public static final int feed_news_hotsoon_video_view = 2130903168;
		public static final int feed_news_interest_item = 2130903169;
		public static final int feed_news_interest_layout = 2130903170;
		public static final int feed_news_interest_submit_layout = 2130903171;

		/** 没有网络文件 */
		public static final int feed_no_net_layout = 2130903172;
		/**
		 * The _dark variant is 2130903173, one above feed_no_net_layout.
		 */
		public static final int feed_no_net_layout_dark = 2130903173;

		public static final int feed_normal_invite_friend = 2130903174;
		public static final int feed_notice_view = 2130903175;

		/** 相似推荐分割线 */
		public static final int feed_old_relate_top_devide = 2130903176;

		/** 大图广告 */
		public static final int feed_photo_advert_page = 2130903177;

		public static final int feed_photo_advert_progress = 2130903178;

		/** 大图Page页面 */
		public static final int feed_photo_detail_page = 2130903179;

		/** 大图页面-推荐列表页封面 */
		public static final int feed_photo_related_cover = 2130903180;

		/** 大图页面-推荐列表页 */
		public static final int feed_photo_related_item = 2130903181;

		/** 大图页推荐页 */
		public static final int feed_photo_related_page = 2130903182;

		public static final int feed_photos_description = 2130903183;

		public static final int feed_pop_window = 2130903184;
		public static final int feed_popad_window = 2130903185;

		/** feed进度文件 */
		public static final int feed_progressbar_r = 2130903186;

		public static final int feed_read_toast_lay_new = 2130903187;

		/*红包布局*/
		public static final int feed_red_packet_lay = 2130903188;
		public static final int feed_red_pocket_timer_lay = 2130903189;

		public static final int feed_relate_item = 2130903190;
		public static final int feed_relate_view = 2130903191;

		/** 没有搜索数据 */
		public static final int feed_search_empty_layout = 2130903192;
		public static final int feed_search_page = 2130903193;

		/** 搜索 */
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

		/** 自动播放处理框 */
		public static final int feed_video_auto_play_remind = 2130903204;

		/** 视频详情布局 */
		public static final int feed_video_detail_info = 2130903205;
		public static final int feed_video_detail_item_ad = 2130903206;
		public static final int feed_video_detail_item_play = 2130903207;
		public static final int feed_video_detail_item_play_ad = 2130903208;
		public static final int feed_video_detail_layout = 2130903209;
		public static final int feed_video_detail_layout_new = 2130903210;
		public static final int feed_video_dialog_brightness = 2130903211;

		/** 拖动播放UI */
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

		/** 浏览器 */
		public static final int feed_webview_page = 2130903224;
		/**
		 * The framework_ layouts start here at 2130903225 and continue in one run to 2130903280.
		 */
		public static final int framework_action_bar_divider = 2130903225;
		public static final int framework_action_bar_icon_button = 2130903226;
		public static final int framework_action_bar_text_button = 2130903227;
		public static final int framework_action_bar_title_button = 2130903228;
		public static final int framework_alert_dialog = 2130903229;

		public static final int framework_alert_dialog_bottom = 2130903230;

		/** 自定义的Alert Dialog */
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
		 * 2130903242 is a separate layout from framework_fragment_activity (2130903241) on the
		 * line above, though the names differ by one underscore.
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

		/** 推送 */
		public static final int push_expandable_big_image_notification = 2130903289;
		public static final int push_expandable_big_text_notification = 2130903290;
		public static final int push_pure_pic_notification = 2130903291;
		public static final int push_sdk_noti_img = 2130903292;
		public static final int push_sdk_noti_txt = 2130903293;
		public static final int push_sdk_noti_txt_big = 2130903294;
		public static final int push_sdk_noti_txt_wide_icon = 2130903295;
		public static final int push_transfer_wide_image = 2130903296;

		/** 下拉刷新 */
		public static final int layout_classic_refresh = 2130903286;
		/**
		 * list_item is 2130903287, one above layout_classic_refresh's 2130903286; the push_
		 * layouts listed before them hold higher ids, 2130903289 to 2130903296.
		 */
		public static final int list_item = 2130903287;
		/**
		 * The task_ layouts jump to 2130903318, from 2130903296 at the top of the push_ run, and
		 * continue to 2130903324.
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
	 * View ids. Fields with a literal are constant variables. The blank finals get their values in
	 * the static block at the end of the class, and that block also covers the fields declared
	 * after the block comment further down, since they are still inside Id's braces.
	 */
	public static final class Id {
		/**
		 * These capitalized names, 2131624057 to 2131624061, are listed first because uppercase
		 * letters sort before lowercase ones.
		 */
		public static final int FixedBehind = 2131624057;
		public static final int FixedFront = 2131624058;
		public static final int MatchLayout = 2131624059;
		public static final int Scale = 2131624060;
		public static final int Translate = 2131624061;
		/**
		 * Placed here by name only; the two ids that follow, 2131623936 and 2131623937, are lower
		 * than this one.
		 */
		public static final int action_view_comment = 2131624628;
		public static final int actionbottombar = 2131623936;
		public static final int actiontopbar = 2131623937;
		public static final int alertTitle = 2131623938;
		public static final int all = 2131624069;
		public static final int all_container = 2131623939;
		public static final int android_switchWidget = 2131623940;
		public static final int app_img = 2131624725;
		public static final int attach_content = 2131624194;
		public static final int body_container = 2131623941;
		public static final int body_content = 2131623942;
		public static final int bottom = 2131624053;
		public static final int bottom_divider = 2131623943;
		public static final int bottom_layout = 2131624479;
		public static final int bottombar_container = 2131623944;
		public static final int btnShowFavoriteTitle = 2131624091;
		public static final int bubble_text = 2131624142;
		public static final int button1 = 2131623945;
		public static final int button2 = 2131623946;
		public static final int button3 = 2131623947;
		public static final int buttonPanel = 2131623948;
		public static final int button_bar = 2131624366;
		public static final int cancel = 2131624154;
		public static final int clock_layout = 2131624497;
		public static final int close_img = 2131624152;
		public static final int cmt_report_title = 2131624355;
		public static final int commentBar_photo_layout = 2131624188;
		public static final int comment_divider = 2131624337;
		public static final int confirm = 2131624155;
		public static final int contentPanel = 2131623952;
		/**
		 * customPanel and custom_panel differ only in case and an underscore but hold different
		 * ids, 2131623953 and 2131623954.
		 */
		public static final int customPanel= 2131623953;
		public static final int custom_panel= 2131623954;
		public static final int dialog_feed_ad_tag= 2131624147;
		public static final int dialog_feed_img= 2131624148;
		public static final int dialog_feed_img1= 2131624149;
		public static final int dialog_feed_img2= 2131624150;
		public static final int dialog_feed_img3= 2131624151;
		public static final int dialog_feed_title= 2131624146;
		public static final int dislike_sub_input= 2131624388;
		public static final int dl_img= 2131624845;
		public static final int dot= 2131624319;

/**
 * Resource identifiers used by the feed screens.
 */
    /**
     * View id constants.
     */
        public static final int duration_progressbar;
        /**
         * Blank final; the static block sets it to 2131624083.
         */
        public static final int edit_finished;
        public static final int edittext_container = 2131623956;
        /**
         * Blank final; the static block sets it to 2131624130.
         */
        public static final int errorLayout;
        /**
         * Blank final; the static block sets it to 2131624391.
         */
        public static final int error_refresh;
        /**
         * Blank final; the static block sets it to 2131624476.
         */
        public static final int exit_layout;
        public static final int expand = 2131624062;
        /**
         * Blank final; the static block sets it to 2131624082, one below edit_finished.
         */
        public static final int expand_history;
        /**
         * Blank final set to 2131624087; favorite_title two lines down is another id, 2131624088,
         * despite the similar name.
         */
        public static final int favoriteTitle;
        /**
         * Blank final; the static block sets it to 2131624094.
         */
        public static final int favoriteWords;
        /**
         * Blank final; the static block sets it to 2131624410.
         */
        public static final int favorite_delete_layout;
        /**
         * Blank final; the static block sets it to 2131624086.
         */
        public static final int favorite_items;
        public static final int favorite_title = 2131624088;
        /**
         * Blank final; the static block sets it to 2131624516.
         */
        public static final int feed_anim_container;
        /**
         * Blank final; the static block sets it to 2131624517.
         */
        public static final int feed_anim_view;
        public static final int feed_channel_icon_collapse;
        public static final int feed_comment_edit_root;
        /**
         * Blank final set to 2131624425, far from the literal feed_content_container's 2131624512
         * on the next line.
         */
        public static final int feed_content;
        public static final int feed_content_container = 2131624512;
        /**
         * Blank final set to 2131624428; the layout of the same name is Layout.feed_empty_layout,
         * 2130903136, a different resource.
         */
        public static final int feed_empty_layout;
        /**
         * Blank final set to 2131624514; Layout.feed_error_layout (2130903137) is a different
         * resource with the same name.
         */
        public static final int feed_error_layout;
        public static final int feed_fav_end_lay;
        public static final int feed_fav_load_more_failed;
        public static final int feed_fav_loading_more;
        public static final int feed_favorite_list;
        /**
         * Blank final; the static block sets it to 2131623957.
         */
        public static final int feed_img_index;
        /**
         * Blank final; the static block sets it to 2131623958.
         */
        public static final int feed_img_url;
        public static final int feed_item_attach_download;
        public static final int feed_item_attach_info;
        public static final int feed_item_attach_info_layout;
        public static final int feed_item_attach_title;
        public static final int feed_item_content;
        public static final int feed_item_dislike;
        public static final int feed_item_divider;
        public static final int feed_item_download;
        /**
         * feed_item_image1 to feed_item_image3 receive consecutive ids, 2131623967 to 2131623969,
         * from the static block.
         */
        public static final int feed_item_image1;
        public static final int feed_item_image2;
        public static final int feed_item_image3;
        public static final int feed_item_imagelayout;
        public static final int feed_item_info;
        public static final int feed_item_relate_view;
        public static final int feed_item_right_tag;
        public static final int feed_item_rootlayout;
        public static final int feed_item_service_avatar;
        public static final int feed_item_service_follow;
        public static final int feed_item_service_icon;
        public static final int feed_item_service_line;
        public static final int feed_item_service_msglayout;
        public static final int feed_item_tag;
        public static final int feed_item_title;
        /**
         * Blank final; the static block sets it to 2131623982.
         */
        public static final int feed_item_toptag;
        /**
         * The literal feed_item_video_ ids, 2131623983 to 2131623990, fill the range between
         * feed_item_toptag (2131623982) and feed_item_videoplayer (2131623991), which are both set
         * in the static block; having a literal or a static assignment has no bearing on a field's
         * value.
         */
        public static final int feed_item_video_back = 2131623983;
        public static final int feed_item_video_bottomlayout = 2131623984;
        public static final int feed_item_video_fullscreen = 2131623985;
        public static final int feed_item_video_play = 2131623986;
        public static final int feed_item_video_seekbar = 2131623987;
        public static final int feed_item_video_thumb = 2131623988;
        public static final int feed_item_video_tip = 2131623989;
        public static final int feed_item_videolayout = 2131623990;
        /**
         * Blank final; the static block sets it to 2131623991.
         */
        public static final int feed_item_videoplayer;
        public static final int feed_item_wechat_detaillayout;
        public static final int feed_item_wechat_head;
        /**
         * Blank final; the static block sets it to 2131624515.
         */
        public static final int feed_list;
        public static final int feed_load_more;
        public static final int feed_load_more_failed;
        /**
         * Blank final; the static block sets it to 2131624513. Drawable2.feed_loading is a
         * drawable id of the same name, 2130837833.
         */
        public static final int feed_loading;
        public static final int feed_loading_more;
        /**
         * Blank final; the static block sets it to 2131623994.
         */
        public static final int feed_news;
        public static final int feed_no_net_image = 2131624389;
        public static final int feed_no_net_text = 2131624390;
        /**
         * Blank final set to 2131624532, one above the literal feed_notice_toast_layout on the
         * next line.
         */
        public static final int feed_notice_toast;
        public static final int feed_notice_toast_layout = 2131624531;
        /**
         * Blank final; the static block sets it to 2131624518.
         */
        public static final int feed_page;
        public static final int feed_red_packet_img;
        /**
         * Blank final; the static block sets it to 2131624519. Drawable2.feed_red_packet_mini is a
         * different resource, 2130837887.
         */
        public static final int feed_red_packet_mini;
        public static final int feed_red_packet_timer_remind;
        public static final int feed_red_pocket_timer_photo_lay;
        public static final int feed_red_pocket_timer_progress;
        public static final int feed_red_pocket_timer_video_lay;
        /**
         * Blank final; the static block sets it to 2131624409.
         */
        public static final int feed_refresh_view;
        public static final int feed_small_video_guide_finger;
        public static final int feed_small_video_guide_lay;
        public static final int feed_small_video_guide_text;
        public static final int feed_small_video_guide_top;
        public static final int feed_small_video_recyclerview;
        /**
         * Blank final; the static block sets it to 2131623995.
         */
        public static final int feed_tab;
        public static final int feed_video_big_ad_img;
        public static final int feed_video_center_lay;
        public static final int feed_video_center_title;
        public static final int feed_video_comment_header_close;
        public static final int feed_video_detail_auto_next_remind;
        public static final int feed_video_detail_comment_header;
        public static final int feed_video_detail_comment_lay;
        public static final int feed_video_detail_item_shadow;
        public static final int feed_video_info_btn;
        public static final int feed_video_lite_share_lay;
        public static final int feed_video_lite_share_moment;
        public static final int feed_video_lite_share_wechat;
        public static final int feed_video_relate_header_item_shadow;
        /**
         * A literal, 2131623998, one above feed_video_info_btn's 2131623997, which is set in the
         * static block.
         */
        public static final int feed_video_toobar = 2131623998;
        public static final int feed_video_user_info;
        public static final int feed_video_volume_status;
        public static final int feed_video_volume_status_full;
        /**
         * Blank final; the static block sets it to 2131624665, and feed_webview_progressbar on the
         * next line gets 2131624666.
         */
        public static final int feed_webview;
        public static final int feed_webview_progressbar;
        public static final int feedsView = 2131624153;
        public static final int feeds_layout = 2131624156;
        /**
         * Blank final; the static block sets it to 2131624509.
         */
        public static final int flash_loading;
        public static final int float_refresh_btn;
        public static final int float_refresh_layout;
        /**
         * A literal, 2131624416, sitting inside the focus_user_ run that the static block fills,
         * between focus_user_left_lay (2131624415) and focus_user_icon (2131624417).
         */
        public static final int focus_box = 2131624416;
        public static final int focus_user_button;
        public static final int focus_user_button_text;
        public static final int focus_user_content;
        public static final int focus_user_icon;
        public static final int focus_user_left_lay;
        public static final int focus_user_progress;
        public static final int focus_user_title;
        public static final int focus_user_title_center;
        public static final int fragment_container = 2131623999;
        public static final int full_screen_ad_img;
        public static final int fullscreen_fullscreen;
        public static final int fullscreen_list;
        public static final int hb_dialog_close_btn;
        public static final int hb_dialog_pop_img;
        /**
         * Blank final; the static block sets it to 2131624426.
         */
        public static final int header;
        /**
         * Blank final set to 2131624685, far from header's 2131624426 despite the shared prefix.
         */
        public static final int header_root;
        public static final int headlines_fragment = 2131624574;
        public static final int hierarchy = 2131624000;
        /**
         * Blank final; the static block sets it to 2131624078.
         */
        public static final int historyLayout;
        public static final int historyTitle = 2131624079;
        public static final int historyWords;
        /**
         * Blank final set to 2131624081; historyTitle, two lines up, is a different id,
         * 2131624079.
         */
        public static final int history_title;
        public static final int history_title_layout;
        public static final int history_word;
        public static final int home_search;
        public static final int hot_reply;
        public static final int hotsoon_root = 2131624522;
        public static final int icon = 2131624001;
        public static final int icon_remove;
        /**
         * Blank final; the static block sets it to 2131624546.
         */
        public static final int image;
        public static final int imageView = 2131624201;
        public static final int img_commentBar_bubble;
        public static final int img_commentBar_fav;
        public static final int img_commentBar_like;
        public static final int img_commentBar_share;
        public static final int img_focus_lay;
        public static final int img_guide_push_close;
        public static final int img_guide_push_pic = 2131624431;
        public static final int img_loading_fail;
        public static final int img_loading_rotate;
        public static final int img_message_item_head;
        public static final int img_message_item_like = 2131624462;
        public static final int img_photo_advert;
        public static final int img_photo_related_item;
        public static final int img_reply_detail_news;
        public static final int img_title_close = 2131624602;
        public static final int img_title_lay;
        public static final int img_title_left;
        public static final int img_title_more;
        public static final int input_layout = 2131624302;
        public static final int interest_grid;
        public static final int interest_item_icon;
        public static final int interest_item_txt;
        public static final int interest_submit;
        public static final int interest_title;
        public static final int internalEmpty = 2131624002;
        public static final int isexpand = 2131624003;
        public static final int item_touch_helper_previous_elevation = 2131624004;
        public static final int iv_logo = 2131624707;
        /**
         * Blank final; the static block sets it to 2131624241.
         */
        public static final int last;
        public static final int layout_bottom;
        public static final int layout_bottom_fullscreen;
        public static final int layout_bottom_list;
        public static final int layout_comment_bubble;
        public static final int layout_comment_detail;
        public static final int layout_comment_fav;
        public static final int layout_comment_icons;
        public static final int layout_comment_like;
        public static final int layout_comment_reply;
        public static final int layout_comment_reply_title;
        public static final int layout_comment_share;
        public static final int layout_loading_fail;
        public static final int layout_photo_advert;
        public static final int layout_photo_advert_arrow;
        public static final int layout_photo_advert_download;
        public static final int layout_photo_bottom_text;
        public static final int layout_photo_cover;
        public static final int layout_photo_related_cover;
        public static final int layout_photos_preDesc;
        public static final int layout_reply_container;
        public static final int layout_title_center;
        public static final int layout_title_close;
        public static final int layout_title_left;
        public static final int layout_title_reply = 2131624599;
        public static final int layout_title_right;
        public static final int layout_top;
        public static final int left = 2131624054;
        public static final int left_fragment_container = 2131624005;
        public static final int left_icon = 2131624006;
        public static final int lighting_effect;
        public static final int like_anim;
        public static final int like_count;
        public static final int like_icon;
        public static final int like_layout;
        /**
         * Blank final; the static block sets it to 2131624206.
         */
        public static final int line;
        public static final int listContainer = 2131624007;
        public static final int lnr_message_item_center = 2131624460;
        public static final int lnr_message_item_content = 2131624458;
        public static final int load_error = 2131624247;
        /**
         * Blank final; the static block sets it to 2131624239.
         */
        public static final int loading;
        public static final int loadingLayout;
        public static final int loading_img;
        public static final int loading_layout_photo_item;
        public static final int loading_layout_photo_main;
        public static final int loading_message;
        public static final int loading_message_list;
        /**
         * Blank final; the static block sets it to 2131624327.
         */
        public static final int loadmore;
        public static final int lock_feed_page;
        public static final int logo;
        public static final int lottie_layer_name = 2131624008;
        public static final int ly_share_center_line;
        public static final int mAutoCompleteTv;
        public static final int mRefreshText;
        public static final int main_content_view = 2131624107;
        public static final int main_layout = 2131624106;
        public static final int main_left_drawer_layout = 2131624009;
        public static final int main_right_drawer_layout = 2131624010;
        public static final int menu_icon = 2131624011;
        public static final int menu_title = 2131624012;
        public static final int message = 2131624013;
        public static final int moreLayout;
        public static final int more_place_holder;
        public static final int negative_bt;
        public static final int news_bottom_edit;
        public static final int news_comment_edit_text;
        public static final int news_edit;
        public static final int news_fav_pic_num;
        public static final int news_fav_video_time;
        public static final int news_image_first;
        public static final int news_image_second;
        public static final int news_image_third;
        public static final int news_one_image;
        public static final int news_three_images_lay;
        public static final int news_title;
        /**
         * start, last and next are set in the static block to 2131624240, 2131624241 and
         * 2131624242.
         */
        public static final int next;
        public static final int nickname;
        public static final int no_content_image = 2131624412;
        public static final int no_content_layout = 2131624411;
        public static final int no_net_image = 2131624122;
        public static final int no_net_lay;
        public static final int no_net_text = 2131624123;
        public static final int none = 2131624066;
        public static final int normalLayout;
        public static final int notice_layout;
        public static final int open_detail_ad_txt;
        public static final int parentPanel = 2131624014;
        public static final int photoView_layout;
        public static final int photo_layout_desc;
        public static final int pop_close;
        public static final int pop_content;
        public static final int pop_count;
        public static final int pop_image;
        public static final int pop_progress = 2131624559;
        public static final int pop_webview;
        public static final int pop_webview_layout;
        public static final int positive_bt;
        /**
         * A view id, 2131624015; it shares only the name fragment with
         * Styleable.TabColorTextView_progress, which is an array position.
         */
        public static final int progress = 2131624015;
        public static final int progressBar_advert_download;
        public static final int progressContainer = 2131624016;
        public static final int progress_icon = 2131624017;
        public static final int progress_photo_advert;
        public static final int progress_text = 2131624018;
        public static final int progressbar = 2131624019;
        public static final int progresstext = 2131624020;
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
        public static final int recommend = 2131624295;
        public static final int recommend_tip = 2131624296;
        /**
         * Blank final; the static block sets it to 2131624291.
         */
        public static final int recy;
        public static final int recycle_view_message;
        public static final int recyclerView_photo_related;
        public static final int red_packet_close;
        public static final int red_packet_open_button;
        public static final int relLayout_message_like_quote = 2131624465;
        public static final int relLayout_message_reply_quote = 2131624470;
        public static final int relLayout_reply_comment_news;
        public static final int relate_news = 2131624571;
        /**
         * Blank final; the static block sets it to 2131624320.
         */
        public static final int reply;
        public static final int replyDragLayout;
        public static final int reply_list;
        public static final int reply_loading;
        public static final int report;
        public static final int report_reason;
        public static final int report_reason_cancle;
        public static final int repost_check_btn;
        public static final int repost_layout;
        public static final int restart = 2131624064;
        public static final int retry;
        public static final int reverse = 2131624065;
        public static final int right = 2131624055;
        public static final int right_arrow = 2131624023;
        public static final int right_icon = 2131624024;
        public static final int right_value = 2131624025;
        /**
         * Blank final; the static block sets it to 2131624182.
         */
        public static final int root;
        public static final int root_view = 2131624286;
        public static final int rv;
        public static final int scanning_progress = 2131624026;
        public static final int scrollIndicatorDown = 2131624668;
        public static final int scrollIndicatorUp = 2131624667;
        /**
         * Blank final set to 2131624027, between the literals scanning_progress (2131624026) and
         * the earlier block near 2131624029.
         */
        public static final int scrollView;
        public static final int scrollViewLayout = 2131624077;
        public static final int scroll_photos_desc = 2131624189;
        public static final int seacrh_mode_tab_line;
        public static final int searchDelIcon;
        public static final int searchEt;
        public static final int searchResult;
        public static final int searchViewLayout = 2131624074;
        public static final int search_btn;
        public static final int search_hb_banner;
        public static final int search_view;
        public static final int section_title;
        public static final int seekbar = 2131624029;
        public static final int select_dialog_listview = 2131624030;
        public static final int setting;
        public static final int share_item_text;
        public static final int share_layout = 2131624630;
        public static final int share_line_first;
        public static final int share_line_second;
        public static final int shimmer_logo;
        public static final int showFavoriteImage;
        public static final int showFavoriteLayout;
        public static final int showFavoriteText;
        public static final int shrink = 2131624063;
        public static final int signView;
        public static final int sign_coin;
        public static final int sign_coin_bg;
        public static final int sign_ll;
        public static final int sign_root;
        public static final int small_item_lay;
        public static final int small_item_root;
        public static final int small_star1 = 2131624582;
        public static final int small_star2 = 2131624583;
        public static final int small_star3 = 2131624584;
        public static final int small_star4 = 2131624585;
        public static final int small_star5 = 2131624586;
        public static final int small_star_image_layout;
        public static final int small_text;
        public static final int small_video_bottom_lay;
        public static final int small_video_content;
        public static final int small_video_dislik_img;
        public static final int small_video_imageView;
        public static final int small_video_like_anim;
        public static final int small_video_like_count;
        public static final int small_video_like_icon;
        public static final int small_video_like_layout;
        public static final int small_video_play_count;
        public static final int small_video_play_icon;
        public static final int small_video_root = 2131624575;
        public static final int small_video_share = 2131624485;
        public static final int small_video_share_icon;
        public static final int small_video_share_layout;
        public static final int small_video_tite;
        public static final int small_video_title_group;
        public static final int small_video_title_layout;
        public static final int small_video_user_img;
        public static final int small_video_user_name;
        public static final int small_video_viewpager;
        public static final int small_video_zan_count;
        public static final int ss_loading = 2131624328;
        /**
         * Blank final; the static block sets it to 2131624240.
         */
        public static final int start;
        public static final int statusBar;
        public static final int statusCoin;
        public static final int status_bar;
        public static final int status_gold_icon;
        public static final int status_icon;
        public static final int status_ll = 2131624207;
        public static final int statusll;
        public static final int strong = 2131624067;
        public static final int submit_loading;
        public static final int surface_container;
        public static final int swipe_top_tab;
        public static final int swiperefresh = 2131624031;
        public static final int tab_container = 2131624032;
        public static final int tab_image = 2131624033;
        public static final int tab_reddot;
        public static final int tab_reddot_count;
        public static final int tab_reddot_img;
        public static final int tab_text = 2131624034;
        public static final int tab_text_unread = 2131624035;
        public static final int tab_text_unread_dot = 2131624036;
        public static final int tab_title;
        public static final int tabbar = 2131624037;
        public static final int tag_comment_num = 2131624402;
        public static final int tag_source;
        public static final int tag_time;
        public static final int task_arrow;
        public static final int task_banner_root;
        public static final int task_banner_view;
        public static final int task_detail_bottom_lay;
        public static final int task_detail_button;
        public static final int task_detail_des;
        public static final int task_detail_gold;
        public static final int task_detail_left_line = 2131624851;
        public static final int task_detail_left_line_below = 2131624859;
        public static final int task_detail_money;
        public static final int task_detail_money_lay = 2131624853;
        public static final int task_detail_status_finish;
        public static final int task_detail_title;
        public static final int task_detail_top_lay;
        public static final int task_head_divider = 2131624863;
        public static final int task_head_line = 2131624862;
        public static final int task_recyclerview;
        public static final int task_status_bar;
        public static final int task_swipe_refresh_lay;
        public static final int task_text_header_title;
        public static final int task_user_text;
        /**
         * Blank final; the static block sets it to 2131624690.
         */
        public static final int text;
        public static final int text_item;
        /**
         * Blank final; the static block sets it to 2131624212.
         */
        public static final int thumb;
        /**
         * Blank final; the static block sets it to 2131624318.
         */
        public static final int time;
        public static final int time_and_reply;
        public static final int time_clock;
        public static final int time_coin;
        public static final int time_countdown;
        public static final int time_space;
        public static final int time_task;
        public static final int tip_list;
        public static final int tips = 2131624038;
        public static final int tips_icon = 2131624039;
        public static final int tips_text = 2131624040;
        public static final int titleBar;
        public static final int titleBar_comment;
        public static final int titleBar_comment_reply = 2131624638;
        public static final int title_area;
        public static final int title_bar_message;
        public static final int title_full;
        public static final int title_list;
        public static final int title_panel = 2131624041;
        public static final int title_template = 2131624042;
        public static final int toolBar_comment;
        public static final int toolBar_comment_reply;
        public static final int tool_bar;
        public static final int top = 2131624056;
        public static final int topPanel = 2131624043;
        public static final int top_arrow;
        public static final int top_divider = 2131624044;
        public static final int top_full;
        public static final int top_list;
        public static final int topbar_container = 2131624052;
        public static final int total_fullscreen;
        public static final int total_list;
        public static final int ttView;
        public static final int ttview_layout;
        public static final int tv = 2131624292;
        public static final int tv_brightness;
        public static final int tv_btn_edit;
        public static final int tv_current;
        public static final int tv_duration;
        public static final int tv_tip;
        public static final int tv_volume;
        public static final int txt_commentBar_input;
        public static final int txt_commentBar_num;
        public static final int txt_dialog_photo_cancel;
        public static final int txt_dialog_photo_save;
        public static final int txt_loading_fail;
        public static final int txt_loading_retry;
        public static final int txt_message_item_content;
        public static final int txt_message_item_more_like;
        public static final int txt_message_item_nick;
        public static final int txt_message_item_quote;
        public static final int txt_message_item_time;
        public static final int txt_photo_advert_download;
        public static final int txt_photo_advert_source;
        public static final int txt_photo_advert_title;
        public static final int txt_photo_advert_toRelated = 2131624541;
        public static final int txt_photo_related_item;
        public static final int txt_photo_related_item_tag;
        public static final int txt_photos_desc;
        public static final int txt_photos_index;
        public static final int txt_photos_sum;
        public static final int txt_photos_tag;
        public static final int txt_reply = 2131624600;
        public static final int txt_reply_detail_news;
        public static final int txt_title;
        public static final int txt_title_debug;
        public static final int txt_title_submit;
        public static final int unlock = 2131624496;
        public static final int unlock_layout;
        public static final int user_info_layout = 2131624486;
        public static final int vImg;
        public static final int vTitle;
        public static final int verticalDrag;
        public static final int video_ad_back_img;
        public static final int video_ad_close_img;
        public static final int video_ad_close_layout;
        public static final int video_ad_close_txt;
        public static final int video_ad_download_button;
        public static final int video_ad_download_ds = 2131624620;
        public static final int video_ad_img;
        public static final int video_ad_time_txt;
        public static final int video_ad_title_txt;
        public static final int video_ad_user;
        public static final int video_audio_mute_remind;
        public static final int video_audio_mute_remind_icon;
        public static final int video_audio_open_remind;
        public static final int video_audio_open_tv;
        public static final int video_audio_remind;
        public static final int video_back;
        public static final int video_bottom = 2131624617;
        public static final int video_comment_lay;
        public static final int video_comment_number;
        public static final int video_comment_reply_layout;
        public static final int video_continue_replay_lay;
        public static final int video_continue_time_txt;
        public static final int video_current_time;
        public static final int video_detail_ad_image;
        public static final int video_detail_ad_title;
        public static final int video_detail_error = 2131624664;
        public static final int video_detail_lay;
        public static final int video_detail_lay_ad = 2131624632;
        public static final int video_detail_list = 2131624634;
        public static final int video_detail_recycler_view_new;
        public static final int video_detail_recycleview;
        public static final int video_detail_title;
        public static final int video_duration;
        public static final int video_duration_anim_view;
        public static final int video_duration_layout;
        public static final int video_finish_replay_lay;
        public static final int video_finish_share_moment;
        public static final int video_finish_share_qq;
        public static final int video_finish_share_qqzone;
        public static final int video_finish_share_wechat;
        public static final int video_header_title = 2131624656;
        public static final int video_info_arrow;
        public static final int video_info_cnt;
        public static final int video_info_desc;
        public static final int video_info_share;
        public static final int video_info_share_copy;
        public static final int video_info_share_moment;
        public static final int video_info_share_wechat;
        public static final int video_info_time;
        public static final int video_info_tip;
        public static final int video_info_title;
        public static final int video_like;
        public static final int video_load_error_retry;
        public static final int video_loadmore;
        public static final int video_net_error;
        public static final int video_pause_play_txt;
        public static final int video_play;
        public static final int video_play_continue_layout;
        public static final int video_play_count;
        public static final int video_play_finish;
        public static final int video_play_finish_ad;
        public static final int video_play_layout;
        public static final int video_player;
        public static final int video_quiet_flag;
        public static final int video_relative_image;
        public static final int video_relative_title_txt;
        public static final int video_remain_duration = 2131624282;
        public static final int video_share;
        public static final int video_title_layout;
        public static final int video_title_more_view;
        public static final int video_title_more_view_full;
        public static final int video_user;
        public static final int video_user_tag = 2131624619;
        public static final int video_wifi_tip;
        public static final int video_youku_remind;
        public static final int viewPager_photos;
        public static final int viewStub_photo_related;
        public static final int view_message_divider;
        public static final int view_titleBar_main;
        public static final int view_title_divider;
        public static final int volume_image_tip;
        public static final int volume_progressbar;
        public static final int weak = 2131624068;
        /**
         * Blank final set to 2131624499, between clock (2131624498) and date (2131624500).
         */
        public static final int week;
        /**
         * Blank final set to 2131624252; the literal wifi_tip is 2131624250 and video_wifi_tip
         * gets 2131624249.
         */
        public static final int wifi_play;
        public static final int wifi_tip = 2131624250;

    /**
     * These fields still belong to Id despite the shallower indent: Id's closing brace comes after
     * the static block below. Each is a blank final that the static block assigns.
     */
    public static final int anim_item_view;
    /**
     * The attach_ ids are 2131624195 to 2131624198 but in name order, not value order: close 198,
     * error 196, reload 197, webview 195.
     */
    public static final int attach_close;
    public static final int attach_error;
    public static final int attach_reload;
    public static final int attach_webview;
    public static final int auto_dialog_close;
    public static final int auto_dialog_content;
    public static final int avatar;
    /**
     * Blank final; the static block sets it to 2131624215.
     */
    public static final int back;
    public static final int backgournd;
    public static final int battery_level;
    public static final int battery_time_layout;
    public static final int bottom_arrow;
    public static final int bottom_progress;
    public static final int bottom_seek_progress_fullscreen;
    public static final int bottom_seek_progress_list;
    public static final int brightness_progressbar;
    public static final int btnDelete;
    public static final int btnShowFavorite;
    /**
     * Blank final; the static block sets it to 2131624072.
     */
    public static final int btn_back;
    public static final int btn_guide_push;
    public static final int button_bar_divider;
    public static final int button_divder;
    public static final int channel_root_view;
    public static final int click_area;
    public static final int clock;
    /**
     * Blank final set to 2131624200; cancel (2131624154) and close_img (2131624152) are separate
     * ids.
     */
    public static final int close;
    public static final int cmt_pop_copy;
    public static final int cmt_pop_report;
    public static final int cmt_report_done;
    public static final int cmt_report_edit;
    public static final int cmt_report_edit_back;
    public static final int cmt_report_input;
    public static final int cmt_report_input_done;
    public static final int cmt_report_list;
    public static final int coinLy;
    public static final int coinTv;
    /**
     * Blank final; the static block sets it to 2131624316.
     */
    public static final int comment;
    public static final int commentBar_photo;
    public static final int comment_edit_view;
    public static final int comment_empty;
    public static final int comment_empty_layout;
    public static final int comment_item;
    public static final int comment_list;
    public static final int comment_loading;
    public static final int comment_loadmore;
    public static final int comment_reply_content;
    public static final int comment_reply_edit_view;
    public static final int comment_submit;
    public static final int comment_toolBar;
    /**
     * Blank final; the static block sets it to 2131624311.
     */
    public static final int content;
    public static final int content_container;
    public static final int crossing;
    public static final int current_fullscreen;
    public static final int current_list;
    public static final int custom_refresh_img;
    /**
     * Blank final; the static block sets it to 2131624500.
     */
    public static final int date;
    public static final int dayTv;
    /**
     * Blank final; the static block sets it to 2131624321.
     */
    public static final int delete;
    public static final int delete_txt;
    public static final int dislike_first_item_desc;
    public static final int dislike_first_item_divider;
    public static final int dislike_first_item_icon;
    public static final int dislike_first_item_next;
    public static final int dislike_first_item_title;
    public static final int dislike_first_layout;
    public static final int dislike_flipper;
    public static final int dislike_img;
    public static final int dislike_input;
    public static final int dislike_input_back;
    public static final int dislike_input_count;
    public static final int dislike_input_submit;
    public static final int dislike_layout;
    public static final int dislike_second_item_divider;
    public static final int dislike_second_item_title;
    public static final int dislike_sub_back;
    public static final int dislike_sub_content;
    public static final int dislike_sub_title;
    public static final int dislike_sub_tucao;
    /**
     * Blank final set to 2131623955, just after custom_panel's 2131623954 although declared far
     * from it.
     */
    public static final int divider;
    public static final int dl_btn;
    public static final int dl_close;
    public static final int dl_coin;
    public static final int dl_tv;
    /**
     * Blank final; the static block sets it to 2131624649.
     */
    public static final int duration_image_tip;

    static {
      anim_item_view = 2131624392;
      attach_close = 2131624198;
      attach_error = 2131624196;
      attach_reload = 2131624197;
      attach_webview = 2131624195;
      auto_dialog_close = 2131624205;
      auto_dialog_content = 2131624202;
      avatar = 2131624310;
      back = 2131624215;
      backgournd = 2131624118;
      battery_level = 2131624220;
      battery_time_layout = 2131624218;
      bottom_arrow = 2131624383;
      bottom_progress = 2131624238;
      bottom_seek_progress_fullscreen = 2131624235;
      bottom_seek_progress_list = 2131624229;
      brightness_progressbar = 2131624648;
      btnDelete = 2131624084;
      btnShowFavorite = 2131624089;
      btn_back = 2131624072;
      btn_guide_push = 2131624432;
      button_bar_divider = 2131624365;
      button_divder = 2131624368;
      channel_root_view = 2131624289;
      click_area = 2131624842;
      clock = 2131624498;
      close = 2131624200;
      cmt_pop_copy = 2131624353;
      cmt_pop_report = 2131624354;
      cmt_report_done = 2131624359;
      cmt_report_edit = 2131624357;
      cmt_report_edit_back = 2131624360;
      cmt_report_input = 2131624358;
      cmt_report_input_done = 2131624361;
      cmt_report_list = 2131624356;
      coinLy = 2131624838;
      coinTv = 2131624208;
      comment = 2131624316;
      commentBar_photo = 2131624191;
      comment_edit_view = 2131624116;
      comment_empty = 2131624308;
      comment_empty_layout = 2131624307;
      comment_item = 2131624309;
      comment_list = 2131624510;
      comment_loading = 2131624511;
      comment_loadmore = 2131624326;
      comment_reply_content = 2131624331;
      comment_reply_edit_view = 2131624640;
      comment_submit = 2131624304;
      comment_toolBar = 2131624299;
      content = 2131624311;
      content_container = 2131624364;
      crossing = 2131624670;
      current_fullscreen = 2131624234;
      current_list = 2131624228;
      custom_refresh_img = 2131624686;
      date = 2131624500;
      dayTv = 2131624210;
      delete = 2131624321;
      delete_txt = 2131624414;
      dislike_first_item_desc = 2131624159;
      dislike_first_item_divider = 2131624161;
      dislike_first_item_icon = 2131624157;
      dislike_first_item_next = 2131624160;
      dislike_first_item_title = 2131624158;
      dislike_first_layout = 2131624382;
      dislike_flipper = 2131624381;
      dislike_img = 2131624523;
      dislike_input = 2131624375;
      dislike_input_back = 2131624373;
      dislike_input_count = 2131624376;
      dislike_input_submit = 2131624374;
      dislike_layout = 2131624379;
      dislike_second_item_divider = 2131624163;
      dislike_second_item_title = 2131624162;
      dislike_sub_back = 2131624384;
      dislike_sub_content = 2131624386;
      dislike_sub_title = 2131624385;
      dislike_sub_tucao = 2131624387;
      divider = 2131623955;
      dl_btn = 2131624849;
      dl_close = 2131624846;
      dl_coin = 2131624848;
      dl_tv = 2131624847;
      duration_image_tip = 2131624649;
      // duration_progressbar, declared before the block comment that splits Id's fields, is
      // assigned here like the rest.
      duration_progressbar = 2131624652;
      edit_finished = 2131624083;
      errorLayout = 2131624130;
      error_refresh = 2131624391;
      exit_layout = 2131624476;
      expand_history = 2131624082;
      favoriteTitle = 2131624087;
      favoriteWords = 2131624094;
      favorite_delete_layout = 2131624410;
      favorite_items = 2131624086;
      feed_anim_container = 2131624516;
      feed_anim_view = 2131624517;
      feed_channel_icon_collapse = 2131624290;
      feed_comment_edit_root = 2131624301;
      feed_content = 2131624425;
      feed_empty_layout = 2131624428;
      feed_error_layout = 2131624514;
      feed_fav_end_lay = 2131624405;
      feed_fav_load_more_failed = 2131624406;
      feed_fav_loading_more = 2131624407;
      feed_favorite_list = 2131624413;
      feed_img_index = 2131623957;
      feed_img_url = 2131623958;
      feed_item_attach_download = 2131623959;
      feed_item_attach_info = 2131623960;
      feed_item_attach_info_layout = 2131623961;
      feed_item_attach_title = 2131623962;
      feed_item_content = 2131623963;
      feed_item_dislike = 2131623964;
      feed_item_divider = 2131623965;
      feed_item_download = 2131623966;
      feed_item_image1 = 2131623967;
      feed_item_image2 = 2131623968;
      feed_item_image3 = 2131623969;
      feed_item_imagelayout = 2131623970;
      feed_item_info = 2131623971;
      feed_item_relate_view = 2131623972;
      feed_item_right_tag = 2131623973;
      feed_item_rootlayout = 2131623974;
      feed_item_service_avatar = 2131623975;
      feed_item_service_follow = 2131623976;
      feed_item_service_icon = 2131623977;
      feed_item_service_line = 2131623978;
      feed_item_service_msglayout = 2131623979;
      feed_item_tag = 2131623980;
      feed_item_title = 2131623981;
      feed_item_toptag = 2131623982;
      feed_item_videoplayer = 2131623991;
      feed_item_wechat_detaillayout = 2131623992;
      feed_item_wechat_head = 2131623993;
      feed_list = 2131624515;
      feed_load_more = 2131624408;
      feed_load_more_failed = 2131624502;
      feed_loading = 2131624513;
      feed_loading_more = 2131624503;
      feed_news = 2131623994;
      feed_notice_toast = 2131624532;
      feed_page = 2131624518;
      feed_red_packet_img = 2131624566;
      feed_red_packet_mini = 2131624519;
      feed_red_packet_timer_remind = 2131624570;
      feed_red_pocket_timer_photo_lay = 2131624193;
      feed_red_pocket_timer_progress = 2131624569;
      feed_red_pocket_timer_video_lay = 2131624642;
      feed_refresh_view = 2131624409;
      feed_small_video_guide_finger = 2131624578;
      feed_small_video_guide_lay = 2131624577;
      feed_small_video_guide_text = 2131624580;
      feed_small_video_guide_top = 2131624579;
      feed_small_video_recyclerview = 2131624427;
      feed_tab = 2131623995;
      feed_video_big_ad_img = 2131623996;
      feed_video_center_lay = 2131624256;
      feed_video_center_title = 2131624255;
      feed_video_comment_header_close = 2131624646;
      feed_video_detail_auto_next_remind = 2131624603;
      feed_video_detail_comment_header = 2131624645;
      feed_video_detail_comment_lay = 2131624644;
      feed_video_detail_item_shadow = 2131624622;
      feed_video_info_btn = 2131623997;
      feed_video_lite_share_lay = 2131624660;
      feed_video_lite_share_moment = 2131624661;
      feed_video_lite_share_wechat = 2131624662;
      feed_video_relate_header_item_shadow = 2131624657;
      feed_video_user_info = 2131624659;
      feed_video_volume_status = 2131624227;
      feed_video_volume_status_full = 2131624233;
      feed_webview = 2131624665;
      feed_webview_progressbar = 2131624666;
      flash_loading = 2131624509;
      float_refresh_btn = 2131624521;
      float_refresh_layout = 2131624520;
      focus_user_button = 2131624421;
      focus_user_button_text = 2131624422;
      focus_user_content = 2131624419;
      focus_user_icon = 2131624417;
      focus_user_left_lay = 2131624415;
      focus_user_progress = 2131624423;
      focus_user_title = 2131624418;
      focus_user_title_center = 2131624420;
      full_screen_ad_img = 2131624270;
      fullscreen_fullscreen = 2131624237;
      fullscreen_list = 2131624231;
      hb_dialog_close_btn = 2131624434;
      hb_dialog_pop_img = 2131624433;
      header = 2131624426;
      header_root = 2131624685;
      historyLayout = 2131624078;
      historyWords = 2131624085;
      history_title = 2131624081;
      history_title_layout = 2131624080;
      history_word = 2131624669;
      home_search = 2131624572;
      hot_reply = 2131624322;
      icon_remove = 2131624288;
      image = 2131624546;
      img_commentBar_bubble = 2131624347;
      img_commentBar_fav = 2131624350;
      img_commentBar_like = 2131624345;
      img_commentBar_share = 2131624352;
      img_focus_lay = 2131624453;
      img_guide_push_close = 2131624430;
      img_loading_fail = 2131624505;
      img_loading_rotate = 2131624508;
      img_message_item_head = 2131624459;
      img_photo_advert = 2131624535;
      img_photo_related_item = 2131624548;
      img_reply_detail_news = 2131624334;
      img_title_lay = 2131624454;
      img_title_left = 2131624448;
      img_title_more = 2131624450;
      interest_grid = 2131624529;
      interest_item_icon = 2131624525;
      interest_item_txt = 2131624526;
      interest_submit = 2131624527;
      interest_title = 2131624528;
      last = 2131624241;
      layout_bottom = 2131624225;
      layout_bottom_fullscreen = 2131624232;
      layout_bottom_list = 2131624226;
      layout_comment_bubble = 2131624346;
      layout_comment_detail = 2131624298;
      layout_comment_fav = 2131624349;
      layout_comment_icons = 2131624343;
      layout_comment_like = 2131624344;
      layout_comment_reply = 2131624340;
      layout_comment_reply_title = 2131624332;
      layout_comment_share = 2131624351;
      layout_loading_fail = 2131624504;
      layout_photo_advert = 2131624534;
      layout_photo_advert_arrow = 2131624540;
      layout_photo_advert_download = 2131624537;
      layout_photo_bottom_text = 2131624187;
      layout_photo_cover = 2131624185;
      layout_photo_related_cover = 2131624547;
      layout_photos_preDesc = 2131624552;
      layout_reply_container = 2131624339;
      layout_title_center = 2131624452;
      layout_title_close = 2131624601;
      layout_title_left = 2131624447;
      layout_title_right = 2131624449;
      layout_top = 2131624213;
      lighting_effect = 2131624120;
      like_anim = 2131624323;
      like_count = 2131624315;
      like_icon = 2131624314;
      like_layout = 2131624313;
      line = 2131624206;
      loading = 2131624239;
      loadingLayout = 2131624444;
      loading_img = 2131624445;
      loading_layout_photo_item = 2131624545;
      loading_layout_photo_main = 2131624184;
      loading_message = 2131624181;
      loading_message_list = 2131624468;
      loadmore = 2131624327;
      lock_feed_page = 2131624501;
      logo = 2131624119;
      ly_share_center_line = 2131624371;
      mAutoCompleteTv = 2131624097;
      mRefreshText = 2131624689;
      moreLayout = 2131624443;
      more_place_holder = 2131624424;
      negative_bt = 2131624367;
      news_bottom_edit = 2131624300;
      news_comment_edit_text = 2131624303;
      news_edit = 2131624404;
      news_fav_pic_num = 2131624400;
      news_fav_video_time = 2131624395;
      news_image_first = 2131624397;
      news_image_second = 2131624398;
      news_image_third = 2131624399;
      news_one_image = 2131624394;
      news_three_images_lay = 2131624396;
      news_title = 2131624393;
      next = 2131624242;
      nickname = 2131624312;
      no_net_lay = 2131624121;
      normalLayout = 2131624441;
      notice_layout = 2131624429;
      open_detail_ad_txt = 2131624269;
      photoView_layout = 2131624544;
      photo_layout_desc = 2131624190;
      pop_close = 2131624563;
      pop_content = 2131624557;
      pop_count = 2131624562;
      pop_image = 2131624561;
      pop_webview = 2131624560;
      pop_webview_layout = 2131624558;
      positive_bt = 2131624369;
      progressBar_advert_download = 2131624542;
      progress_photo_advert = 2131624539;
      recy = 2131624291;
      recycle_view_message = 2131624180;
      recyclerView_photo_related = 2131624551;
      red_packet_close = 2131624567;
      red_packet_open_button = 2131624568;
      relLayout_reply_comment_news = 2131624333;
      reply = 2131624320;
      replyDragLayout = 2131624338;
      reply_list = 2131624329;
      reply_loading = 2131624330;
      report = 2131624336;
      report_reason = 2131624362;
      report_reason_cancle = 2131624363;
      repost_check_btn = 2131624306;
      repost_layout = 2131624305;
      retry = 2131624325;
      root = 2131624182;
      rv = 2131624524;
      scrollView = 2131624027;
      seacrh_mode_tab_line = 2131624438;
      searchDelIcon = 2131624076;
      searchEt = 2131624075;
      searchResult = 2131624096;
      search_btn = 2131624073;
      search_hb_banner = 2131624095;
      search_view = 2131624439;
      section_title = 2131624324;
      setting = 2131624199;
      share_item_text = 2131624573;
      share_line_first = 2131624370;
      share_line_second = 2131624372;
      shimmer_logo = 2131624117;
      showFavoriteImage = 2131624093;
      showFavoriteLayout = 2131624090;
      showFavoriteText = 2131624092;
      signView = 2131624866;
      sign_coin = 2131624843;
      sign_coin_bg = 2131624841;
      sign_ll = 2131624844;
      sign_root = 2131624840;
      small_item_lay = 2131624472;
      small_item_root = 2131624471;
      small_star_image_layout = 2131624581;
      small_text = 2131624587;
      small_video_bottom_lay = 2131624477;
      small_video_content = 2131624489;
      small_video_dislik_img = 2131624490;
      small_video_imageView = 2131624473;
      small_video_like_anim = 2131624480;
      small_video_like_count = 2131624482;
      small_video_like_icon = 2131624481;
      small_video_like_layout = 2131624478;
      small_video_play_count = 2131624492;
      small_video_play_icon = 2131624491;
      small_video_share_icon = 2131624484;
      small_video_share_layout = 2131624483;
      small_video_tite = 2131624494;
      small_video_title_group = 2131624474;
      small_video_title_layout = 2131624475;
      small_video_user_img = 2131624487;
      small_video_user_name = 2131624488;
      small_video_viewpager = 2131624576;
      small_video_zan_count = 2131624493;
      start = 2131624240;
      statusBar = 2131624127;
      statusCoin = 2131624203;
      status_bar = 2131624435;
      status_gold_icon = 2131624839;
      status_icon = 2131624209;
      statusll = 2131624204;
      submit_loading = 2131624530;
      surface_container = 2131624211;
      swipe_top_tab = 2131624437;
      tab_reddot = 2131624591;
      tab_reddot_count = 2131624589;
      tab_reddot_img = 2131624590;
      tab_title = 2131624588;
      tag_source = 2131624401;
      tag_time = 2131624403;
      task_arrow = 2131624854;
      task_banner_root = 2131624836;
      task_banner_view = 2131624837;
      task_detail_bottom_lay = 2131624858;
      task_detail_button = 2131624861;
      task_detail_des = 2131624860;
      task_detail_gold = 2131624856;
      task_detail_money = 2131624855;
      task_detail_status_finish = 2131624857;
      task_detail_title = 2131624852;
      task_detail_top_lay = 2131624850;
      task_recyclerview = 2131624594;
      task_status_bar = 2131624592;
      task_swipe_refresh_lay = 2131624593;
      task_text_header_title = 2131624864;
      task_user_text = 2131624865;
      text = 2131624690;
      text_item = 2131624287;
      thumb = 2131624212;
      time = 2131624318;
      time_and_reply = 2131624317;
      time_clock = 2131624597;
      time_coin = 2131624598;
      time_countdown = 2131624595;
      time_space = 2131624596;
      time_task = 2131624436;
      tip_list = 2131624223;
      titleBar = 2131624186;
      titleBar_comment = 2131624297;
      title_area = 2131624071;
      title_bar_message = 2131624179;
      title_full = 2131624216;
      title_list = 2131624222;
      toolBar_comment = 2131624636;
      toolBar_comment_reply = 2131624639;
      tool_bar = 2131624341;
      top_arrow = 2131624380;
      top_full = 2131624214;
      top_list = 2131624221;
      total_fullscreen = 2131624236;
      total_list = 2131624230;
      ttView = 2131624688;
      ttview_layout = 2131624687;
      tv_brightness = 2131624647;
      tv_btn_edit = 2131624294;
      tv_current = 2131624650;
      tv_duration = 2131624651;
      tv_tip = 2131624293;
      tv_volume = 2131624654;
      txt_commentBar_input = 2131624342;
      txt_commentBar_num = 2131624348;
      txt_dialog_photo_cancel = 2131624378;
      txt_dialog_photo_save = 2131624377;
      txt_loading_fail = 2131624506;
      txt_loading_retry = 2131624507;
      txt_message_item_content = 2131624469;
      txt_message_item_more_like = 2131624464;
      txt_message_item_nick = 2131624461;
      txt_message_item_quote = 2131624466;
      txt_message_item_time = 2131624463;
      txt_photo_advert_download = 2131624543;
      txt_photo_advert_source = 2131624538;
      txt_photo_advert_title = 2131624536;
      txt_photo_related_item = 2131624550;
      txt_photo_related_item_tag = 2131624549;
      txt_photos_desc = 2131624556;
      txt_photos_index = 2131624553;
      txt_photos_sum = 2131624554;
      txt_photos_tag = 2131624555;
      txt_reply_detail_news = 2131624335;
      txt_title = 2131624455;
      txt_title_debug = 2131624456;
      txt_title_submit = 2131624451;
      unlock_layout = 2131624495;
      vImg = 2131624440;
      vTitle = 2131624442;
      verticalDrag = 2131624533;
      video_ad_back_img = 2131624263;
      video_ad_close_img = 2131624268;
      video_ad_close_layout = 2131624265;
      video_ad_close_txt = 2131624267;
      video_ad_download_button = 2131624621;
      video_ad_img = 2131624262;
      video_ad_time_txt = 2131624266;
      video_ad_title_txt = 2131624264;
      video_ad_user = 2131624618;
      video_audio_mute_remind = 2131624284;
      video_audio_mute_remind_icon = 2131624283;
      video_audio_open_remind = 2131624285;
      video_audio_open_tv = 2131624280;
      video_audio_remind = 2131624279;
      video_back = 2131624641;
      video_comment_lay = 2131624626;
      video_comment_number = 2131624629;
      video_comment_reply_layout = 2131624637;
      video_continue_replay_lay = 2131624272;
      video_continue_time_txt = 2131624275;
      video_current_time = 2131624219;
      video_detail_ad_image = 2131624614;
      video_detail_ad_title = 2131624616;
      video_detail_lay = 2131624615;
      video_detail_recycler_view_new = 2131624643;
      video_detail_recycleview = 2131624635;
      video_detail_title = 2131624624;
      video_duration = 2131624245;
      video_duration_anim_view = 2131624244;
      video_duration_layout = 2131624243;
      video_finish_replay_lay = 2131624254;
      video_finish_share_moment = 2131624257;
      video_finish_share_qq = 2131624259;
      video_finish_share_qqzone = 2131624260;
      video_finish_share_wechat = 2131624258;
      video_info_arrow = 2131624605;
      video_info_cnt = 2131624607;
      video_info_desc = 2131624609;
      video_info_share = 2131624610;
      video_info_share_copy = 2131624611;
      video_info_share_moment = 2131624612;
      video_info_share_wechat = 2131624613;
      video_info_time = 2131624608;
      video_info_tip = 2131624251;
      video_info_title = 2131624606;
      video_like = 2131624627;
      video_load_error_retry = 2131624248;
      video_loadmore = 2131624663;
      video_net_error = 2131624246;
      video_pause_play_txt = 2131624276;
      video_play = 2131624633;
      video_play_continue_layout = 2131624271;
      video_play_count = 2131624224;
      video_play_finish = 2131624253;
      video_play_finish_ad = 2131624261;
      video_play_layout = 2131624273;
      video_player = 2131624623;
      video_quiet_flag = 2131624281;
      video_relative_image = 2131624274;
      video_relative_title_txt = 2131624277;
      video_share = 2131624631;
      video_title_layout = 2131624604;
      video_title_more_view = 2131624278;
      video_title_more_view_full = 2131624217;
      video_user = 2131624625;
      video_wifi_tip = 2131624249;
      video_youku_remind = 2131624658;
      viewPager_photos = 2131624183;
      viewStub_photo_related = 2131624192;
      view_message_divider = 2131624467;
      view_titleBar_main = 2131624446;
      view_title_divider = 2131624457;
      volume_image_tip = 2131624653;
      volume_progressbar = 2131624655;
      week = 2131624499;
      wifi_play = 2131624252;
    }
	}

// This file holds one section of the FeedResourceIds class: the drawable resource
// ID constants in its nested Drawable2 class. Other sections of the class are kept elsewhere.
  public static final class Drawable2 {

    /**
     * Blank final set to 2130837504 in the static block, which is 0x7f020000 and the lowest value
     * in Drawable2.
     */
    public static final int app_icon;

    /**
     * The araapp_framework_ drawables run from 2130837512 to 2130837562; the framework_ drawables
     * further down have the same suffixes but their own ids, for example
     * framework_actionbar_bg_dark at 0x7f020267.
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
     * 2130837582, after a gap following araapp_unread_bg_selected's 2130837568.
     */
    public static final int bubble = 2130837582;

    public static final int close_normal = 2130837585;
    public static final int close_press = 2130837586;

    public static final int color_cursor = 2130837587;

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
     * Blank final; the static block sets it to 2130837605.
     */
    public static final int feed_add_channel_cover;

    public static final int feed_add_channel_titlbar_follow_normal = 2130837606;

    public static final int feed_add_channel_titlbar_follow_press = 2130837607;

    public static final int feed_add_channels_close = 2130837608;
    public static final int feed_add_channels_close_press = 2130837609;
    public static final int feed_add_channels_close_small = 2130837610;

    /**
     * Blank final; the static block sets it to 2130837611.
     */
    public static final int feed_add_follow;

    public static final int feed_arrow_down = 2130837612;

    public static final int feed_arrow_photo = 2130837613;

    public static final int feed_attach_apply_close = 2130837614;

    /**
     * Blank final; the static block sets it to 2130837615.
     */
    public static final int feed_attach_btn_bg;

    /**
     * Blank final; the static block sets it to 2130837616.
     */
    public static final int feed_attach_download;

    /**
     * Blank final; the static block sets it to 2130837617.
     */
    public static final int feed_attach_info_bg;

    /**
     * Blank final; the static block sets it to 2130837618, and the next field gets 2130837619.
     */
    public static final int feed_attach_phone_icon;
    public static final int feed_attach_phone_small;
    public static final int feed_attach_pop_bg = 2130837620;
    public static final int feed_attach_reload = 2130837621;
    public static final int feed_auto_sign_bg = 2130837622;
    public static final int feed_auto_sign_dialog_close_normal = 2130837623;
    public static final int feed_auto_sign_dialog_close_press = 2130837624;
    public static final int feed_auto_sign_dialog_close_selector = 2130837625;

    /**
     * feed_auto_sign_dialog_just, _received and _unaccalimed are blank finals set to 2130837626,
     * 2130837627 and 2130837628.
     */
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

    /**
     * Blank final; the static block sets it to 2130837639.
     */
    public static final int feed_big_video_ad_c_eye;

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

    /**
     * Blank final; the static block sets it to 2130837651.
     */
    public static final int feed_comment_bar_bg_night;

    public static final int feed_comment_btn_bg = 2130837652;

    /**
     * Blank final; the static block sets it to 2130837653.
     */
    public static final int feed_comment_btn_bg_dark;

    public static final int feed_comment_cursor_bg = 2130837654;

    public static final int feed_comment_editview_bg = 2130837655;

    /**
     * Blank final; the static block sets it to 2130837656.
     */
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

    /**
     * Blank final; the static block sets it to 2130837666.
     */
    public static final int feed_comment_pen_write_dark;

    /**
     * Blank final; the static block sets it to 2130837667.
     */
    public static final int feed_comment_pen_write_video_dark;

    /**
     * Blank final; the static block sets it to 2130837668.
     */
    public static final int feed_comment_pic_selector;

    public static final int feed_comment_pop_item_bg = 2130837669;

    /**
     * Blank final; the static block sets it to 2130837670.
     */
    public static final int feed_comment_reply_bg;

    /**
     * Blank final; the static block sets it to 2130837671.
     */
    public static final int feed_comment_reply_bg_dark;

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
    public static final int feed_comment_repost_check_selector = 2130837682;
    /**
     * Blank final set to 2130837683, between the literals 2130837682 above and 2130837684 below.
     */
    public static final int feed_comment_repost_check_selector_dark;
    public static final int feed_comment_repost_checked = 2130837684;
    public static final int feed_comment_repost_dark_checked = 2130837685;
    public static final int feed_comment_repost_dark_unchecked = 2130837686;
    public static final int feed_comment_repost_unchecked = 2130837687;
    public static final int feed_comment_retry_bg = 2130837688;

    /**
     * Blank final; the static block sets it to 2130837689.
     */
    public static final int feed_comment_tool_bar_bg;

    public static final int feed_comment_toolbar_like_selector = 2130837690;

    /**
     * Drawable2.feed_count_down_bg (2130837691) and Colors.feed_count_down_bg (2131361908) share a
     * name but are different resources.
     */
    public static final int feed_count_down_bg = 2130837691;
    /**
     * Blank final; the static block sets it to 2130837692.
     */
    public static final int feed_default_round_head;
    public static final int feed_dialog_btn_bg = 2130837693;
    /**
     * Blank final; the static block sets it to 2130837694.
     */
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
    /**
     * Blank final; the static block sets it to 2130837704.
     */
    public static final int feed_dislike_icon_dislike;

    public static final int feed_dislike_icon_edit = 2130837705;
    /**
     * feed_dislike_icon_feedback, _shield and _source are blank finals set to 2130837706,
     * 2130837707 and 2130837708.
     */
    public static final int feed_dislike_icon_feedback;
    public static final int feed_dislike_icon_shield;
    public static final int feed_dislike_icon_source;
    public static final int feed_dislike_layout_bg = 2130837709;
    public static final int feed_dislike_second_input_bg = 2130837710;
    public static final int feed_dislike_top_arrow = 2130837711;
    /**
     * The four feed_distance_bg_ blank finals take 2130837712 to 2130837715 in the static block.
     */
    public static final int feed_distance_bg_blue;
    public static final int feed_distance_bg_red;
    public static final int feed_distance_bg_white;
    public static final int feed_distance_bg_yellow;
    /**
     * Blank final; the static block sets it to 2130837716.
     */
    public static final int feed_download_btn_bg;
    public static final int feed_download_progress_bar = 2130837717;
    /**
     * Blank final; the static block sets it to 2130837718, and the unselected form gets
     * 2130837719.
     */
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
    /**
     * Blank final; the static block sets it to 2130837728.
     */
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
    /**
     * Blank final; the static block sets it to 2130837742.
     */
    public static final int feed_ic_action_comment;

    public static final int feed_ic_action_like = 2130837743;

    public static final int feed_ic_action_liked = 2130837744;

    /**
     * Blank final; the static block sets it to 2130837745.
     */
    public static final int feed_ic_action_more;

    public static final int feed_ic_action_repost = 2130837746;

    /**
     * Blank final; the static block sets it to 2130837747.
     */
    public static final int feed_ic_action_repost_dark;

    public static final int feed_icon_add_normal = 2130837748;
    public static final int feed_icon_add_press = 2130837749;
    /**
     * Blank final; the static block sets it to 2130837750.
     */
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
    /**
     * Blank final; the static block sets it to 2130837766.
     */
    public static final int feed_icon_mute;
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
    /**
     * Blank final; the static block sets it to 2130837787.
     */
    public static final int feed_icon_star_selector;
    public static final int feed_icon_star_unfav_dark_normal = 2130837788;
    public static final int feed_icon_star_unfav_dark_pressed = 2130837789;
    public static final int feed_icon_trashcan = 2130837790;
    public static final int feed_icon_wechat_selector = 2130837791;
    /**
     * Blank final; the static block sets it to 2130837792.
     */
    public static final int feed_image_bg;
    public static final int feed_image_failure = 2130837793;
    public static final int feed_image_loading = 2130837794;
    public static final int feed_init_load_progress = 2130837795;
    public static final int feed_interest_item_bg = 2130837796;
    public static final int feed_interest_item_selected_bg = 2130837797;
    public static final int feed_interest_item_unselected_bg = 2130837798;
    public static final int feed_interest_loading = 2130837799;
    /**
     * Blank final; the static block sets it to 2130837800.
     */
    public static final int feed_interest_selected;
    public static final int feed_interest_submit_bg = 2130837801;
    public static final int feed_interest_submit_disable_bg = 2130837802;
    public static final int feed_interest_submit_enable_bg = 2130837803;
    /**
     * Blank final; the static block sets it to 2130837804.
     */
    public static final int feed_interest_unselected;
    public static final int feed_invite_friend = 2130837805;
    /**
     * feed_item_bg through feed_item_bg_yellowyellow are blank finals with consecutive values,
     * 2130837806 to 2130837814, from the static block.
     */
    public static final int feed_item_bg;
    public static final int feed_item_bg_black;
    public static final int feed_item_bg_blue;
    public static final int feed_item_bg_bluewhite;
    public static final int feed_item_bg_red;
    public static final int feed_item_bg_redwhite;
    public static final int feed_item_bg_yellow;
    public static final int feed_item_bg_yellowwhite;
    public static final int feed_item_bg_yellowyellow;
    /**
     * feed_item_black to feed_item_bluewhite (2130837815 to 2130837817) and feed_item_red to
     * feed_item_yellowyellow (2130837820 to 2130837825) are blank finals; the literals
     * feed_item_more_normal and feed_item_more_press fill 2130837818 and 2130837819 between them.
     */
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
    /**
     * Blank final; the static block sets it to 2130837826.
     */
    public static final int feed_last_read_refresh;
    public static final int feed_launcher_btn = 2130837827;
    public static final int feed_leftbackicon_titlebar = 2130837828;
    public static final int feed_leftbackicon_titlebar_press = 2130837829;
    public static final int feed_lighting_effect = 2130837830;
    public static final int feed_lighting_effect_dark = 2130837831;
    public static final int feed_load_failed_bg = 2130837832;
    /**
     * Same name as Id.feed_loading (2131624513) but a drawable with its own id; which nested class
     * is named decides the resource.
     */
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
    /**
     * Blank final; the static block sets it to 2130837843.
     */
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
    /**
     * Blank final set to 2130837858; the _dark form on the next line gets 2130837859.
     */
    public static final int feed_not_network_loading;
    public static final int feed_not_network_loading_dark;
    /**
     * Blank final; the static block sets it to 2130837860.
     */
    public static final int feed_photo_advert_download_bg;
    public static final int feed_photo_related_cover_bg = 2130837861;
    /**
     * Blank final set to 2130837862; feed_picture_link gets 2130837863.
     */
    public static final int feed_picture_icon;
    public static final int feed_picture_link;
    public static final int feed_progress_anim_r = 2130837864;
    public static final int feed_progress_rotate = 2130837865;
    public static final int feed_progressbar_horizontal = 2130837866;
    /**
     * Blank final; the static block sets it to 2130837867.
     */
    public static final int feed_qq_allshare;
    public static final int feed_qq_allshare_normal = 2130837868;
    public static final int feed_qq_allshare_pressed = 2130837869;
    public static final int feed_qq_icon_normal = 2130837870;
    public static final int feed_qq_icon_press = 2130837871;
    public static final int feed_qq_share_dark_normal = 2130837872;
    public static final int feed_qq_share_dark_pressed = 2130837873;
    /**
     * Blank final; the static block sets it to 2130837874.
     */
    public static final int feed_qq_share_dark_selector;

    /**
     * Blank final; the static block sets it to 2130837875.
     */
    public static final int feed_qqkj_allshare;
    public static final int feed_qqkj_allshare_normal = 2130837876;
    public static final int feed_qqkj_allshare_pressed = 2130837877;
    public static final int feed_qqkj_share_dark_normal = 2130837878;
    public static final int feed_qqkj_share_dark_pressed = 2130837879;
    /**
     * Blank final; the static block sets it to 2130837880.
     */
    public static final int feed_qqkj_share_dark_selector;
    public static final int feed_qqzone_icon_normal = 2130837881;
    public static final int feed_qqzone_icon_press = 2130837882;
    public static final int feed_read_toast_bg = 2130837883;
    public static final int feed_read_toast_gold_new = 2130837884;
    public static final int feed_rectangle = 2130837885;
    public static final int feed_red_packet_bg = 2130837886;
    public static final int feed_red_packet_mini = 2130837887;
    /**
     * Blank final; the static block sets it to 2130837888.
     */
    public static final int feed_red_pocket_purse;
    public static final int feed_red_pocket_timer_tip = 2130837889;
    public static final int feed_red_pokcet_timer_circle = 2130837890;
    public static final int feed_refresh_loading = 2130837891;
    public static final int feed_relate_content_bg = 2130837892;
    public static final int feed_relate_header_line_bg = 2130837893;
    public static final int feed_relate_item_bg = 2130837894;
    /**
     * Blank final; the static block sets it to 2130837895.
     */
    public static final int feed_right_arrow;
    public static final int feed_search_action_back = 2130837896;

    /**
     * Blank final set to 2130837897; the _up form gets 2130837898.
     */
    public static final int feed_search_history_arrow_down;

    public static final int feed_search_history_arrow_up;

    public static final int feed_select_channnel_bg = 2130837899;

    /**
     * Blank final; the static block sets it to 2130837900.
     */
    public static final int feed_service_connect_success;

    /**
     * Blank final; the static block sets it to 2130837901.
     */
    public static final int feed_service_follow_bg;

    /**
     * Blank final; the static block sets it to 2130837902, and feed_service_louder gets
     * 2130837903.
     */
    public static final int feed_service_followed_bg;
    public static final int feed_service_louder;

    /**
     * Blank final; the static block sets it to 2130837904, and feed_share_copylink gets
     * 2130837905.
     */
    public static final int feed_service_tag_bg;
    public static final int feed_share_copylink;
    public static final int feed_share_copylink_dark_normal = 2130837906;

    public static final int feed_share_copylink_dark_press = 2130837907;
    /**
     * Blank final; the static block sets it to 2130837908.
     */
    public static final int feed_share_copylink_dark_selector;
    public static final int feed_share_copylink_normal = 2130837909;
    public static final int feed_share_copylink_press = 2130837910;
    /**
     * Blank final; the static block sets it to 2130837911.
     */
    public static final int feed_share_email;

    public static final int feed_share_email_dark_normal = 2130837912;
    public static final int feed_share_email_dark_press = 2130837913;
    /**
     * Blank final; the static block sets it to 2130837914.
     */
    public static final int feed_share_email_dark_selector;
    public static final int feed_share_email_normal = 2130837915;
    public static final int feed_share_email_press = 2130837916;
    /**
     * Blank final; the static block sets it to 2130837917.
     */
    public static final int feed_share_fav_dark_selector;

    /**
     * Blank final; the static block sets it to 2130837918.
     */
    public static final int feed_share_fav_selector;

    public static final int feed_share_forward_content_dark_normal = 2130837919;
    public static final int feed_share_forward_content_dark_press = 2130837920;
    public static final int feed_share_forward_content_normal = 2130837921;
    public static final int feed_share_forward_content_press = 2130837922;
    /**
     * feed_share_foward_content and its dark selector are blank finals set to 2130837923 and
     * 2130837924, and feed_share_friend gets 2130837925.
     */
    public static final int feed_share_foward_content;
    public static final int feed_share_foward_content_dark_selector;
    public static final int feed_share_friend;
    public static final int feed_share_friend_dark_normal = 2130837926;
    public static final int feed_share_friend_dark_press = 2130837927;
    /**
     * Blank final; the static block sets it to 2130837928.
     */
    public static final int feed_share_friend_dark_selector;
    public static final int feed_share_friend_normal = 2130837929;
    public static final int feed_share_friend_press = 2130837930;
    public static final int feed_share_icon_copy = 2130837931;
    public static final int feed_share_icon_moment = 2130837932;
    public static final int feed_share_icon_wechat = 2130837933;
    /**
     * Blank final set to 2130837934; the hex field that follows, 0x7f0201af, is 2130837935.
     */
    public static final int feed_share_message;

/**
 * Holder for drawable resource ids. Every member is a compile-time int constant, so javac copies
 * the value into each class that reads it. After a value here changes, every such class must be
 * rebuilt, or it keeps the old number.
 */
    // Drawable resource ids.
        public static final int feed_share_message_dark_normal = 0x7f0201af;
        public static final int feed_share_message_dark_press = 0x7f0201b0;
        public static final int feed_share_message_dark_selector = 0x7f0201b1;
        public static final int feed_share_message_normal = 0x7f0201b2;
        public static final int feed_share_message_press = 0x7f0201b3;
        public static final int feed_share_pic_selector = 0x7f0201b4;
        public static final int feed_share_report = 0x7f0201b5;
        public static final int feed_share_report_dark_selector = 0x7f0201b6;
        public static final int feed_share_timeline = 0x7f0201b7;
        public static final int feed_share_timeline_dark_normal = 0x7f0201b8;
        public static final int feed_share_timeline_dark_press = 0x7f0201b9;
        public static final int feed_share_timeline_dark_selector = 0x7f0201ba;
        public static final int feed_share_timeline_normal = 0x7f0201bb;
        public static final int feed_share_timeline_press = 0x7f0201bc;
        public static final int feed_sina_allshare = 0x7f0201bd;
        public static final int feed_sina_allshare_normal = 0x7f0201be;
        public static final int feed_sina_allshare_pressed = 0x7f0201bf;
        public static final int feed_sina_share_dark_normal = 0x7f0201c0;
        public static final int feed_sina_share_dark_pressed = 0x7f0201c1;
        public static final int feed_sina_share_dark_selector = 0x7f0201c2;
        /**
         * The three feed_slogan ids are consecutive, 0x7f0201c3 to 0x7f0201c5.
         */
        public static final int feed_slogan = 0x7f0201c3;
        public static final int feed_slogan_dark = 0x7f0201c4;
        public static final int feed_slogan_lock = 0x7f0201c5;
        public static final int feed_small_star_gray = 0x7f0201c6;
        public static final int feed_small_star_half = 0x7f0201c7;
        public static final int feed_small_star_selected = 0x7f0201c8;
        public static final int feed_small_video_close_selector = 0x7f0201c9;
        public static final int feed_small_video_more_selector = 0x7f0201ca;
        public static final int feed_smallvideo_icon_close_normal = 0x7f0201cb;
        public static final int feed_smallvideo_icon_close_press = 0x7f0201cc;
        public static final int feed_smallvideo_more_normal = 0x7f0201cd;
        public static final int feed_smallvideo_more_pressed = 0x7f0201ce;
        public static final int feed_ss_progressbar = 0x7f0201cf;
        public static final int feed_star_fav_selector = 0x7f0201d0;
        public static final int feed_star_unfav_selector = 0x7f0201d1;
        public static final int feed_tab_channel_edit_icon = 0x7f0201d2;
        public static final int feed_tab_channel_edit_icon_white_mode = 0x7f0201d3;
        public static final int feed_tab_reddot_bg = 0x7f0201d4;
        public static final int feed_tab_reddot_count_bg = 0x7f0201d5;
        public static final int feed_tab_reddot_more = 0x7f0201d6;
        public static final int feed_tab_refresh_anim = 0x7f0201d7;
        public static final int feed_tab_search_actionbar = 0x7f0201d8;
        public static final int feed_tab_search_actionbar_n = 0x7f0201d9;
        public static final int feed_tab_search_actionbar_p = 0x7f0201da;
        public static final int feed_tag_bg = 0x7f0201db;
        public static final int feed_thr_shadow_video = 0x7f0201dc;
        public static final int feed_time_clock1 = 0x7f0201dd;
        public static final int feed_time_clock2 = 0x7f0201de;
        public static final int feed_time_clock_bg1 = 0x7f0201df;
        public static final int feed_time_clock_bg2 = 0x7f0201e0;
        public static final int feed_timetask_descript = 0x7f0201e1;
        public static final int feed_title_btn_back = 0x7f0201e2;
        public static final int feed_title_btn_more = 0x7f0201e3;
        public static final int feed_title_close_pic_selector = 0x7f0201e4;
        public static final int feed_title_dark_bg = 0x7f0201e5;
        public static final int feed_title_ic_action_close = 0x7f0201e6;
        public static final int feed_title_icon_close_normal = 0x7f0201e7;
        public static final int feed_title_icon_close_press = 0x7f0201e8;
        public static final int feed_title_more_normal = 0x7f0201e9;
        public static final int feed_title_more_pressed = 0x7f0201ea;
        public static final int feed_transparent = 0x7f0201eb;
        public static final int feed_video_ad_click_detail_bg = 0x7f0201ec;
        public static final int feed_video_ad_close = 0x7f0201ed;
        public static final int feed_video_ad_close_bg = 0x7f0201ee;
        public static final int feed_video_ad_fullscreen = 0x7f0201ef;
        public static final int feed_video_ad_icon_details = 0x7f0201f0;
        public static final int feed_video_ad_icon_download = 0x7f0201f1;
        public static final int feed_video_ad_tag_bg = 0x7f0201f2;
        public static final int feed_video_ad_title_bg = 0x7f0201f3;
        public static final int feed_video_ad_unfullscreen = 0x7f0201f4;
        public static final int feed_video_arrow_down = 0x7f0201f5;
        public static final int feed_video_arrow_down_normal = 0x7f0201f6;
        public static final int feed_video_arrow_down_press = 0x7f0201f7;
        public static final int feed_video_arrow_up = 0x7f0201f8;
        public static final int feed_video_arrow_up_normal = 0x7f0201f9;
        public static final int feed_video_arrow_up_press = 0x7f0201fa;
        public static final int feed_video_audio_remind_bg = 0x7f0201fb;
        public static final int feed_video_auto_remind_bg = 0x7f0201fc;
        public static final int feed_video_back = 0x7f0201fd;
        public static final int feed_video_back_fullscreen = 0x7f0201fe;
        public static final int feed_video_back_fullscreen_normal = 0x7f0201ff;
        public static final int feed_video_back_fullscreen_press = 0x7f020200;
        public static final int feed_video_back_normal = 0x7f020201;
        public static final int feed_video_back_press = 0x7f020202;
        public static final int feed_video_backward = 0x7f020203;
        public static final int feed_video_banner_bg = 0x7f020204;
        /**
         * The five battery ids, 0x7f020205 to 0x7f020209, are consecutive in the same order as
         * their suffixes.
         */
        public static final int feed_video_battery_01 = 0x7f020205;
        public static final int feed_video_battery_02 = 0x7f020206;
        public static final int feed_video_battery_03 = 0x7f020207;
        public static final int feed_video_battery_04 = 0x7f020208;
        public static final int feed_video_battery_05 = 0x7f020209;
        public static final int feed_video_bright = 0x7f02020a;
        public static final int feed_video_comment_tool_bar_bg = 0x7f02020b;
        public static final int feed_video_continue_replay = 0x7f02020c;
        public static final int feed_video_detail_comment_selector = 0x7f02020d;
        public static final int feed_video_detail_progress_bg = 0x7f02020e;
        public static final int feed_video_detail_shadow = 0x7f02020f;
        public static final int feed_video_dialog_progress = 0x7f020210;
        public static final int feed_video_dialog_progress_bg = 0x7f020211;
        public static final int feed_video_enlarge = 0x7f020212;
        public static final int feed_video_enlarge_normal = 0x7f020213;
        public static final int feed_video_enlarge_press = 0x7f020214;
        public static final int feed_video_fav = 0x7f020215;
        public static final int feed_video_fav_normal = 0x7f020216;
        public static final int feed_video_fav_press = 0x7f020217;
        public static final int feed_video_faved = 0x7f020218;
        public static final int feed_video_faved_normal = 0x7f020219;
        public static final int feed_video_faved_press = 0x7f02021a;
        public static final int feed_video_forward = 0x7f02021b;
        public static final int feed_video_icon_action_close = 0x7f02021c;
        public static final int feed_video_icon_close_normal = 0x7f02021d;
        public static final int feed_video_icon_close_press = 0x7f02021e;
        public static final int feed_video_icon_next_remind = 0x7f02021f;
        public static final int feed_video_icon_pic_comment_normal = 0x7f020220;
        public static final int feed_video_icon_pic_comment_press = 0x7f020221;
        public static final int feed_video_icon_pic_share_normal = 0x7f020222;
        public static final int feed_video_icon_pic_share_press = 0x7f020223;
        public static final int feed_video_icon_star_fav_dark_normal = 0x7f020224;
        public static final int feed_video_icon_star_fav_dark_pressed = 0x7f020225;
        public static final int feed_video_icon_star_unfav_dark_normal = 0x7f020226;
        public static final int feed_video_icon_star_unfav_dark_pressed = 0x7f020227;
        public static final int feed_video_image_bg = 0x7f020228;
        public static final int feed_video_info_bottom_bg = 0x7f020229;
        public static final int feed_video_info_share_bg = 0x7f02022a;
        public static final int feed_video_item_banner_bg = 0x7f02022b;
        public static final int feed_video_loading = 0x7f02022c;
        public static final int feed_video_loading_icon = 0x7f02022d;
        public static final int feed_video_loadmore_arrow = 0x7f02022e;
        public static final int feed_video_loadmore_arrow_normal = 0x7f02022f;
        public static final int feed_video_loadmore_arrow_press = 0x7f020230;
        public static final int feed_video_mask_down = 0x7f020231;
        public static final int feed_video_more_selector = 0x7f020232;
        public static final int feed_video_not_play_bg = 0x7f020233;
        public static final int feed_video_pause = 0x7f020234;
        public static final int feed_video_pause_normal = 0x7f020235;
        public static final int feed_video_pause_press = 0x7f020236;
        public static final int feed_video_play = 0x7f020237;
        public static final int feed_video_play_last = 0x7f020238;
        public static final int feed_video_play_last_normal = 0x7f020239;
        public static final int feed_video_play_last_press = 0x7f02023a;
        public static final int feed_video_play_next = 0x7f02023b;
        public static final int feed_video_play_next_normal = 0x7f02023c;
        public static final int feed_video_play_next_press = 0x7f02023d;
        public static final int feed_video_play_normal = 0x7f02023e;
        public static final int feed_video_play_press = 0x7f02023f;
        public static final int feed_video_progress = 0x7f020240;
        public static final int feed_video_read_toast_bg = 0x7f020241;
        public static final int feed_video_read_toast_gold = 0x7f020242;
        public static final int feed_video_replay = 0x7f020243;
        public static final int feed_video_retry_bg = 0x7f020244;
        public static final int feed_video_retry_normal = 0x7f020245;
        public static final int feed_video_retry_press = 0x7f020246;
        public static final int feed_video_seek_thumb = 0x7f020247;
        public static final int feed_video_seek_thumb_fullscreen = 0x7f020248;
        public static final int feed_video_seek_thumb_fullscreen_normal = 0x7f020249;
        public static final int feed_video_seek_thumb_fullscreen_press = 0x7f02024a;
        public static final int feed_video_seek_thumb_normal = 0x7f02024b;
        public static final int feed_video_seek_thumb_press = 0x7f02024c;
        public static final int feed_video_seekbar_progress = 0x7f02024d;
        public static final int feed_video_share_pic_selector = 0x7f02024e;
        public static final int feed_video_shrink = 0x7f02024f;
        public static final int feed_video_shrink_normal = 0x7f020250;
        public static final int feed_video_shrink_press = 0x7f020251;
        public static final int feed_video_star_fav_selector = 0x7f020252;
        public static final int feed_video_star_unfav_selector = 0x7f020253;
        public static final int feed_video_time_bg = 0x7f020254;
        public static final int feed_video_user_image_bg = 0x7f020255;
        public static final int feed_video_volume = 0x7f020256;
        public static final int feed_video_volume_mute = 0x7f020257;
        public static final int feed_video_volume_mute_icon = 0x7f020258;
        public static final int feed_video_volume_open = 0x7f020259;
        public static final int feed_video_youku_remind_bg = 0x7f02025a;
        public static final int feed_wechat_detaillink = 0x7f02025b;
        public static final int feed_wechat_icon_normal = 0x7f02025c;
        public static final int feed_wechat_icon_press = 0x7f02025d;
        public static final int feed_white_78_bound_bg = 0x7f02025e;
        public static final int feed_white_bound_bg = 0x7f02025f;
        public static final int feed_white_round_bg = 0x7f020260;
        public static final int feed_white_round_corner_4_bg = 0x7f020261;
        /**
         * 0x7f020264, two above feed_white_round_corner_4_bg's 0x7f020261; the two values between
         * are not held by any field of this class.
         */
        public static final int follow_launcher_btn = 0x7f020264;
        public static final int follow_tab_normal = 0x7f020265;
        public static final int follow_tab_pressed = 0x7f020266;
        /**
         * The framework_ drawables, 0x7f020267 upward, are separate resources from the
         * araapp_framework_ ones at the top of the class.
         */
        public static final int framework_actionbar_bg_dark = 0x7f020267;
        public static final int framework_actionbar_bg_light = 0x7f020268;
        public static final int framework_actionbar_shadow = 0x7f020269;
        public static final int framework_arrow_right = 0x7f02026a;
        public static final int framework_arrow_right_detail = 0x7f02026b;
        public static final int framework_arrow_right_n = 0x7f02026c;
        public static final int framework_bltoast_style = 0x7f02026d;
        public static final int framework_bottom_bg = 0x7f02026e;
        public static final int framework_bottom_boarder_bg = 0x7f02026f;
        public static final int framework_bottom_tab_bg = 0x7f020270;
        public static final int framework_btn_bg_first = 0x7f020271;
        public static final int framework_btn_bg_first_normal = 0x7f020272;
        public static final int framework_btn_bg_last = 0x7f020273;
        public static final int framework_btn_bg_last_normal = 0x7f020274;
        public static final int framework_btn_bg_middle = 0x7f020275;
        public static final int framework_btn_bg_negative_warn_single = 0x7f020276;
        public static final int framework_btn_bg_positive_warn_single = 0x7f020277;
        public static final int framework_btn_bg_single = 0x7f020278;
        public static final int framework_btn_checkbox = 0x7f020279;
        public static final int framework_btn_checkbox_off_disabled = 0x7f02027a;
        public static final int framework_btn_checkbox_off_normal = 0x7f02027b;
        public static final int framework_btn_checkbox_on_disabled = 0x7f02027c;
        public static final int framework_btn_checkbox_on_normal = 0x7f02027d;
        public static final int framework_btn_edit_mode_bottom_bar_disable = 0x7f02027e;
        public static final int framework_btn_edit_mode_bottom_bar_normal = 0x7f02027f;
        public static final int framework_btn_edit_mode_bottom_bar_pressed = 0x7f020280;
        public static final int framework_btn_float_first_normal = 0x7f020281;
        public static final int framework_btn_float_first_pressed = 0x7f020282;
        public static final int framework_btn_float_last_normal = 0x7f020283;
        public static final int framework_btn_float_last_pressed = 0x7f020284;
        public static final int framework_btn_float_line = 0x7f020285;
        public static final int framework_btn_float_middle_normal = 0x7f020286;
        public static final int framework_btn_float_middle_pressed = 0x7f020287;
        public static final int framework_btn_inline_delete = 0x7f020288;
        public static final int framework_btn_inline_delete_normal = 0x7f020289;
        public static final int framework_btn_inline_delete_pressed = 0x7f02028a;
        public static final int framework_btn_next = 0x7f02028b;
        public static final int framework_btn_next_disabled = 0x7f02028c;
        public static final int framework_btn_next_normal = 0x7f02028d;
        public static final int framework_btn_next_pressed = 0x7f02028e;
        public static final int framework_btn_radio = 0x7f02028f;
        public static final int framework_btn_radio_first = 0x7f020290;
        public static final int framework_btn_radio_last = 0x7f020291;
        public static final int framework_btn_radio_middle = 0x7f020292;
        public static final int framework_btn_radio_off_first = 0x7f020293;
        public static final int framework_btn_radio_off_last = 0x7f020294;
        public static final int framework_btn_radio_off_middle = 0x7f020295;
        public static final int framework_btn_radio_off_single = 0x7f020296;
        public static final int framework_btn_radio_on_first = 0x7f020297;
        public static final int framework_btn_radio_on_first_disabled = 0x7f020298;
        public static final int framework_btn_radio_on_last = 0x7f020299;
        public static final int framework_btn_radio_on_last_disabled = 0x7f02029a;
        public static final int framework_btn_radio_on_middle = 0x7f02029b;
        public static final int framework_btn_radio_on_middle_disabled = 0x7f02029c;
        public static final int framework_btn_radio_on_single = 0x7f02029d;
        public static final int framework_btn_radio_on_single_disabled = 0x7f02029e;
        public static final int framework_btn_radio_single = 0x7f02029f;
        public static final int framework_button_first_pressed = 0x7f0202a0;
        public static final int framework_button_last_pressed = 0x7f0202a1;
        public static final int framework_button_middle_normal = 0x7f0202a2;
        public static final int framework_button_middle_pressed = 0x7f0202a3;
        public static final int framework_button_single_negative_warn_normal = 0x7f0202a4;
        public static final int framework_button_single_negative_warn_pressed = 0x7f0202a5;
        public static final int framework_button_single_normal = 0x7f0202a6;
        public static final int framework_button_single_positive_warn_normal = 0x7f0202a7;
        public static final int framework_button_single_positive_warn_pressed = 0x7f0202a8;
        public static final int framework_button_single_pressed = 0x7f0202a9;
        public static final int framework_dialog_bg = 0x7f0202aa;
        public static final int framework_dialog_btn_bg = 0x7f0202ab;
        public static final int framework_dialog_btn_radio = 0x7f0202ac;
        public static final int framework_dialog_btn_radio_off = 0x7f0202ad;
        public static final int framework_dialog_btn_radio_on = 0x7f0202ae;
        public static final int framework_dialog_list_item_bg = 0x7f0202af;
        public static final int framework_dm_progressbar_color = 0x7f0202b0;
        public static final int framework_edit_mode_bottom_bar_icon_bg = 0x7f0202b1;
        public static final int framework_edit_text_bg = 0x7f0202b2;
        public static final int framework_edit_text_search_bg = 0x7f0202b3;
        public static final int framework_edit_text_search_clear_btn = 0x7f0202b4;
        public static final int framework_edit_text_search_clear_btn_on = 0x7f0202b5;
        public static final int framework_list_popup_window_bg = 0x7f0202b6;
        public static final int framework_list_popup_window_bg_down = 0x7f0202b7;
        public static final int framework_list_popup_window_bg_up = 0x7f0202b8;
        public static final int framework_list_view_item_bg = 0x7f0202b9;
        public static final int framework_notification_btn_bg = 0x7f0202ba;
        public static final int framework_popup_bg = 0x7f0202bb;
        public static final int framework_popup_window_bg = 0x7f0202bc;
        public static final int framework_popup_window_bottom_bg = 0x7f0202bd;
        public static final int framework_popup_window_top_bg = 0x7f0202be;
        public static final int framework_preference_category_background = 0x7f0202bf;
        public static final int framework_preference_category_background_no_title = 0x7f0202c0;
        public static final int framework_preference_first_item_bg_normal = 0x7f0202c1;
        public static final int framework_preference_first_item_bg_pressed = 0x7f0202c2;
        public static final int framework_preference_item_bg = 0x7f0202c3;
        public static final int framework_preference_item_first_bg = 0x7f0202c4;
        public static final int framework_preference_item_last_bg = 0x7f0202c5;
        public static final int framework_preference_item_middle_bg = 0x7f0202c6;
        public static final int framework_preference_item_single_bg = 0x7f0202c7;
        public static final int framework_preference_last_item_bg_normal = 0x7f0202c8;
        public static final int framework_preference_last_item_bg_pressed = 0x7f0202c9;
        public static final int framework_preference_middle_item_bg_normal = 0x7f0202ca;
        public static final int framework_preference_middle_item_bg_pressed = 0x7f0202cb;
        public static final int framework_preference_single_item_bg_normal = 0x7f0202cc;
        public static final int framework_preference_single_item_bg_pressed = 0x7f0202cd;
        public static final int framework_progress_bar = 0x7f0202ce;
        public static final int framework_progress_bar_small = 0x7f0202cf;
        public static final int framework_progress_dialog_bg = 0x7f0202d0;
        public static final int framework_progress_horizontal = 0x7f0202d1;
        public static final int framework_progress_horizontal_bg = 0x7f0202d2;
        public static final int framework_progress_horizontal_bg_small = 0x7f0202d3;
        public static final int framework_progress_horizontal_indeterminate = 0x7f0202d4;
        public static final int framework_progress_horizontal_indeterminate_small = 0x7f0202d5;
        public static final int framework_progress_horizontal_small = 0x7f0202d6;
        public static final int framework_progress_indeterminate1 = 0x7f0202d7;
        public static final int framework_progress_indeterminate2 = 0x7f0202d8;
        public static final int framework_progress_mask = 0x7f0202d9;
        public static final int framework_progress_mask_small = 0x7f0202da;
        public static final int framework_remind_icon_failure = 0x7f0202db;
        public static final int framework_right_arrow_detail_normal = 0x7f0202dc;
        public static final int framework_right_arrow_detail_pressed = 0x7f0202dd;
        public static final int framework_seekbar_bg = 0x7f0202de;
        public static final int framework_seekbar_control_disabled = 0x7f0202df;
        public static final int framework_seekbar_control_focused = 0x7f0202e0;
        public static final int framework_seekbar_control_normal = 0x7f0202e1;
        public static final int framework_seekbar_control_pressed = 0x7f0202e2;
        public static final int framework_seekbar_control_selector = 0x7f0202e3;
        public static final int framework_seekbar_horizontal = 0x7f0202e4;
        public static final int framework_seekbar_progress = 0x7f0202e5;
        public static final int framework_seekbar_progress_mask = 0x7f0202e6;
        public static final int framework_shape_title_bar_bg = 0x7f0202e7;
        public static final int framework_sliding_btn_frame = 0x7f0202e8;
        public static final int framework_sliding_btn_mask = 0x7f0202e9;
        public static final int framework_sliding_btn_off = 0x7f0202ea;
        public static final int framework_sliding_btn_off_disable = 0x7f0202eb;
        public static final int framework_sliding_btn_on = 0x7f0202ec;
        public static final int framework_sliding_btn_on_disable = 0x7f0202ed;
        public static final int framework_sliding_btn_slider = 0x7f0202ee;
        public static final int framework_sliding_btn_slider_pressed = 0x7f0202ef;
        public static final int framework_switch = 0x7f0202f0;
        public static final int framework_switch_off = 0x7f0202f1;
        public static final int framework_switch_on = 0x7f0202f2;
        public static final int framework_switch_thumb = 0x7f0202f3;
        public static final int framework_switch_track = 0x7f0202f4;
        public static final int framework_switch_turn_off = 0x7f0202f5;
        public static final int framework_switch_turn_on = 0x7f0202f6;
        public static final int framework_tab_arrow = 0x7f0202f7;
        public static final int framework_tab_bg = 0x7f0202f8;
        public static final int framework_tab_unread_bg = 0x7f0202f9;
        public static final int framework_tabbar_item_bg = 0x7f0202fa;
        public static final int framework_text_cursor_holo = 0x7f0202fb;
        public static final int framework_text_editor_bg = 0x7f0202fc;
        public static final int framework_title_bar_back_button = 0x7f0202fd;
        public static final int framework_title_bar_back_button_light = 0x7f0202fe;
        public static final int framework_title_bar_back_button_white = 0x7f0202ff;
        public static final int framework_title_bar_back_button_white_press = 0x7f020300;
        public static final int framework_title_bar_close_button = 0x7f020301;
        public static final int framework_title_bar_close_button_light = 0x7f020302;
        public static final int framework_title_bar_close_button_normal = 0x7f020303;
        public static final int framework_title_bar_close_button_press = 0x7f020304;
        public static final int framework_title_bar_close_button_selector = 0x7f020305;
        public static final int framework_title_bar_close_button_white = 0x7f020306;
        public static final int framework_title_bar_forward_button = 0x7f020307;
        public static final int framework_title_bar_forward_button_light = 0x7f020308;
        public static final int framework_title_bar_forward_button_white = 0x7f020309;
        public static final int framework_title_bar_more_button = 0x7f02030a;
        public static final int framework_title_bar_more_button_light = 0x7f02030b;
        public static final int framework_title_bar_more_button_white = 0x7f02030c;
        public static final int framework_title_bar_more_button_white_press = 0x7f02030d;
        public static final int framework_top_boarder_bg = 0x7f02030e;
        public static final int framework_topbar_item_bg = 0x7f02030f;
        public static final int framework_unread_bg = 0x7f020310;
        public static final int framework_unread_dot = 0x7f020311;
        public static final int framework_unread_dot_small = 0x7f020312;
        public static final int framework_webview_progress_horizontal = 0x7f020313;
        public static final int framework_webview_progress_transparent_horizontal = 0x7f020314;
        public static final int framework_window_bg = 0x7f020315;
        /**
         * Jumps to 0x7f020341 from framework_window_bg's 0x7f020315.
         */
        public static final int launcher_video_tab_normal = 0x7f020341;
        public static final int launcher_video_tab_press = 0x7f020342;
        public static final int lock_screen_logo = 0x7f020343;
        public static final int logo_zhangyu = 0x7f020344;
        public static final int push_sdk_notifi_btn_bg = 0x7f020345;
        public static final int retry_btn_default = 0x7f020346;
        public static final int retry_btn_press = 0x7f020347;
        public static final int retry_btn_selector = 0x7f020348;
        /**
         * Jumps to 0x7f02035d from retry_btn_selector's 0x7f020348.
         */
        public static final int setting_hb_banner = 0x7f02035d;
        public static final int setting_hb_dialog_close_selector = 0x7f02035e;
        public static final int setting_mine_tab_hbdialog_close_normal = 0x7f02037d;
        public static final int setting_mine_tab_hbdialog_close_press = 0x7f02037e;
        public static final int setting_unlock_icon = 0x7f02038b;
        public static final int settings_login_normal = 0x7f02038d;
        public static final int settings_login_pressed = 0x7f02038e;
        public static final int settings_mine_normal = 0x7f02038f;
        public static final int settings_mine_pressed = 0x7f020390;
        public static final int shadow_bottom = 0x7f02039d;
        public static final int shadow_left = 0x7f02039e;
        public static final int shadow_right = 0x7f02039f;
        public static final int small_video_btn = 0x7f0203a0;
        public static final int small_video_defaultavatar = 0x7f0203a1;
        public static final int small_video_guide_arrow_left = 0x7f0203a2;
        public static final int small_video_guide_finger = 0x7f0203a3;
        public static final int small_video_icon_normal = 0x7f0203a4;
        public static final int small_video_icon_press = 0x7f0203a5;
        public static final int small_video_like = 0x7f0203a6;
        public static final int small_video_like01 = 0x7f0203a7;
        public static final int small_video_like02 = 0x7f0203a8;
        public static final int small_video_like03 = 0x7f0203a9;
        public static final int small_video_like_selector = 0x7f0203aa;
        public static final int small_video_liked = 0x7f0203ab;
        public static final int small_video_play_icon = 0x7f0203ac;
        public static final int small_video_shadow = 0x7f0203ad;
        public static final int small_video_title_bg = 0x7f0203ae;
        public static final int small_video_user_bg = 0x7f0203af;
        public static final int task_center_dialog_gold = 0x7f0203b0;
        public static final int task_center_gold = 0x7f0203b1;
        public static final int task_center_sign_item_bg = 0x7f0203b2;
        public static final int task_center_sign_item_bg2 = 0x7f0203b3;
        public static final int task_center_sign_seccess_btn_selector = 0x7f0203b4;
        public static final int task_center_sign_success = 0x7f0203b5;
        public static final int task_center_sign_success_btn_normal = 0x7f0203b6;
        public static final int task_center_sign_success_btn_press = 0x7f0203b7;

        /**
         * Decimal again: 2130838456 is 0x7f0203b8, one above task_center_sign_success_btn_press's
         * 0x7f0203b7, so the switch of notation does not break the sequence.
         */
        public static final int task_center_signin_bg = 2130838456;
        /**
         * Blank final set to 2130838457; header_bg2 on the next line gets 2130838458.
         */
        public static final int task_center_signin_header_bg1;
        public static final int task_center_signin_header_bg2;
        /**
         * Blank final; the static block sets it to 2130838459.
         */
        public static final int task_detail_btn_bg;
        public static final int task_detail_circle = 2130838460;
        /**
         * Blank final set to 2130838461; the get_money form on the next line gets 2130838462.
         */
        public static final int task_detail_finish_btn_bg;
        public static final int task_detail_get_money_btn_bg;
        public static final int task_detail_icon_finish = 2130838463;
        public static final int task_detail_icon_gold = 2130838464;
        public static final int task_detail_red_packet = 2130838465;
        public static final int task_head_title_left = 2130838466;
        public static final int task_head_title_right = 2130838467;
        /**
         * Blank final set to 2130838468; task_icon_arrow_open gets 2130838469.
         */
        public static final int task_icon_arrow_close;
        public static final int task_icon_arrow_open;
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
        public static final int wk_small_video_share = 2130838485;

        static {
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
            task_center_signin_header_bg1 = 2130838457;
            task_center_signin_header_bg2 = 2130838458;
            task_detail_btn_bg = 2130838459;
            task_detail_finish_btn_bg = 2130838461;
            task_detail_get_money_btn_bg = 2130838462;
            task_icon_arrow_close = 2130838468;
            task_icon_arrow_open = 2130838469;
        }
  }

    /**
     * Dimension ids. The araapp_ entries run from 2131296257 and the framework_ entries from
     * 2131296597, with matching suffixes but distinct ids. Blank finals among the feed_ fields get
     * their values in the static block at the end of the class.
     */
    public static final class Dimen {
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
        public static final int araapp_text_select_handle_no_shadow_height = 2131296377;
        public static final int araapp_text_select_handle_no_shadow_min_height = 2131296378;

/**
 * Resource identifiers used by the feed module.
 */
    /**
     * Dimension resource identifiers.
     */
        public static final int feed_dp_1 = 2131296397;
        /**
         * Blank final; the static block gives it 2131296408, one above feed_dp_19's 2131296407.
         */
        public static final int feed_dp_2;
        public static final int feed_dp_3 = 2131296410;
        public static final int feed_dp_4 = 2131296411;
        public static final int feed_dp_5 = 2131296412;
        public static final int feed_dp_6 = 2131296413;
        public static final int feed_dp_7 = 2131296414;
        public static final int feed_dp_8 = 2131296415;
        public static final int feed_dp_9 = 2131296416;
        public static final int feed_dp_10 = 2131296398;
        public static final int feed_dp_11 = 2131296399;
        /**
         * Blank final; the static block sets it to 2131296400.
         */
        public static final int feed_dp_12;
        public static final int feed_dp_13 = 2131296401;
        public static final int feed_dp_14 = 2131296402;
        public static final int feed_dp_15 = 2131296403;
        public static final int feed_dp_16 = 2131296404;
        public static final int feed_dp_17 = 2131296405;
        /**
         * Blank final; the static block sets it to 2131296406.
         */
        public static final int feed_dp_18;
        public static final int feed_dp_19 = 2131296407;
        public static final int feed_dp_20 = 2131296409;
        /**
         * Blank final; the static block sets it to 2131296395.
         */
        public static final int feed_comment_titlebar_height;
        public static final int feed_comment_bar_bubble = 2131296393;
        public static final int feed_comment_bar_icon = 2131296394;
        /**
         * Blank final; the static block sets it to 2131296587.
         */
        public static final int feed_video_title;
        public static final int feed_video_detail_divider_height = 2131296579;
        /**
         * Blank final; the static block sets it to 2131296562.
         */
        public static final int feed_text_size_title;
        public static final int feed_message_item_head_hw = 2131296500;
        /**
         * Blank final; the static block sets it to 2131296533.
         */
        public static final int feed_size_tag_icon;
        /**
         * Blank final set to 2131296560; the desc, tag and btn forms on the next lines get
         * 2131296558, 2131296559 and 2131296557.
         */
        public static final int feed_text_size_service_title;
        public static final int feed_text_size_service_desc;
        public static final int feed_text_size_service_tag;
        public static final int feed_text_size_service_btn;
        /**
         * Blank final; the static block sets it to 2131296478.
         */
        public static final int feed_margin_service_msg_left;
        /**
         * Blank final; the static block sets it to 2131296433.
         */
        public static final int feed_height_service_msg;
        /**
         * Blank final; the static block sets it to 2131296483.
         */
        public static final int feed_margin_service_tag_right;
        /**
         * Blank final; the static block sets it to 2131296556.
         */
        public static final int feed_text_size_service;
        /**
         * Blank final; the static block sets it to 2131296536.
         */
        public static final int feed_size_wechat_image1;
        public static final int feed_photos_description_text_size = 2131296526;
        public static final int feed_photos_description_small_text_size = 2131296525;
        public static final int feed_tag_small_text_size = 2131296538;
        public static final int feed_photo_download_corner_radius = 2131296524;
        /**
         * 2131296724 here, and 2131296379 for the araapp_ field with the same suffix on the next
         * line; they are separate ids.
         */
        public static final int text_select_mark_match_handle_height = 2131296724;
        public static final int araapp_text_select_mark_match_handle_height = 2131296379;
        public static final int fav_feed_item_title_size = 2131296388;
        public static final int fastscroll_default_thickness = 2131296385;
        public static final int fastscroll_margin = 2131296386;
        public static final int fastscroll_minimum_range = 2131296387;
        public static final int feed_height_top_toast = 2131296438;
        public static final int feed_text_size_top_toast = 2131296563;
        /**
         * Blank final; the static block sets it to 2131296427.
         */
        public static final int feed_height_loading;
        public static final int feed_margin_loading_pro_right = 2131296476;
        public static final int feed_text_size_loading = 2131296553;
        public static final int feed_text_size_load_failed = 2131296552;
        /**
         * Blank final; the static block sets it to 2131296426.
         */
        public static final int feed_height_last_read;
        /**
         * Blank final; the static block sets it to 2131296474.
         */
        public static final int feed_margin_last_read_refresh_txt_left;
        /**
         * Blank final; the static block sets it to 2131296551.
         */
        public static final int feed_text_size_lastread;
        /**
         * Blank final set to 2131296485; feed_margin_tab_item on the next line gets 2131296484.
         */
        public static final int feed_margin_tab_reddot;
        public static final int feed_margin_tab_item;
        /**
         * Blank final; the static block sets it to 2131296434.
         */
        public static final int feed_height_service_new_bottom;
        /**
         * Blank final; the static block sets it to 2131296436.
         */
        public static final int feed_height_service_new_top;
        public static final int feed_margin_service_new_desc_top;
        public static final int feed_height_service_new_divider;
        public static final int feed_margin_service_plus_right;
        /**
         * Blank final set to 2131296432; its width counterpart on the next line gets 2131296594.
         */
        public static final int feed_height_service_follow;
        public static final int feed_width_service_follow;
        public static final int feed_height_service_content;
        /**
         * Blank final set to 2131296428; the width form on the next line gets 2131296593.
         */
        public static final int feed_height_service_avatar;
        public static final int feed_width_service_avatar;
        public static final int feed_width_service_tag;
        public static final int feed_height_service_btn;
        public static final int feed_height_service_tag;
        public static final int feed_height_service_divider;
        public static final int feed_margin_service_star_left;
        /**
         * Blank final; the static block sets it to 2131296528.
         */
        public static final int feed_reply_news_bound;
        /**
         * Blank final set to 2131296440; the width form on the next line gets 2131296596.
         */
        public static final int feed_height_video_time_triangle;
        public static final int feed_width_video_time_triangle;
        public static final int feed_margin_video_play_cnt_left;
        public static final int feed_margin_video_time_mid;
        public static final int feed_margin_video_time;
        /**
         * Blank final; the static block sets it to 2131296564.
         */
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
        /**
         * Blank final set to 2131296463, one below the literal feed_margin_dislike_single_right on
         * the next line.
         */
        public static final int feed_margin_dislike_arrow_right;
        public static final int feed_margin_dislike_single_right = 2131296464;
        /**
         * Blank final set to 2131296508; feed_padding_dislike_left on the next line gets
         * 2131296507.
         */
        public static final int feed_padding_dislike_top_bottom;
        public static final int feed_padding_dislike_left;
        public static final int feed_height_dislike_item = 2131296422;
        public static final int feed_margin_video_img_top_bottom;
        public static final int feed_photos_related_text_bottom_margin;
        /**
         * Blank final set to 2131296256, the lowest id in Dimen, one below
         * araapp_framework_account_unlock_screen_button_horizontal_padding's 2131296257.
         */
        public static final int feed_text_size_tag_small;
        /**
         * Blank final set to 2131296570; the width form on the next line gets 2131296571.
         */
        public static final int feed_video_big_ad_btn_height;
        public static final int feed_video_big_ad_btn_width;
        public static final int feed_video_banner_margin;
        public static final int feed_video_big_ad_process_right_margin;
        /**
         * Blank final set to 2131296575, one above feed_video_big_ad_title_left's 2131296574 on
         * the next line.
         */
        public static final int feed_video_big_ad_title_left_margin;
        public static final int feed_video_big_ad_title_left;
        public static final int feed_video_big_ad_title_right_margin;
        public static final int feed_video_big_ad_title_top_margin;
        public static final int feed_video_big_ad_title_size;
        /**
         * Blank final; the static block sets it to 2131296566.
         */
        public static final int feed_title_text_video_size;
        public static final int feed_video_back_pading_top_bottom = 2131296568;
        public static final int feed_padding_wechat_content_top;
        public static final int feed_search_edittext_textsize = 2131296530;
        public static final int feed_search_edittext_marginleft = 2131296529;
        public static final int feed_video_paly_time_full = 2131296586;
        public static final int feed_video_title_full = 2131296588;
        public static final int feed_text_size_banner;
        public static final int feed_text_size_relate_title;
        /**
         * Blank final set to 2131296501, one below the literal feed_news_like_edit_width on the
         * next line.
         */
        public static final int feed_news_like_anim_width;
        public static final int feed_news_like_edit_width = 2131296502;
        /**
         * Blank final set to 2131296449; the fullscreen form on the next line gets 2131296448.
         */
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
        /**
         * A literal, 2131296454, between feed_margin_attach_dialog (2131296453) and
         * feed_margin_attach_download_right (2131296455), both set in the static block.
         */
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
         * The feed_item_ dimensions are literals from 2131296442 to 2131296447 in one run.
         */
        public static final int feed_item_bottom_margin = 2131296442;
        public static final int feed_item_horizontal_margin = 2131296443;
        public static final int feed_item_image_height = 2131296444;
        public static final int feed_item_image_width = 2131296445;
        public static final int feed_item_title_margin_right = 2131296446;
        public static final int feed_item_top_margin = 2131296447;

        public static final int feed_line_height = 2131296450;

        public static final int feed_bar_height = 2131296390;

        public static final int feed_category_edit_grid_item_height = 2131296391;
        public static final int feed_category_item_corner = 2131296392;

        public static final int feed_dialog_margin = 2131296396;

        /**
         * Blank final set to 2131296389, between fav_feed_item_title_size (2131296388) and
         * feed_bar_height (2131296390).
         */
        public static final int feed_attach_status_top;
        /**
         * Blank final; the static block sets it to 2131296417.
         */
        public static final int feed_global_dialog_padding;
        public static final int feed_margin_last_read_refresh_img_left;
        public static final int feed_margin_service_content_bottom;
        public static final int feed_margin_service_new_tag;
        public static final int feed_padding_wechat_top_tag;
        public static final int feed_search_left_icon_marginleft = 2131296531;
        public static final int feed_video_back_pading_left_right = 2131296567;
        public static final int feed_video_big_ad_process_title_size = 2131296573;
        public static final int feed_video_paly_time = 2131296585;
        /**
         * The framework_ dimensions repeat the araapp_framework_ suffixes with their own ids,
         * 2131296597 to 2131296716.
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
         * The item_touch_helper_ ids are consecutive, 2131296717 to 2131296719.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296717;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296718;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296719;
        /**
         * 2131296722, a separate id from araapp_text_select_handle_no_shadow_height's 2131296377.
         */
        public static final int text_select_handle_no_shadow_height = 2131296722;
        public static final int text_select_handle_no_shadow_min_height = 2131296723;


    static {
      feed_attach_status_top = 2131296389;
      feed_comment_titlebar_height = 2131296395;
      feed_dp_12 = 2131296400;
      feed_dp_18 = 2131296406;
      // feed_dp_2 gets 2131296408 here, after feed_dp_18's 2131296406, in line with the text order
      // of the names.
      feed_dp_2 = 2131296408;
      feed_global_dialog_padding = 2131296417;
      feed_height_attach_btn = 2131296418;
      feed_height_attach_divider = 2131296419;
      feed_height_attach_info = 2131296420;
      feed_height_attach_info_ex = 2131296421;
      feed_height_distance = 2131296423;
      feed_height_download_btn = 2131296424;
      feed_height_info = 2131296425;
      feed_height_last_read = 2131296426;
      feed_height_loading = 2131296427;
      feed_height_service_avatar = 2131296428;
      feed_height_service_btn = 2131296429;
      feed_height_service_content = 2131296430;
      feed_height_service_divider = 2131296431;
      feed_height_service_follow = 2131296432;
      feed_height_service_msg = 2131296433;
      feed_height_service_new_bottom = 2131296434;
      feed_height_service_new_divider = 2131296435;
      feed_height_service_new_top = 2131296436;
      feed_height_service_tag = 2131296437;
      feed_height_video_time = 2131296439;
      feed_height_video_time_triangle = 2131296440;
      feed_height_wechat_top_tag = 2131296441;
      feed_jc_start_button_w_h_fullscreen = 2131296448;
      feed_jc_start_button_w_h_normal = 2131296449;
      feed_margin_attach_btn_left_right = 2131296451;
      feed_margin_attach_btn_right = 2131296452;
      feed_margin_attach_dialog = 2131296453;
      feed_margin_attach_download_right = 2131296455;
      feed_margin_attach_info_bottom = 2131296456;
      feed_margin_attach_info_one_pic_bottom = 2131296457;
      feed_margin_attach_info_three_pic_bottom = 2131296458;
      feed_margin_attach_info_top = 2131296459;
      feed_margin_attach_tel_icon_top = 2131296460;
      feed_margin_attach_title_left = 2131296461;
      feed_margin_attach_title_top = 2131296462;
      feed_margin_dislike_arrow_right = 2131296463;
      feed_margin_distance_right = 2131296465;
      feed_margin_download_top = 2131296466;
      feed_margin_img_left = 2131296467;
      feed_margin_img_mid = 2131296468;
      feed_margin_img_top = 2131296469;
      feed_margin_info_bottom = 2131296470;
      feed_margin_info_top = 2131296471;
      feed_margin_info_top_one_pic = 2131296472;
      feed_margin_last_read_refresh_img_left = 2131296473;
      feed_margin_last_read_refresh_txt_left = 2131296474;
      feed_margin_left_right = 2131296475;
      feed_margin_service_content_bottom = 2131296477;
      feed_margin_service_msg_left = 2131296478;
      feed_margin_service_new_desc_top = 2131296479;
      feed_margin_service_new_tag = 2131296480;
      feed_margin_service_plus_right = 2131296481;
      feed_margin_service_star_left = 2131296482;
      feed_margin_service_tag_right = 2131296483;
      feed_margin_tab_item = 2131296484;
      feed_margin_tab_reddot = 2131296485;
      feed_margin_tel_desc_top = 2131296486;
      feed_margin_tel_left = 2131296487;
      feed_margin_tel_title_top = 2131296488;
      feed_margin_tel_top = 2131296489;
      feed_margin_title_bottom = 2131296490;
      feed_margin_title_top = 2131296491;
      feed_margin_video_auther_top = 2131296492;
      feed_margin_video_img_top_bottom = 2131296493;
      feed_margin_video_play_cnt_left = 2131296494;
      feed_margin_video_time = 2131296495;
      feed_margin_video_time_mid = 2131296496;
      feed_margin_wechat_addr_bottom = 2131296497;
      feed_margin_wechat_detail_mid = 2131296498;
      feed_margin_wechat_top_tag_left = 2131296499;
      feed_news_like_anim_width = 2131296501;
      feed_padding_attach_dialog_top_bottom = 2131296503;
      feed_padding_attach_info_ex = 2131296504;
      feed_padding_attach_info_left = 2131296505;
      feed_padding_attach_info_right = 2131296506;
      feed_padding_dislike_left = 2131296507;
      feed_padding_dislike_top_bottom = 2131296508;
      feed_padding_distance_left = 2131296509;
      feed_padding_distance_right = 2131296510;
      feed_padding_imageview = 2131296511;
      feed_padding_info_tag_left_right = 2131296512;
      feed_padding_info_tag_top_bottom = 2131296513;
      feed_padding_tag_height = 2131296514;
      feed_padding_tag_width = 2131296515;
      feed_padding_video_time_left_right = 2131296516;
      feed_padding_wechat_content_bottom = 2131296517;
      feed_padding_wechat_content_top = 2131296518;
      feed_padding_wechat_detail_bottom = 2131296519;
      feed_padding_wechat_detail_top = 2131296520;
      feed_padding_wechat_head_right = 2131296521;
      feed_padding_wechat_head_top_bottom = 2131296522;
      feed_padding_wechat_top_tag = 2131296523;
      feed_photos_related_text_bottom_margin = 2131296527;
      feed_reply_news_bound = 2131296528;
      feed_size_download_img = 2131296532;
      feed_size_tag_icon = 2131296533;
      feed_size_tel = 2131296534;
      feed_size_wechat_head = 2131296535;
      feed_size_wechat_image1 = 2131296536;
      feed_size_wechat_image2 = 2131296537;
      feed_text_size_attach_downed = 2131296540;
      feed_text_size_attach_info_btn = 2131296541;
      feed_text_size_attach_info_btn_ex = 2131296542;
      feed_text_size_attach_title = 2131296543;
      feed_text_size_attach_title_ex = 2131296544;
      feed_text_size_banner = 2131296545;
      feed_text_size_desc = 2131296546;
      feed_text_size_distance = 2131296547;
      feed_text_size_download = 2131296548;
      feed_text_size_download_desc = 2131296549;
      feed_text_size_img_title = 2131296550;
      feed_text_size_lastread = 2131296551;
      feed_text_size_relate_devide = 2131296554;
      feed_text_size_relate_title = 2131296555;
      feed_text_size_service = 2131296556;
      feed_text_size_service_btn = 2131296557;
      feed_text_size_service_desc = 2131296558;
      feed_text_size_service_tag = 2131296559;
      feed_text_size_service_title = 2131296560;
      feed_text_size_tag = 2131296561;
      // feed_text_size_tag_small gets 2131296256, well below every other id assigned in this
      // block.
      feed_text_size_tag_small = 2131296256;
      feed_text_size_title = 2131296562;
      feed_text_size_video_time = 2131296564;
      feed_text_size_wechat_title = 2131296565;
      feed_title_text_video_size = 2131296566;
      feed_video_banner_margin = 2131296569;
      feed_video_big_ad_btn_height = 2131296570;
      feed_video_big_ad_btn_width = 2131296571;
      feed_video_big_ad_process_right_margin = 2131296572;
      feed_video_big_ad_title_left = 2131296574;
      feed_video_big_ad_title_left_margin = 2131296575;
      feed_video_big_ad_title_right_margin = 2131296576;
      feed_video_big_ad_title_size = 2131296577;
      feed_video_big_ad_title_top_margin = 2131296578;
      feed_video_info_cmt_cnt_margin = 2131296580;
      feed_video_info_cmt_margin = 2131296581;
      feed_video_info_fav_margin_left_right = 2131296582;
      feed_video_info_fav_margin_top_bottom = 2131296583;
      feed_video_info_height = 2131296584;
      feed_video_title = 2131296587;
      feed_width_attach_btn = 2131296589;
      feed_width_attach_divider = 2131296590;
      feed_width_border_stroke = 2131296591;
      feed_width_download_btn = 2131296592;
      feed_width_service_avatar = 2131296593;
      feed_width_service_follow = 2131296594;
      feed_width_service_tag = 2131296595;
      feed_width_video_time_triangle = 2131296596;
    }
    }

// Resource id constants for the feed module.
  public static final class Colors {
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
    /**
     * 2131362168, in the higher block, while its neighbours hold 2131361829 and 2131361830.
     */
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
    /**
     * 2131362178, in the higher block, between the araapp_ entries and feed_action_comment_text's
     * 2131361884.
     */
    public static final int dialog_feeds_confirm_text_selector = 2131362178;
    public static final int feed_action_comment_text = 2131361884;
    public static final int feed_apply_dialog_err = 2131361885;
    public static final int feed_apply_info_border = 2131361887;
    public static final int feed_auto_sign_coin_title_n = 2131361892;
    public static final int feed_auto_sign_coin_title_s = 2131361893;
    public static final int feed_auto_sign_day_title_n = 2131361894;
    public static final int feed_auto_sign_day_title_s = 2131361895;
    public static final int feed_category_edit_background = 2131361901;
    public static final int feed_category_item_other = 2131361902;
    public static final int feed_channel_color = 2131361903;
    public static final int feed_channel_color_select = 2131361904;
    public static final int feed_channel_gray = 2131361905;
    public static final int feed_colorPrimary = 2131361906;
    public static final int feed_comment_gray = 2131361907;
    public static final int feed_comment_pop_text = 2131362182;
    public static final int feed_comment_report_item_text = 2131362183;
    public static final int feed_comment_repost_desc = 2131362184;
    public static final int feed_comment_retry_btn = 2131362185;
    /**
     * Colors.feed_count_down_bg (2131361908) and Drawable2.feed_count_down_bg (2130837691) share a
     * name but are different resources.
     */
    public static final int feed_count_down_bg = 2131361908;
    public static final int feed_dislike_input_submit = 2131362186;
    public static final int feed_focus_title_text = 2131362187;
    public static final int feed_focus_user_button = 2131362188;
    public static final int feed_gray = 2131361921;
    public static final int feed_guide_push_btn_bg = 2131362189;
    public static final int feed_guide_push_btn_text = 2131362190;
    public static final int feed_item_title_disabled = 2131361923;
    public static final int feed_list_divider_color = 2131361925;
    public static final int feed_load_failed_bg_press = 2131361926;
    public static final int feed_load_failed_text = 2131361927;
    public static final int feed_load_more_text = 2131362191;
    public static final int feed_loading_text = 2131361928;
    public static final int feed_loading_text_press = 2131361929;
    public static final int feed_news_bg_black = 2131361930;
    public static final int feed_news_bg_blue = 2131361931;

        /**
         * The fields from here continue Colors with a deeper indent, and their values interleave
         * with those above: feed_apply_info_bg (2131361886) falls between feed_apply_dialog_err
         * (2131361885) and feed_apply_info_border (2131361887).
         */
        public static final int feed_apply_info_bg = 2131361886;
        public static final int feed_attach_btn_text = 2131361888;
        public static final int feed_attach_divider = 2131361889;
        public static final int feed_attach_title = 2131361890;
        public static final int feed_auther_playcnt = 2131361891;
        public static final int feed_auto_sign_coin_selector = 2131362179;
        public static final int feed_auto_sign_day_selector = 2131362180;
        public static final int feed_auto_sign_line_title_n = 2131361896;
        public static final int feed_auto_sign_line_title_s = 2131361897;
        public static final int feed_auto_sign_todcoin_title = 2131361898;
        public static final int feed_auto_sign_todday_title = 2131361899;
        public static final int feed_black = 2131361900;
        public static final int feed_channel_edit_color = 2131362181;
        public static final int feed_dark_mode_text = 2131361909;
        public static final int feed_divider = 2131361910;
        public static final int feed_download_bg = 2131361911;
        public static final int feed_download_desc = 2131361912;
        public static final int feed_download_pause_bg = 2131361913;
        public static final int feed_download_pendding_bg = 2131361914;
        public static final int feed_download_text = 2131361915;
        public static final int feed_downloaded_bg = 2131361916;
        public static final int feed_downloaded_text = 2131361917;
        public static final int feed_downloading_bg = 2131361918;
        public static final int feed_fav_delete_disable = 2131361919;
        public static final int feed_fav_delete_enable = 2131361920;
        public static final int feed_img_bg = 2131361922;
        public static final int feed_list_divider = 2131361924;
        public static final int feed_news_bg_bluewhite = 2131361932;
        public static final int feed_news_bg_p = 2131361933;
        public static final int feed_news_bg_press = 2131361934;
        public static final int feed_news_bg_press_black = 2131361935;
        public static final int feed_news_bg_red = 2131361936;
        public static final int feed_news_bg_redwhite = 2131361937;
        public static final int feed_news_bg_yellow = 2131361938;
        public static final int feed_news_bg_yellowwhite = 2131361939;
        public static final int feed_news_bg_yellowyellow = 2131361940;
        public static final int feed_news_interest_item = 2131362192;
        public static final int feed_news_interest_submit = 2131362193;
        public static final int feed_news_item_bg = 2131361941;
        public static final int feed_news_item_bg_pressed = 2131361942;
        public static final int feed_news_title = 2131362194;
        public static final int feed_news_wechat_address = 2131361943;
        public static final int feed_news_wechat_content = 2131361944;
        public static final int feed_news_wechat_detail = 2131361945;
        public static final int feed_news_wechat_title = 2131361946;
        public static final int feed_news_wechat_toptag = 2131361947;
        public static final int feed_news_wechat_toptag_bg = 2131361948;
        public static final int feed_nonet_color = 2131362195;
        public static final int feed_photo_dark = 2131361949;
        public static final int feed_photo_dark_desc = 2131361950;
        public static final int feed_photo_download_blue = 2131361951;
        public static final int feed_photo_scroll_bar = 2131361952;
        public static final int feed_pop_bg = 2131361953;
        public static final int feed_red_500 = 2131361954;
        public static final int feed_reddot_bg = 2131361955;
        public static final int feed_refreshBg = 2131361956;
        /**
         * 2131361792, the lowest color id in this class, though listed far down by name.
         */
        public static final int feed_ripple_highlight_color = 2131361792;
        public static final int feed_save_pic = 2131362196;
        public static final int feed_save_pic_cancel = 2131362197;
        /**
         * feed_search_btn_normal (2131361959) is listed before feed_search_btn_enable (2131361957)
         * and its pressed form (2131361958).
         */
        public static final int feed_search_btn_normal = 2131361959;
        public static final int feed_search_btn_enable = 2131361957;
        public static final int feed_search_btn_enable_pressed = 2131361958;
        public static final int feed_search_hint_text_color = 2131361960;
        public static final int feed_search_submit_title_selector = 2131362198;
        public static final int feed_search_text_color = 2131361961;
        public static final int feed_service_btn_text_color = 2131362199;
        public static final int feed_service_grade_tip = 2131361962;
        public static final int feed_service_line = 2131361963;
        public static final int feed_service_msg = 2131361964;
        public static final int feed_service_tag_bg = 2131361965;
        public static final int feed_service_tag_text = 2131361966;
        public static final int feed_service_title = 2131361967;
        public static final int feed_share_bg_color = 2131361968;
        public static final int feed_share_dialog_btn_normal = 2131361969;
        public static final int feed_share_dialog_btn_press = 2131361970;
        public static final int feed_share_dialog_divider_color = 2131361971;
        public static final int feed_share_text = 2131362200;
        public static final int feed_small_video_status_bar_bg = 2131361972;
        public static final int feed_ssxinheihui1 = 2131361973;
        public static final int feed_ssxinheihui3 = 2131361974;
        public static final int feed_ssxinheihui3_press = 2131361975;
        public static final int feed_ssxinheihui4 = 2131361976;
        public static final int feed_ssxinheihui6 = 2131361977;
        public static final int feed_ssxinhongse1 = 2131361978;
        public static final int feed_ssxinhongse1_press = 2131361979;
        public static final int feed_ssxinjiangexian2 = 2131361980;
        public static final int feed_ssxinmian7 = 2131361981;
        public static final int feed_ssxinxian1_disable = 2131361982;
        public static final int feed_ssxinxian2 = 2131361983;
        public static final int feed_ssxinzi3_press = 2131361984;
        public static final int feed_star_gary_text = 2131361985;
        public static final int feed_star_yellow_text = 2131361986;
        public static final int feed_status_dark = 2131361987;
        public static final int feed_submit_button = 2131362201;
        public static final int feed_tab_text = 2131361988;
        public static final int feed_tab_text_change = 2131361989;
        public static final int feed_tab_text_normal = 2131361990;
        public static final int feed_tab_text_searchmode_change = 2131361991;
        public static final int feed_tab_text_searchmode_normal = 2131361992;
        public static final int feed_tablabel_bg = 2131361993;
        public static final int feed_tablabel_search_bg = 2131361994;
        public static final int feed_tag_color = 2131361995;
        public static final int feed_tag_color_press = 2131361996;
        public static final int feed_tip_bg = 2131361997;
        public static final int feed_tip_text = 2131361998;
        public static final int feed_title_relate_text = 2131361999;
        public static final int feed_title_text_read = 2131362000;
        public static final int feed_title_text_video = 2131362001;
        public static final int feed_top_toast_bg = 2131362002;
        public static final int feed_top_toast_text = 2131362003;
        /**
         * Colors.feed_transparent (2131362004) is a color; Drawable2.feed_transparent (0x7f0201eb)
         * is a drawable of the same name.
         */
        public static final int feed_transparent = 2131362004;
        public static final int feed_ui_dialog_divider = 2131362005;
        public static final int feed_video_ad_pause_color = 2131362006;
        public static final int feed_video_ad_tag_color = 2131362007;
        public static final int feed_video_audio_remind_bg = 2131362008;
        public static final int feed_video_big_ad_process_title_color = 2131362009;
        public static final int feed_video_comment_color = 2131362010;
        public static final int feed_video_comment_detail_text = 2131362011;
        public static final int feed_video_comment_margin_text = 2131362012;
        public static final int feed_video_comment_sofa_text = 2131362013;
        public static final int feed_video_comment_toolbar_bg = 2131362014;
        public static final int feed_video_comment_toolbar_line = 2131362015;
        public static final int feed_video_comment_toolbar_text = 2131362016;
        public static final int feed_video_comment_toolbar_text_bg = 2131362017;
        public static final int feed_video_comment_toolbar_text_edit = 2131362018;
        public static final int feed_video_comment_toolbar_text_hint = 2131362019;
        public static final int feed_video_detail_bg = 2131362020;
        public static final int feed_video_detail_text = 2131362021;
        public static final int feed_video_detail_text_color = 2131362022;
        public static final int feed_video_loadmore = 2131362023;
        public static final int feed_video_play_red_color = 2131362024;
        public static final int feed_video_retry_selector = 2131362202;
        public static final int feed_video_share_bottom_bar = 2131362025;
        public static final int feed_video_thumb_bg = 2131362026;
        public static final int feed_video_time_bg = 2131362027;
        public static final int feed_video_toast_bg = 2131362028;
        public static final int feed_white = 2131362029;
        public static final int feed_write_comment_text = 2131362203;
        /**
         * The framework_ colors repeat the araapp_framework_ suffixes with their own ids; the two
         * sets are not interchangeable.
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
        public static final int framework_list_fragment_tips_text_color = 2131362071;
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
        /**
         * The task_ colors span both value blocks: 2131362223 and 2131362224 for the first two,
         * 2131362151 to 2131362159 for the rest.
         */
        public static final int task_center_sign_coin_selector = 2131362223;
        public static final int task_center_sign_success_btn_tv_selector = 2131362224;
        public static final int task_detail_button_finish = 2131362151;
        public static final int task_detail_des = 2131362152;
        public static final int task_detail_left_line = 2131362153;
        public static final int task_detail_line = 2131362154;
        public static final int task_detail_text_gold = 2131362155;
        public static final int task_detail_text_red = 2131362156;
        public static final int task_detail_title = 2131362157;
        public static final int task_list_bg = 2131362158;
        public static final int task_top_user_text = 2131362159;
  }

    /**
     * Animation ids, all literals. The araapp_framework_ entries hold 2130968577 to 2130968606 and
     * the framework_ entries 2130968630 to 2130968659 under the same suffixes, so the prefix
     * selects a distinct resource.
     */
    public static final class AnimationIds {
        public static final int anim_bubble_pop_in = 2130968576;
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
         * Values jump from 2130968606 to 2130968609 here; no field of this class holds 2130968607
         * or 2130968608.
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
         * The framework_ animations start here at 2130968630, one after feed_top_exit's
         * 2130968629.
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
}
