package lyn.reader;

/**
 * Wrapper class for accessing resources easily.
 */
public final class R {
    /**
     * Consecutive ids: 2130968576 is 0x7F040000, and each later entry adds one.
     */
    public static final class anim {
        public static final int anim_in_act = 2130968576;
        public static final int anim_load_more = 2130968577;
        public static final int anim_out_act = 2130968578;
        public static final int push_up_in = 2130968579;
    }

    /**
     * These constant ids are inlined into callers, so changing one means recompiling every user.
     */
    public static final class array {
        public static final int gplus_colors = 2131492864;
    }

    /**
     * Attribute ids used by themes and styled layouts. Each value must equal the id in the packaged
     * resource table, or an attribute resolves to the wrong entry or to none. These are compile-time
     * constants, so Java copies them into every class that reads them, and a changed value only takes
     * effect once all users are recompiled.
     */
    public static final class attr {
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

    /**
     * Boolean resource ids. The value read can differ with device configuration, while the id stays
     * fixed.
     */
    public static final class bool {
        public static final int abs__action_bar_embed_tabs = 2131099648;
        public static final int abs__split_action_bar_is_narrow = 2131099649;
        public static final int abs__action_bar_expanded_action_views_exclusive = 2131099650;
        public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131099651;
        public static final int abs__config_actionMenuItemAllCaps = 2131099652;
        public static final int abs__config_allowActionMenuItemTextWithIcon = 2131099653;
        public static final int spb_default_reversed = 2131099654;
        public static final int spb_default_mirror_mode = 2131099655;
    }

    /**
     * Ids run without gaps from 2131165184 to 2131165218, which is 35 entries, one per field. Field
     * order does not follow value order.
     */
    public static final class color {
        public static final int abs__background_holo_dark = 2131165184;
        public static final int abs__background_holo_light = 2131165185;
        public static final int abs__bright_foreground_holo_dark = 2131165186;
        public static final int abs__bright_foreground_holo_light = 2131165187;
        public static final int abs__bright_foreground_disabled_holo_dark = 2131165188;
        public static final int abs__bright_foreground_disabled_holo_light = 2131165189;
        /**
         * These four are numbered 2131165212 to 2131165215, after actionbar_text_color at 2131165211,
         * although they are declared before it.
         */
        public static final int abs__primary_text_disable_only_holo_dark = 2131165212;
        public static final int abs__primary_text_disable_only_holo_light = 2131165213;
        public static final int abs__primary_text_holo_dark = 2131165214;
        public static final int abs__primary_text_holo_light = 2131165215;
        public static final int spb_default_color = 2131165190;
        public static final int title_btn_pressed = 2131165191;
        public static final int title_bar_green = 2131165192;
        public static final int title_bar = 2131165193;
        public static final int menu_text_color = 2131165194;
        public static final int home_divider = 2131165195;
        public static final int bg_list = 2131165196;
        public static final int item_time = 2131165197;
        public static final int list_divider = 2131165198;
        public static final int bg_setting = 2131165199;
        public static final int md__defaultBackground = 2131165200;
        /**
         * Each of these four has its own id. R.array.gplus_colors has a separate id and is not
         * computed from them.
         */
        public static final int gplus_color_1 = 2131165201;
        public static final int gplus_color_2 = 2131165202;
        public static final int gplus_color_3 = 2131165203;
        public static final int gplus_color_4 = 2131165204;
        public static final int white = 2131165205;
        public static final int black = 2131165206;
        public static final int discover_bg = 2131165207;
        public static final int setting_divider = 2131165208;
        public static final int setting_sub_divider = 2131165209;
        public static final int setting_appendix = 2131165210;
        public static final int actionbar_text_color = 2131165211;
        public static final int mm_btn_text = 2131165216;
        public static final int mm_style_one_btn_text = 2131165217;
        public static final int mm_style_two_btn_text = 2131165218;
    }

