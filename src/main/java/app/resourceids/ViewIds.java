/*
 * Holds three view ids as raw, reassignable static ints.
 */
package app.resourceids;

public final class ViewIds {
    public static int viewId1 = 2131362099;
    public static int viewId2 = 2131362122;
    public static int viewId3 = 2131362964;
}
