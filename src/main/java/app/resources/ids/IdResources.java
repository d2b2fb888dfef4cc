/*
 * Seven public static ints set in a static block at class initialization; not being final, they
 * aren't compile-time constants, and a reassignment reaches every later read.
 */
package app.resources.ids;

public final class IdResources {
    public static int profileViewId;

    public static int toolbarId;

    public static int listViewId;

    public static int containerId;

    public static int labelId;

    public static int buttonId;

    public static int footerId;

    static {
        profileViewId = 2131362123;
        toolbarId = 2131362329;
        listViewId = 2131362491;
        containerId = 2131362598;
        labelId = 2131362599;
        buttonId = 2131362780;
        footerId = 2131362961;
    }
}
