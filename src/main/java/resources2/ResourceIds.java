package resources2;

/**
 * Integer resource ids held as public static fields. They are not final, so any code can reassign
 * them, and readers always see the current value.
 */
public final class ResourceIds {

    /**
     * These values are stored and read as they are. Nothing in this class checks them, so a wrong
     * id only shows up where it is used.
     */
    public static int resourceIdA = 2132017252;

    public static int resourceIdB = 2132017253;

    public static int resourceIdC = 2132017607;

    public static int resourceIdD = 2132017832;

    public static int resourceIdE = 2132017833;

    public static int resourceIdF = 2132017834;

    public static int resourceIdG = 2132017835;

    public static int resourceIdH = 2132017836;

    public static int resourceIdI = 2132017837;

    public static int resourceIdJ = 2132017838;

    public static int resourceIdK = 2132017839;

    public static int resourceIdL = 2132017840;

    public static int resourceIdM = 2132017841;

    public static int resourceIdN = 2132017842;

    public static int resourceIdO = 2132017843;

    public static int resourceIdP = 2132017844;

    public static int resourceIdQ = 2132017845;

    public static int resourceIdR = 2132017846;

    public static int resourceIdS = 2132017847;

    public static int resourceIdT = 2132017848;

    public static int resourceIdU = 2132017972;

    public static int resourceIdV = 2132018676;

    public static int resourceIdW = 2132018677;

    public static int resourceIdX = 2132018678;

    public static int resourceIdY = 2132018679;

    public static int resourceIdZ = 2132018680;

    public static int resourceIdBigA = 2132018681;

    public static int resourceIdBigB = 2132018682;

    public static int resourceIdBigC = 2132018683;
}
