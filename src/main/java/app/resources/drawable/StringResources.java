/*
 * Five public static ints get fixed values in the static initializer when the class is first
 * initialized; being non-final, any code may overwrite them.
 */
package app.resources.drawable;

public final class StringResources {
    public static int errorMessageRes;

    public static int retryLabelRes;

    public static int titleRes;

    public static int subtitleRes;

    public static int actionLabelRes;

    static {
        errorMessageRes = 2132017689;
        retryLabelRes = 2132017692;
        titleRes = 2132018611;
        subtitleRes = 2132018612;
        actionLabelRes = 2132018613;
    }
}
