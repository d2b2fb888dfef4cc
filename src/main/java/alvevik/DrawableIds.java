/*
 * Holds seven static int identifiers, none final, so callers read each field's current value at
 * run time rather than an inlined constant.
 */
package alvevik;

public final class DrawableIds {
    public static int drawable1 = 2131231046;
    public static int drawable2 = 2131231077;
    public static int drawable3 = 2131231078;
    public static int drawable4 = 2131231361;
    public static int drawable5 = 2131231390;
    public static int drawable6 = 2131231449;
    public static int drawable7 = 2131231609;
}