    /**
     * Dimension ids. The size returned for each can vary with screen density, while the id stays
     * fixed.
     */
    public static final class dimen {
        public static final int abs__action_bar_default_height = 2131230721;
        public static final int abs__action_bar_icon_vertical_padding = 2131230722;
        public static final int abs__action_bar_title_text_size = 2131230723;
        public static final int abs__action_bar_subtitle_text_size = 2131230724;
        public static final int abs__action_bar_subtitle_top_margin = 2131230725;
        public static final int abs__action_bar_subtitle_bottom_margin = 2131230726;
        public static final int abs__action_button_min_width = 2131230727;
        public static final int abs__dropdownitem_text_padding_left = 2131230728;
        public static final int abs__dropdownitem_text_padding_right = 2131230729;
        public static final int abs__dropdownitem_icon_width = 2131230730;
        public static final int abs__search_view_text_min_width = 2131230731;
        public static final int abs__search_view_preferred_width = 2131230732;
        public static final int abs__dialog_min_width_major = 2131230733;
        public static final int abs__dialog_min_width_minor = 2131230734;
        public static final int spb_default_stroke_separator_length = 2131230735;
        public static final int spb_default_stroke_width = 2131230736;
        /**
         * This field holds the lowest id here, 2131230720, although it is declared after higher ones.
         * The rest run without gaps from 2131230721 to 2131230771, which is 51 entries.
         */
        public static final int abs__config_prefDialogWidth = 2131230720;
        public static final int text_size_xxsmall = 2131230737;
        public static final int text_size_xsmall = 2131230738;
        public static final int text_size_small = 2131230739;
        public static final int text_size_normal = 2131230740;
        public static final int text_size_xnormal = 2131230741;
        public static final int text_size_xxnormal = 2131230742;
        public static final int text_size_large = 2131230743;
        public static final int text_size_xlarge = 2131230744;
        /**
         * padding_small is numbered before padding_xsmall and padding_xxsmall, so id order says
         * nothing about size order.
         */
        public static final int padding_small = 2131230745;
        public static final int padding_xsmall = 2131230746;
        public static final int padding_xxsmall = 2131230747;
        public static final int padding_normal = 2131230748;
        public static final int padding_large = 2131230749;
        public static final int padding_xlarge = 2131230750;
        public static final int padding_xxlarge = 2131230751;
        public static final int padding_xxxlarge = 2131230752;
        public static final int title_bar_height_normal = 2131230753;
        public static final int title_bar_height_small = 2131230754;
        public static final int button_height = 2131230755;
        public static final int nocontent_pic_width = 2131230756;
        public static final int nocontent_pic_height = 2131230757;
        public static final int item_pic_width = 2131230758;
        public static final int item_pic_height = 2131230759;
        public static final int item_txt_height = 2131230760;
        public static final int about_pic_width = 2131230761;
        public static final int about_pic_height = 2131230762;
        public static final int detail_pic_width = 2131230763;
        public static final int detail_pic_height = 2131230764;
        public static final int share_ic_width = 2131230765;
        public static final int share_ic_height = 2131230766;
        public static final int progress_bar_height = 2131230767;
        /**
         * TitleTextSize and LargeTextSize are capitalised, unlike their neighbours. Code must use the
         * names exactly as written.
         */
        public static final int TitleTextSize = 2131230768;
        public static final int LargeTextSize = 2131230769;
        public static final int pure_pic_height = 2131230770;
        public static final int pure_pic_padding = 2131230771;
    }

