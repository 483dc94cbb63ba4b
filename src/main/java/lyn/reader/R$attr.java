package lyn.reader;

/**
 * Attribute ids used by themes and styled layouts. Each value must equal the id in the packaged
 * resource table, or an attribute resolves to the wrong entry or to none. These are compile-time
 * constants, so Java copies them into every class that reads them, and a changed value only takes
 * effect once all users are recompiled.
 */
public final class R$attr {
    /**
     * Field order does not follow value order. actionBarDivider is 2130771982, while
     * actionBarSize, declared after it, is 2130771981. Lookups use the value, so reordering fields
     * is harmless but renumbering is not.
     */
    public static final int actionBarDivider = 2130771982;
    public static final int actionBarItemBackground = 2130771983;
    public static final int actionBarSize = 2130771981;
    public static final int actionBarSplitStyle = 2130771979;
    public static final int actionBarStyle = 2130771978;
    public static final int actionBarTabBarStyle = 2130771975;
    public static final int actionBarTabStyle = 2130771974;
    public static final int actionBarTabTextStyle = 2130771976;
    public static final int actionBarWidgetTheme = 2130771980;
    public static final int actionButtonStyle = 2130772026;
    public static final int actionDropDownStyle = 2130772025;
    public static final int actionMenuTextAppearance = 2130771984;
    public static final int actionMenuTextColor = 2130771985;
    public static final int actionModeBackground = 2130771988;
    public static final int actionModeCloseButtonStyle = 2130771987;
    public static final int actionModeCloseDrawable = 2130771990;
    public static final int actionModePopupWindowStyle = 2130771992;
    public static final int actionModeShareDrawable = 2130771991;
    public static final int actionModeSplitBackground = 2130771989;
    public static final int actionModeStyle = 2130771986;
    public static final int actionOverflowButtonStyle = 2130771977;
    public static final int actionSpinnerItemStyle = 2130772031;
    public static final int activatedBackgroundIndicator = 2130772039;
    public static final int activityChooserViewStyle = 2130772038;
    public static final int background = 2130771970;
    public static final int backgroundSplit = 2130771971;
    public static final int backgroundStacked = 2130772047;
    public static final int buttonStyleSmall = 2130771993;
    public static final int customNavigationLayout = 2130772048;
    public static final int displayOptions = 2130772042;
    public static final int divider = 2130771973;
    public static final int dividerVertical = 2130772024;
    public static final int dropDownHintAppearance = 2130772040;
    public static final int dropDownListViewStyle = 2130772028;
    public static final int dropdownListPreferredItemHeight = 2130772030;
    public static final int expandActivityOverflowButtonDrawable = 2130772063;
    public static final int headerBackground = 2130772057;
    /**
     * height, title, icon and mode are generic names. Each name must stay unique within this
     * class, and the same name may appear in another type class with an unrelated id.
     */
    public static final int height = 2130771972;
    public static final int homeAsUpIndicator = 2130772027;
    public static final int homeLayout = 2130772049;
    public static final int horizontalDivider = 2130772055;
    public static final int icon = 2130772045;
    public static final int iconifiedByDefault = 2130772064;
    public static final int indeterminateProgressStyle = 2130772051;
    public static final int initialActivityCount = 2130772062;
    public static final int itemBackground = 2130772058;
    public static final int itemIconDisabledAlpha = 2130772060;
    public static final int itemPadding = 2130772053;
    public static final int itemTextAppearance = 2130772054;
    public static final int listPopupWindowStyle = 2130772037;
    public static final int listPreferredItemHeightSmall = 2130772018;
    public static final int listPreferredItemPaddingLeft = 2130772019;
    public static final int listPreferredItemPaddingRight = 2130772020;
    public static final int logo = 2130772046;
    public static final int navigationMode = 2130772041;
    public static final int popupMenuStyle = 2130772029;
    public static final int preserveIconSpacing = 2130772061;
    public static final int progressBarPadding = 2130772052;
    public static final int progressBarStyle = 2130772050;
    public static final int queryHint = 2130772065;
    public static final int searchAutoCompleteTextView = 2130772004;
    public static final int searchDropdownBackground = 2130772005;
    public static final int searchResultListItemHeight = 2130772015;
    public static final int searchViewCloseIcon = 2130772006;
    public static final int searchViewEditQuery = 2130772010;
    public static final int searchViewEditQueryBackground = 2130772011;
    public static final int searchViewGoIcon = 2130772007;
    public static final int searchViewSearchIcon = 2130772008;
    public static final int searchViewTextField = 2130772012;
    public static final int searchViewTextFieldRight = 2130772013;
    public static final int searchViewVoiceIcon = 2130772009;
    public static final int selectableItemBackground = 2130771994;
    public static final int spinnerDropDownItemStyle = 2130772003;
    public static final int spinnerItemStyle = 2130772002;
    public static final int subtitle = 2130772044;
    public static final int subtitleTextStyle = 2130771969;
    public static final int textAppearanceLargePopupMenu = 2130771996;
    public static final int textAppearanceListItemSmall = 2130772021;
    public static final int textAppearanceSearchResultSubtitle = 2130772017;
    public static final int textAppearanceSearchResultTitle = 2130772016;
    public static final int textAppearanceSmall = 2130771998;
    public static final int textAppearanceSmallPopupMenu = 2130771997;
    public static final int textColorPrimary = 2130771999;
    public static final int textColorPrimaryDisableOnly = 2130772000;
    public static final int textColorPrimaryInverse = 2130772001;
    public static final int textColorSearchUrl = 2130772014;
    public static final int title = 2130772043;
    /**
     * titleTextStyle holds the lowest id in this class, 2130771968 (0x7F010000). The highest is
     * mdPosition at 2130772112, which is 144 above it.
     */
    public static final int titleTextStyle = 2130771968;
    public static final int verticalDivider = 2130772056;
    public static final int windowActionBar = 2130772033;
    public static final int windowActionBarOverlay = 2130772034;
    public static final int windowActionModeOverlay = 2130772035;
    public static final int windowAnimationStyle = 2130772059;
    public static final int windowContentOverlay = 2130771995;
    public static final int windowMinWidthMajor = 2130772022;
    public static final int windowMinWidthMinor = 2130772023;
    public static final int windowNoTitle = 2130772032;
    public static final int windowSplitActionBar = 2130772036;
    /**
     * The spb_ ids run consecutively from 2130772073 to 2130772081, right after spbStyle at
     * 2130772072.
     */
    public static final int spb_color = 2130772073;
    public static final int spb_stroke_width = 2130772074;
    public static final int spb_stroke_separator_length = 2130772075;
    public static final int spb_sections_count = 2130772076;
    public static final int spb_speed = 2130772077;
    public static final int spb_interpolator = 2130772078;
    public static final int spb_reversed = 2130772079;
    public static final int spb_mirror_mode = 2130772080;
    public static final int spb_colors = 2130772081;
    /**
     * mode through selectorDrawable take consecutive ids from 2130772082 to 2130772095.
     */
    public static final int mode = 2130772082;
    public static final int viewAbove = 2130772083;
    public static final int viewBehind = 2130772084;
    public static final int behindOffset = 2130772085;
    public static final int behindWidth = 2130772086;
    public static final int behindScrollScale = 2130772087;
    public static final int touchModeAbove = 2130772088;
    public static final int touchModeBehind = 2130772089;
    public static final int shadowDrawable = 2130772090;
    public static final int shadowWidth = 2130772091;
    public static final int fadeEnabled = 2130772092;
    public static final int fadeDegree = 2130772093;
    public static final int selectorEnabled = 2130772094;
    public static final int selectorDrawable = 2130772095;
    /**
     * These ids run consecutively from 2130772100 to 2130772112. menuDrawerStyle,
     * mdContentBackground, mdMenuBackground and mdMenuSize are declared further down but fill
     * 2130772096 to 2130772099, just before them.
     */
    public static final int mdActiveIndicator = 2130772100;
    public static final int mdDropShadowEnabled = 2130772101;
    public static final int mdDropShadowSize = 2130772102;
    public static final int mdDropShadowColor = 2130772103;
    public static final int mdDropShadow = 2130772104;
    public static final int mdTouchBezelSize = 2130772105;
    public static final int mdAllowIndicatorAnimation = 2130772106;
    public static final int mdMaxAnimationDuration = 2130772107;
    public static final int mdSlideDrawable = 2130772108;
    public static final int mdDrawerOpenUpContentDescription = 2130772109;
    public static final int mdDrawerClosedUpContentDescription = 2130772110;
    public static final int mdDrawOverlay = 2130772111;
    public static final int mdPosition = 2130772112;
    /**
     * edge_size through SwipeBackLayoutStyle use 2130772066 to 2130772071, although they are
     * declared after fields with higher ids.
     */
    public static final int edge_size = 2130772066;
    public static final int edge_flag = 2130772067;
    public static final int shadow_left = 2130772068;
    public static final int shadow_right = 2130772069;
    public static final int shadow_bottom = 2130772070;
    public static final int SwipeBackLayoutStyle = 2130772071;
    public static final int spbStyle = 2130772072;
    public static final int menuDrawerStyle = 2130772096;
    public static final int mdContentBackground = 2130772097;
    public static final int mdMenuBackground = 2130772098;
    public static final int mdMenuSize = 2130772099;
}
