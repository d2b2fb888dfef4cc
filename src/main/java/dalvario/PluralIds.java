package dalvario;

/**
 * Holds two static, non-final int identifiers read by field name.
 */
public final class PluralIds {
    public static int pluralOne = 2131951631;
    public static int pluralTwo = 2131951650;
}
