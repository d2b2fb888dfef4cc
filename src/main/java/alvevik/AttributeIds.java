/*
 * Holds four static, non-final int identifiers that callers read by field name.
 */
package alvevik;

public final class AttributeIds {
    public static int attribute1 = 2130968578;
    public static int attribute2 = 2130968994;
    public static int attribute3 = 2130969369;
    public static int attribute4 = 2130969733;
}
