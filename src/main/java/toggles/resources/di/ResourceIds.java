/*
 * Four static int resource ids named for a title, a message and a positive and a negative button.
 * They are not final, so other code can reassign them.
 */
package toggles.resources.di;

public final class ResourceIds {
    public static int titleResId = 2132017515;
    public static int messageResId = 2132017516;
    public static int positiveButtonResId = 2132017517;
    public static int negativeButtonResId = 2132017518;
}
