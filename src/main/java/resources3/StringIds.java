/*
 * Holds string resource IDs as public static ints. Most are fixed literals, and the icebreaker
 * entries take their values from app.R when the class initializes. None is final, so any code can
 * reassign them, and later readers see the change.
 */
package resources3;

public final class StringIds {
    /**
     * The Alt run continues right after stringTwentySixth: that field is 2132018047 and the Alt
     * values rise from 2132018048 to 2132018054, one step each.
     */
    public static int stringAltFirst = 2132018048;
    public static int stringAltSecond = 2132018049;
    public static int stringAltThird = 2132018050;
    public static int stringAltFourth = 2132018051;
    public static int stringAltFifth = 2132018052;
    public static int stringAltSixth = 2132018053;
    public static int stringAltSeventh = 2132018054;
    /**
     * The plain run is not contiguous: stringFirst sits far below the rest, and stringFifth at
     * 2132018024 is followed by stringSixth at 2132018027.
     */
    public static int stringFirst = 2132017274;
    public static int stringSecond = 2132018021;
    public static int stringThird = 2132018022;
    public static int stringFourth = 2132018023;
    public static int stringFifth = 2132018024;
    public static int stringSixth = 2132018027;
    public static int stringSeventh = 2132018028;
    public static int stringEighth = 2132018029;
    public static int stringNinth = 2132018030;
    public static int stringTenth = 2132018031;
    public static int stringEleventh = 2132018032;
    public static int stringTwelfth = 2132018033;
    public static int stringThirteenth = 2132018034;
    public static int stringFourteenth = 2132018035;
    public static int stringFifteenth = 2132018036;
    public static int stringSixteenth = 2132018037;
    public static int stringSeventeenth = 2132018038;
    public static int stringEighteenth = 2132018039;
    public static int stringNineteenth = 2132018040;
    public static int stringTwentieth = 2132018041;
    public static int stringTwentyFirst = 2132018042;
    public static int stringTwentySecond = 2132018043;
    public static int stringTwentyThird = 2132018044;
    public static int stringTwentyFourth = 2132018045;
    public static int stringTwentyFifth = 2132018046;
    public static int stringTwentySixth = 2132018047;

    /** The icebreaker game: the event fired when a game is sent, the result screen's title and its count of equal choices. */
    public static int icebreakerSent = app.R.string.event_icebreaker_sent;
    /**
     * This field shares its resource with title below, since both read
     * tk_icebreaker_result_headline; editing that string changes both.
     */
    public static int iceBreakerResultTitle = app.R.string.tk_icebreaker_result_headline;
    public static int iceBreakerMatchedImages = app.R.string.tk_icebreaker_result_matched_images;

    /** The icebreaker result's title and its status view's button. */
    public static int title = app.R.string.tk_icebreaker_result_headline;
    public static int buttonLabel = app.R.string.tk_icebreaker_result_button;
}