    /**
     * Convenience class for accessing your resources.
     */
    public static final class layout {
        public static final int abs__action_bar_home=0x7f030000;
        public static final int abs__action_bar_tab=0x7f030001;
        public static final int abs__action_bar_tab_bar_view=0x7f030002;
        public static final int abs__action_bar_title_item=0x7f030003;
        public static final int abs__action_menu_item_layout=0x7f030004;
        public static final int abs__action_menu_layout=0x7f030005;
        public static final int abs__action_mode_bar=0x7f030006;
        public static final int abs__action_mode_close_item=0x7f030007;
        public static final int abs__activity_chooser_view=0x7f030008;
        public static final int abs__activity_chooser_view_list_item=0x7f030009;
        public static final int abs__list_menu_item_checkbox=0x7f03000a;
        public static final int abs__list_menu_item_icon=0x7f03000b;
        public static final int abs__list_menu_item_radio=0x7f03000c;
        public static final int abs__popup_menu_item_layout=0x7f03000d;
        public static final int abs__screen_action_bar=0x7f03000e;
        public static final int abs__screen_action_bar_overlay=0x7f03000f;
        public static final int abs__screen_simple=0x7f030010;
        public static final int abs__screen_simple_overlay_action_mode=0x7f030011;
        public static final int abs__search_dropdown_item_icons_2line=0x7f030012;
        public static final int abs__search_view=0x7f030013;
        public static final int abs__simple_dropdown_hint=0x7f030014;
        public static final int act_about_mx_market=0x7f030015;
        public static final int act_about_us=0x7f030016;
        public static final int act_bind_market=0x7f030017;
        public static final int act_discover=0x7f030018;
        public static final int act_error_report=0x7f030019;
        public static final int act_feedback=0x7f03001a;
        public static final int act_home_behind=0x7f03001b;
        public static final int act_recommand_detail=0x7f03001c;
        public static final int act_recommand_detail_webview=0x7f03001d;
        public static final int act_setting=0x7f03001e;
        public static final int act_share=0x7f03001f;
        public static final int act_slide_home=0x7f030020;
        public static final int act_splash=0x7f030021;
        public static final int alert_dialog_menu_layout=0x7f030022;
        public static final int alert_dialog_menu_list_layout=0x7f030023;
        public static final int alert_dialog_menu_list_layout_cancel=0x7f030024;
        public static final int alert_dialog_menu_list_layout_special=0x7f030025;
        public static final int alert_dialog_menu_list_layout_title=0x7f030026;
        public static final int dia_charge_num=0x7f030027;
        public static final int dia_share=0x7f030028;
        public static final int fg_collection=0x7f030029;
        public static final int fg_discover=0x7f03002a;
        public static final int fg_feedback=0x7f03002b;
        public static final int fg_history=0x7f03002c;
        public static final int fg_recommand=0x7f03002d;
        public static final int item_recommand=0x7f03002e;
        public static final int item_recommand_big_pic=0x7f03002f;
        public static final int item_recommand_detail_pic=0x7f030030;
        public static final int item_recommand_detail_placeholder=0x7f030031;
        public static final int item_recommand_detail_subtitle=0x7f030032;
        public static final int item_recommand_detail_table=0x7f030033;
        public static final int item_recommand_detail_title=0x7f030034;
        public static final int item_recommand_detail_txt=0x7f030035;
        public static final int item_recommand_pure_pic=0x7f030036;
        public static final int item_share=0x7f030037;
        public static final int item_subscribe_history=0x7f030038;
        public static final int iv_recommand_detail=0x7f030039;
        public static final int list_item=0x7f03003a;
        public static final int sherlock_spinner_dropdown_item=0x7f03003b;
        public static final int sherlock_spinner_item=0x7f03003c;
        public static final int slidingmenumain=0x7f03003d;
        public static final int swipeback_layout=0x7f03003e;
        public static final int view_discover=0x7f03003f;
        /**主页标题 */
        public static final int view_home_title=0x7f030040;
        public static final int view_load_more_lv_footer=0x7f030041;
        public static final int view_network_error=0x7f030042;
        public static final int view_recommand_detail_list_head=0x7f030043;
        public static final int view_recommand_detail_title=0x7f030044;
        public static final int webalert=0x7f030045;
    }

    /**
     * Convenience class for accessing your resources.
     */
    public static final class menu {
        public static final int menu_home=0x7f0d0000;
        public static final int menu_recommand_detail=0x7f0d0001;
    }

