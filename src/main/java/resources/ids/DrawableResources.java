/*
 * Holds integer ids for two drawable resources in static fields that are not final.
 */
package resources.ids;

public final class DrawableResources {
    public static int iconPrimary = 2131231076;

    public static int iconSecondary = 2131231586;
}
