/*
 * Keeps one public static int, toolbarThemeRes, that any code may reassign.
 */
package app.core.resources;

public final class ThemeResources {
    public static int toolbarThemeRes = 2131362500;
}
