/*
 * Nineteen static int identifiers, viewId1 to viewId19, listed in ascending order of value. The
 * fields are not final, so code that reads them gets whatever value is current at run time. Any
 * assignment elsewhere would change the value for every reader.
 */
package resources;

public final class ViewIds {

    public static int viewId1 = 2131362104;
    public static int viewId2 = 2131362105;
    public static int viewId3 = 2131362107;
    public static int viewId4 = 2131362108;
    public static int viewId5 = 2131362119;
    public static int viewId6 = 2131362126;
    public static int viewId7 = 2131362127;
    public static int viewId8 = 2131362128;
    public static int viewId9 = 2131362129;
    public static int viewId10 = 2131362197;
    public static int viewId11 = 2131362322;
    public static int viewId12 = 2131362324;
    public static int viewId13 = 2131362354;
    public static int viewId14 = 2131362403;
    public static int viewId15 = 2131362607;
    public static int viewId16 = 2131362684;
    public static int viewId17 = 2131362685;
    public static int viewId18 = 2131362807;
    public static int viewId19 = 2131362842;
}
