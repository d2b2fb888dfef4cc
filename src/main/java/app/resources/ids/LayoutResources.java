/*
 * Holds one public static int, set in a static initializer and reassignable.
 */
package app.resources.ids;

public final class LayoutResources {
    public static int profileLayoutRes;

    static {
        profileLayoutRes = 2131558490;
    }
}
