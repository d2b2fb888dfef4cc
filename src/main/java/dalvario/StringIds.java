/*
 * Holds twenty-nine static, non-final int identifiers in two series, lettered A to C and numbered
 * 1 to 26. The lettered values sit above every numbered one even though they are declared first.
 */
package dalvario;

public final class StringIds {
    /**
     * stringA is one above string26, and 2132017782 is skipped between stringA and stringB.
     */
    public static int stringA = 2132017781;
    public static int stringB = 2132017783;
    public static int stringC = 2132017784;
    /**
     * Numbered values rise by one from 2132017754 to 2132017780, except that 2132017762 is skipped
     * between string8 and string9, so from string9 on each value is string1 plus the index rather
     * than the index minus one.
     */
    public static int string1 = 2132017754;
    public static int string2 = 2132017755;
    public static int string3 = 2132017756;
    public static int string4 = 2132017757;
    public static int string5 = 2132017758;
    public static int string6 = 2132017759;
    public static int string7 = 2132017760;
    public static int string8 = 2132017761;
    public static int string9 = 2132017763;
    public static int string10 = 2132017764;
    public static int string11 = 2132017765;
    public static int string12 = 2132017766;
    public static int string13 = 2132017767;
    public static int string14 = 2132017768;
    public static int string15 = 2132017769;
    public static int string16 = 2132017770;
    public static int string17 = 2132017771;
    public static int string18 = 2132017772;
    public static int string19 = 2132017773;
    public static int string20 = 2132017774;
    public static int string21 = 2132017775;
    public static int string22 = 2132017776;
    public static int string23 = 2132017777;
    public static int string24 = 2132017778;
    public static int string25 = 2132017779;
    public static int string26 = 2132017780;
}
