/*
 * Integer resource identifiers for three drawable icons, held in static fields.
 */
package app.resources4;

public final class DrawableRes {
  public static  int icon_primary = 0x7F08012F;

  public static  int icon_secondary = 0x7F080147;

  public static  int icon_accent = 0x7F080149;
}
