package alvevik;

/**
 * Holds four static, non-final int identifiers read by field name.
 */
public final class PluralIds {
    public static int plural1 = 2131951620;
    public static int plural2 = 2131951626;
    public static int plural3 = 2131951640;
    public static int plural4 = 2131951645;
}
