/*
 * Four static int fields that are not final, so readers see their current values at run time.
 */
package resources;

public final class DrawableResources {
    public static int firstDrawable = 2131230967;
    public static int secondDrawable = 2131230968;
    public static int thirdDrawable = 2131230969;
    public static int fourthDrawable = 2131230971;
}
