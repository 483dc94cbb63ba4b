package lyn.reader;

/**
 * These constant ids are inlined into callers, so changing one means recompiling every user.
 */
public final class R$array {
    public static final int gplus_colors = 2131492864;
}
