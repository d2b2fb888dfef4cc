/*
 * Holds eight static, non-final int identifiers in two runs of four consecutive values: 2131231024
 * to 2131231027 and 2131231439 to 2131231442.
 */
package dalvario;

public final class DrawableIds {
    public static int drawableOne = 2131231024;
    public static int drawableTwo = 2131231025;
    public static int drawableThree = 2131231026;
    public static int drawableFour = 2131231027;
    public static int drawableFive = 2131231439;
    public static int drawableSix = 2131231440;
    public static int drawableSeven = 2131231441;
    public static int drawableEight = 2131231442;
}
