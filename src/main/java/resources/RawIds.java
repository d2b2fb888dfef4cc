/*
 * A single mutable static int identifier, not a compile-time constant.
 */
package resources;

public final class RawIds {
    public static int rawId = 2131689475;
}