    /**
     * Convenience class for accessing your resources.
     */
    public static final class string {
        public static final int about=0x7f0a0024;
        public static final int about_market_helper=0x7f0a0049;
        public static final int about_us=0x7f0a0026;
        public static final int abs__action_bar_home_description=0x7f0a0000;
        public static final int abs__action_bar_up_description=0x7f0a0001;
        public static final int abs__action_menu_overflow_description=0x7f0a0002;
        public static final int abs__action_mode_done=0x7f0a0003;
        public static final int abs__activity_chooser_view_see_all=0x7f0a0004;
        public static final int abs__activitychooserview_choose_application=0x7f0a0005;
        public static final int abs__shareactionprovider_share_with=0x7f0a0006;
        public static final int abs__shareactionprovider_share_with_application=0x7f0a0007;
        public static final int abs__searchview_description_search=0x7f0a0008;
        public static final int abs__searchview_description_query=0x7f0a0009;
        public static final int abs__searchview_description_clear=0x7f0a000a;
        public static final int abs__searchview_description_submit=0x7f0a000b;
        public static final int abs__searchview_description_voice=0x7f0a000c;
        public static final int action_charge=0x7f0a0040;
        public static final int action_collection=0x7f0a001d;
        public static final int action_discover=0x7f0a0046;
        public static final int action_feed_back=0x7f0a0047;
        public static final int action_more=0x7f0a0022;
        public static final int action_setting=0x7f0a0021;
        public static final int action_share=0x7f0a001e;
        public static final int action_try=0x7f0a0020;
        public static final int read=0x7f0a001f;
        public static final int version=0x7f0a0023;
        public static final int app_cancel=0x7f0a0044;
        public static final int app_name=0x7f0a000f;
        public static final int app_ok=0x7f0a0043;
        public static final int bind_market=0x7f0a004a;
        public static final int ceo=0x7f0a0036;
        public static final int ceo_tag=0x7f0a0038;
        public static final int ceo_title=0x7f0a0037;
        public static final int charge=0x7f0a003f;
        public static final int charge_clean=0x7f0a0042;
        public static final int charge_num=0x7f0a0041;
        public static final int clean_user=0x7f0a0027;
        public static final int user=0x7f0a0025;
        public static final int click_again_quit=0x7f0a001c;
        public static final int collect_failure=0x7f0a002f;
        public static final int collect_success=0x7f0a002e;
        public static final int collection=0x7f0a0011;
        public static final int confirm=0x7f0a001b;
        public static final int connect_to_network_first=0x7f0a001a;
        public static final int cpo=0x7f0a003c;
        public static final int cpo_tag=0x7f0a003e;
        public static final int cpo_title=0x7f0a003d;
        public static final int cto=0x7f0a0039;
        public static final int cto_tag=0x7f0a003b;
        public static final int cto_title=0x7f0a003a;
        public static final int data_empty=0x7f0a002d;
        public static final int discover=0x7f0a0014;
        public static final int exit=0x7f0a0010;
        public static final int feedback=0x7f0a0028;
        public static final int get_data_error=0x7f0a002c;
        public static final int history=0x7f0a0012;
        public static final int home=0x7f0a0015;
        public static final int market_helper=0x7f0a0048;
        public static final int md__drawerClosedIndicatorDesc=0x7f0a0018;
        public static final int md__drawerOpenIndicatorDesc=0x7f0a0017;
        public static final int network_error=0x7f0a0019;
        public static final int network_error_please_check=0x7f0a002b;
        public static final int no_more_data=0x7f0a0032;
        public static final int qcreader=0x7f0a000e;
        public static final int qing_chong_concept=0x7f0a0033;
        public static final int qing_chong_desc=0x7f0a0034;
        public static final int qing_chong_desc_tech=0x7f0a0035;
        public static final int read_finish_upload_failure=0x7f0a0031;
        public static final int read_finish_upload_success=0x7f0a0030;
        public static final int reader=0x7f0a0013;
        public static final int refresh=0x7f0a0029;
        public static final int reload=0x7f0a002a;
        public static final int send_webpage=0x7f0a0045;
        public static final int share=0x7f0a0016;
        public static final int spb_default_speed=0x7f0a000d;
    }

