package alvevik;

/**
 * Holds twenty-three static int identifiers whose values ascend in declaration order; none is
 * final, so reads are not inlined at compile time and see any reassignment.
 */
public final class LayoutResIds {
    public static int layoutRes1 = 2131558479;
    public static int layoutRes2 = 2131558500;
    public static int layoutRes3 = 2131558503;
    public static int layoutRes4 = 2131558504;
    public static int layoutRes5 = 2131558505;
    public static int layoutRes6 = 2131558521;
    /**
     * From layoutRes7 onward the values rise by exactly one, 2131558523 through 2131558539, so
     * layoutRes(n) equals layoutRes7 plus n minus seven; for example layoutRes10 is 2131558523 + 3
     * = 2131558526.
     */
    public static int layoutRes7 = 2131558523;
    public static int layoutRes8 = 2131558524;
    public static int layoutRes9 = 2131558525;
    public static int layoutRes10 = 2131558526;
    public static int layoutRes11 = 2131558527;
    public static int layoutRes12 = 2131558528;
    public static int layoutRes13 = 2131558529;
    public static int layoutRes14 = 2131558530;
    public static int layoutRes15 = 2131558531;
    public static int layoutRes16 = 2131558532;
    public static int layoutRes17 = 2131558533;
    public static int layoutRes18 = 2131558534;
    public static int layoutRes19 = 2131558535;
    public static int layoutRes20 = 2131558536;
    public static int layoutRes21 = 2131558537;
    public static int layoutRes22 = 2131558538;
    public static int layoutRes23 = 2131558539;
}
