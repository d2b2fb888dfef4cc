/*
 * Two int constants; because they are assigned in a static block, they aren't compile-time
 * constants.
 */
package app.resourceids;

public class ViewConstants {
    public static final int ZERO;
    public static final int EIGHTEEN;

    static {
        ZERO = 0;
        EIGHTEEN = 18;
    }
}
