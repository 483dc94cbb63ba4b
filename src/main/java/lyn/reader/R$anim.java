package lyn.reader;

/**
 * Consecutive ids: 2130968576 is 0x7F040000, and each later entry adds one.
 */
public final class R$anim {
    public static final int anim_in_act = 2130968576;
    public static final int anim_load_more = 2130968577;
    public static final int anim_out_act = 2130968578;
    public static final int push_up_in = 2130968579;
}
