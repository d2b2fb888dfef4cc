package alvevik;

/**
 * Holds forty-one static int identifiers in two series, lettered A through O and numbered 1
 * through 26, each ascending within itself. The lettered series is declared first, yet every
 * lettered value is larger than every numbered one. None is final, so each read fetches the
 * current value.
 */
public final class StringResIds {
    public static int stringResA = 2132018334;
    public static int stringResB = 2132018336;
    public static int stringResC = 2132018410;
    public static int stringResD = 2132018427;
    /**
     * stringResE through stringResM take consecutive values one apart, 2132018637 to 2132018645.
     */
    public static int stringResE = 2132018637;
    public static int stringResF = 2132018638;
    public static int stringResG = 2132018639;
    public static int stringResH = 2132018640;
    public static int stringResI = 2132018641;
    public static int stringResJ = 2132018642;
    public static int stringResK = 2132018643;
    public static int stringResL = 2132018644;
    public static int stringResM = 2132018645;
    public static int stringResN = 2132018652;
    public static int stringResO = 2132018667;
    /**
     * The numbered series starts here with values all below stringResA, so ordering by value would
     * put this whole series ahead of the lettered one.
     */
    public static int stringRes1 = 2132017628;
    public static int stringRes2 = 2132017630;
    public static int stringRes3 = 2132017631;
    public static int stringRes4 = 2132017644;
    public static int stringRes5 = 2132017650;
    public static int stringRes6 = 2132017657;
    public static int stringRes7 = 2132017658;
    public static int stringRes8 = 2132017659;
    public static int stringRes9 = 2132017660;
    public static int stringRes10 = 2132017842;
    public static int stringRes11 = 2132017888;
    public static int stringRes12 = 2132017891;
    public static int stringRes13 = 2132017892;
    public static int stringRes14 = 2132017893;
    public static int stringRes15 = 2132018154;
    public static int stringRes16 = 2132018155;
    public static int stringRes17 = 2132018156;
    public static int stringRes18 = 2132018157;
    public static int stringRes19 = 2132018158;
    public static int stringRes20 = 2132018244;
    public static int stringRes21 = 2132018308;
    public static int stringRes22 = 2132018327;
    /**
     * stringRes23 through stringRes26 run 2132018330 to 2132018333, and stringRes26 sits one below
     * stringResA, so the two series meet with no gap.
     */
    public static int stringRes23 = 2132018330;
    public static int stringRes24 = 2132018331;
    public static int stringRes25 = 2132018332;
    public static int stringRes26 = 2132018333;
}
