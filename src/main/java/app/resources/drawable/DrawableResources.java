/*
 * Holds three public static ints, assigned once in a static initializer but not final, so
 * reassignable.
 */
package app.resources.drawable;

public final class DrawableResources {
    public static int pageIconRes;

    public static int closeIconRes;

    public static int menuIconRes;

    static {
        pageIconRes = 2131231042;
        closeIconRes = 2131231559;
        menuIconRes = 2131231560;
    }
}
