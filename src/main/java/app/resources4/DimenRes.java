/*
 * Integer resource identifiers for dimensions, kept as static fields that are not final, so
 * callers read them at run time rather than having them inlined as constants.
 */
package app.resources4;

public final class DimenRes {
  public static  int dimen_small = 0x7F070232;

  public static  int dimen_medium = 0x7F070233;

  public static  int dimen_large = 0x7F070234;

  public static  int dimen_xlarge = 0x7F070235;

  public static  int dimen_xxlarge = 0x7F070236;

  public static  int dimen_margin = 0x7F070239;

  public static  int dimen_padding = 0x7F07023A;

  public static  int dimen_spacing = 0x7F07023B;

  public static  int dimen_inset = 0x7F07023C;

  public static  int dimen_radius = 0x7F07023D;
}