    /**
     * Convenience class for accessing your resources.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f0b005c;
        public static final int AppTheme=0x7f0b005d;
        public static final int Horizontal=0x7f0b005e;
        public static final int Shrinkable=0x7f0b005f;
        public static final int Vertical=0x7f0b0060;
        public static final int MMTheme_DataSheet=0x7f0b008a;
        public static final int ActionBar_Solid_Qingchong=0x7f0b0081;
        public static final int ActionBar_Solid_Whitesherlock=0x7f0b0086;
        public static final int ActionBarHorizontalProgressStyle=0x7f0b0084;
        public static final int Button=0x7f0b0071;
        public static final int CommonListview=0x7f0b0062;
        public static final int DataSheetAnimation=0x7f0b007d;
        public static final int GNowProgressBar=0x7f0b006b;
        public static final int MMButton=0x7f0b007c;
        public static final int MMLineActionButton=0x7f0b007a;
        public static final int MMLineButton=0x7f0b007b;
        public static final int MenuDrawerStyle=0x7f0b0064;
        public static final int MyTheme_ActionBar_TitleTextStyle=0x7f0b0080;
        public static final int NavMenu=0x7f0b0065;
        public static final int Outspread=0x7f0b0061;
        public static final int ProgressBar_Horizontal=0x7f0b006a;
        public static final int SampleBase=0x7f0b0087;
        public static final int SampleTheme=0x7f0b0088;
        public static final int SampleTheme_Sherlock=0x7f0b0089;
        public static final int SettingDivider=0x7f0b006f;
        public static final int SettingSubDivider=0x7f0b0070;
        public static final int SettingTextViewAppendix=0x7f0b006e;
        public static final int SettingTextViewBlack=0x7f0b006d;
        public static final int SettingTextViewGray=0x7f0b006c;
        public static final int ShareDialog=0x7f0b0068;
        public static final int Sherlock___TextAppearance_Small=0x7f0b0046;
        public static final int Sherlock___Theme=0x7f0b0051;
        public static final int Sherlock___Theme_DarkActionBar=0x7f0b0053;
        public static final int Sherlock___Theme_Light=0x7f0b0052;
        public static final int Sherlock___Widget_ActionBar=0x7f0b0001;
        public static final int Sherlock___Widget_ActionMode=0x7f0b0016;
        public static final int Sherlock___Widget_ActivityChooserView=0x7f0b001e;
        public static final int Sherlock___Widget_Holo_DropDownItem=0x7f0b0029;
        public static final int Sherlock___Widget_Holo_ListView=0x7f0b0026;
        public static final int Sherlock___Widget_Holo_Spinner=0x7f0b0023;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView=0x7f0b0033;
        public static final int SmoothProgressBar=0x7f0b005b;
        public static final int SwipeBackLayout=0x7f0b0059;
        public static final int TextAppearance_Sherlock=0x7f0b004a;
        public static final int TextAppearance_Sherlock_Light_SearchResult=0x7f0b004e;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle=0x7f0b0050;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title=0x7f0b004f;
        public static final int TextAppearance_Sherlock_Light_Small=0x7f0b0048;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large=0x7f0b0041;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small=0x7f0b0043;
        public static final int TextAppearance_Sherlock_SearchResult=0x7f0b004b;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle=0x7f0b004d;
        public static final int TextAppearance_Sherlock_SearchResult_Title=0x7f0b004c;
        public static final int TextAppearance_Sherlock_Small=0x7f0b0047;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu=0x7f0b0036;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle=0x7f0b0039;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse=0x7f0b003a;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title=0x7f0b0037;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse=0x7f0b0038;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle=0x7f0b003d;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse=0x7f0b003e;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title=0x7f0b003b;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse=0x7f0b003c;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint=0x7f0b0049;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem=0x7f0b0045;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu=0x7f0b003f;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large=0x7f0b0040;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small=0x7f0b0042;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem=0x7f0b0044;
        public static final int Theme_QingChong_Transparent=0x7f0b0083;
        public static final int Theme_Qingchong=0x7f0b007f;
        public static final int Theme_Qingchong_Dialog=0x7f0b007e;
        public static final int Theme_Qingchong_NoActionBar=0x7f0b0082;
        public static final int Theme_Share=0x7f0b0069;
        public static final int Theme_Sherlock=0x7f0b0054;
        public static final int Theme_Sherlock_Light=0x7f0b0055;
        public static final int Theme_Sherlock_Light_DarkActionBar=0x7f0b0056;
        public static final int Theme_Sherlock_Light_NoActionBar=0x7f0b0058;
        public static final int Theme_Sherlock_NoActionBar=0x7f0b0057;
        public static final int Theme_SmoothProgressBarDefaults=0x7f0b005a;
        public static final int Theme_Whitesherlock=0x7f0b0085;
        public static final int TitleItem=0x7f0b0066;
        public static final int VerticalWapperLinear=0x7f0b0067;
        public static final int Widget=0x7f0b0000;
        public static final int Widget_MenuDrawer=0x7f0b0063;
        public static final int Widget_Sherlock_PopupWindow_ActionMode=0x7f0b002c;
        public static final int Widget_Sherlock_ActionBar=0x7f0b0002;
        public static final int Widget_Sherlock_ActionBar_Solid=0x7f0b0003;
        public static final int Widget_Sherlock_ActionBar_TabBar=0x7f0b000a;
        public static final int Widget_Sherlock_ActionBar_TabText=0x7f0b000d;
        public static final int Widget_Sherlock_ActionBar_TabView=0x7f0b0007;
        public static final int Widget_Sherlock_ActionButton=0x7f0b0010;
        public static final int Widget_Sherlock_ActionButton_CloseMode=0x7f0b0012;
        public static final int Widget_Sherlock_ActionButton_Overflow=0x7f0b0014;
        public static final int Widget_Sherlock_ActionMode=0x7f0b0017;
        public static final int Widget_Sherlock_ActivityChooserView=0x7f0b001f;
        public static final int Widget_Sherlock_Button_Small=0x7f0b0021;
        public static final int Widget_Sherlock_DropDownItem_Spinner=0x7f0b002a;
        public static final int Widget_Sherlock_Light_ActionBar=0x7f0b0004;
        public static final int Widget_Sherlock_Light_ActionBar_Solid=0x7f0b0005;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse=0x7f0b0006;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar=0x7f0b000b;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse=0x7f0b000c;
        public static final int Widget_Sherlock_Light_ActionBar_TabText=0x7f0b000e;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse=0x7f0b000f;
        public static final int Widget_Sherlock_Light_ActionBar_TabView=0x7f0b0008;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse=0x7f0b0009;
        public static final int Widget_Sherlock_Light_ActionButton=0x7f0b0011;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode=0x7f0b0013;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow=0x7f0b0015;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse=0x7f0b0019;
        public static final int Widget_Sherlock_Light_ActivityChooserView=0x7f0b0020;
        public static final int Widget_Sherlock_Light_Button_Small=0x7f0b0022;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner=0x7f0b002b;
        public static final int Widget_Sherlock_Light_ListPopupWindow=0x7f0b001b;
        public static final int Widget_Sherlock_Light_ListView_DropDown=0x7f0b0028;
        public static final int Widget_Sherlock_Light_PopupMenu=0x7f0b001d;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode=0x7f0b002d;
        public static final int Widget_Sherlock_Light_ProgressBar=0x7f0b002f;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal=0x7f0b0031;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView=0x7f0b0035;
        public static final int Widget_Sherlock_Light_ActionMode=0x7f0b0018;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar=0x7f0b0025;
        public static final int Widget_Sherlock_ListPopupWindow=0x7f0b001a;
        public static final int Widget_Sherlock_ListView_DropDown=0x7f0b0027;
        public static final int Widget_Sherlock_PopupMenu=0x7f0b001c;
        public static final int Widget_Sherlock_ProgressBar=0x7f0b002e;
        public static final int Widget_Sherlock_ProgressBar_Horizontal=0x7f0b0030;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView=0x7f0b0034;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar=0x7f0b0024;
        public static final int Widget_Sherlock_TextView_SpinnerItem=0x7f0b0032;

        public static final int about_divider=0x7f0b0077;

        public static final int about_img=0x7f0b0078;
        public static final int about_ll=0x7f0b0076;
        public static final int about_name=0x7f0b0073;
        public static final int about_qing_chong_desc=0x7f0b0072;
        public static final int about_tag=0x7f0b0075;
        public static final int about_title=0x7f0b0074;
        public static final int charge_progressbar=0x7f0b0079;
    }

}
