package lyn.reader;

/**
 * Dimension ids. The size returned for each can vary with screen density, while the id stays
 * fixed.
 */
public final class R$dimen {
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
