package alvevik;

public final class StyleResIds {
    /**
     * Holds one static, non-final int identifier read by field name.
     */
    public static int styleRes1 = 2132083203;
}
