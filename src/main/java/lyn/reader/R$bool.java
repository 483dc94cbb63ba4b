package lyn.reader;

/**
 * Boolean resource ids. The value read can differ with device configuration, while the id stays
 * fixed.
 */
public final class R$bool {
    public static final int abs__action_bar_embed_tabs = 2131099648;
    public static final int abs__split_action_bar_is_narrow = 2131099649;
    public static final int abs__action_bar_expanded_action_views_exclusive = 2131099650;
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131099651;
    public static final int abs__config_actionMenuItemAllCaps = 2131099652;
    public static final int abs__config_allowActionMenuItemTextWithIcon = 2131099653;
    public static final int spb_default_reversed = 2131099654;
    public static final int spb_default_mirror_mode = 2131099655;
}
