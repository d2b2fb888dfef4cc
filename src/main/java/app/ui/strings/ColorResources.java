/*
 * One public static int with a field initializer; it is not final.
 */
package app.ui.strings;

public final class ColorResources {
    public static int accentColorRes = 2131230902;
}
