package lyn.reader;

/**
 * Ids run without gaps from 2131165184 to 2131165218, which is 35 entries, one per field. Field
 * order does not follow value order.
 */
public final class R$color {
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
     * Each of these four has its own id. R$array.gplus_colors has a separate id and is not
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
