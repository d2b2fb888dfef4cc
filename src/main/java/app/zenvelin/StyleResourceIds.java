package app.zenvelin;

/**
 * These style ids are public and not final, so any code may reassign them at runtime.
 */
public final class StyleResourceIds {
    public static int styleId1 = 0x7f14007d;
    public static int styleId2 = 0x7f14007e;
    public static int styleId3 = 0x7f14007f;
    public static int styleId4 = 0x7f140080;
    public static int styleId5 = 0x7f140083;
    public static int styleId6 = 0x7f140084;
    public static int styleId7 = 0x7f140085;
}
