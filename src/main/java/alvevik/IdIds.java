/*
 * Holds eleven static int identifiers whose values ascend in declaration order, and because none
 * is final, each read fetches the field's current value, which any code can reassign.
 */
package alvevik;

public final class IdIds {
    public static int id1 = 2131362003;
    public static int id2 = 2131362008;
    public static int id3 = 2131362278;
    public static int id4 = 2131362310;
    public static int id5 = 2131362355;
    public static int id6 = 2131362357;
    public static int id7 = 2131362360;
    public static int id8 = 2131362367;
    public static int id9 = 2131362395;
    public static int id10 = 2131362410;
    public static int id11 = 2131362773;
}
