/*
 * Holds four static, non-final int identifiers that callers look up by field name.
 */
package alvevik;

public final class DimenIds {
    public static int dimen1 = 2131166030;
    public static int dimen2 = 2131166034;
    public static int dimen3 = 2131166035;
    public static int dimen4 = 2131166073;
}
