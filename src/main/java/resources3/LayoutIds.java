/*
 * Holds layout resource IDs as public static ints, which any code can reassign.
 */
package resources3;

public final class LayoutIds {
    /**
     * These are fixed literals; the last field instead copies its value from app.R when this class
     * initializes.
     */
    public static int layoutFirst = 2131558429;
    public static int layoutSecond = 2131558467;
    public static int layoutThird = 2131558476;
    public static int layoutFourth = 2131558477;
    public static int layoutFifth = 2131558499;
    public static int layoutSixth = 2131558506;

    /** The icebreaker result's status view, included in its screen. */
    public static int interstitialIcebreakerResult = app.R.layout.interstitial_icebreaker_result;
}
