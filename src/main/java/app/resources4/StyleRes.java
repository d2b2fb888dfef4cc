/*
 * Integer resource identifiers, mostly for styles named by letter, plus two copied from
 * app.R.string and one set to zero. The fields are static and not final, so callers read the
 * current value at run time.
 */
package app.resources4;

public final class StyleRes {
  /**
   * Uppercase and lowercase letters name different fields, since Java names are case-sensitive;
   * style_A and style_a hold different values.
   */
  public static  int style_A = 0x7F1403BC;

  public static  int style_B = 0x7F1403D7;

  public static  int style_C = 0x7F1403D8;

  public static  int style_D = 0x7F140401;

  public static  int style_E = 0x7F140402;

  public static  int style_F = 0x7F140403;

  public static  int style_G = 0x7F140404;

  public static  int style_H = 0x7F140405;

  public static  int style_I = 0x7F140406;

  public static  int style_J = 0x7F14043F;

  public static  int style_K = 0x7F140440;

  public static  int style_L = 0x7F140476;

  public static  int style_M = 0x7F140477;

  public static  int style_N = 0x7F140478;

  public static  int style_O = 0x7F14050A;

  public static  int style_P = 0x7F14050B;

  public static  int style_Q = 0x7F14058D;

  public static  int style_R = 0x7F1405B1;

  public static  int style_S = 0x7F1405B2;

  public static  int style_T = 0x7F1405EB;

  public static  int style_a = 0x7F1401B1;

  public static  int style_b = 0x7F1401B2;

  public static  int style_c = 0x7F1401B3;

  public static  int style_d = 0x7F1401B4;

  public static  int style_e = 0x7F1401B5;

  public static  int style_f = 0x7F1401B6;

  public static  int style_g = 0x7F1401B7;

  public static  int style_h = 0x7F1401B8;

  public static  int style_i = 0x7F1401B9;

  public static  int style_j = 0x7F1401BC;

  public static  int style_k = 0x7F1401CD;

  public static  int style_l = 0x7F1401E6;

  public static  int style_m = 0x7F140203;

  public static  int style_n = 0x7F140204;

  public static  int style_o = 0x7F140207;

  public static  int style_p = 0x7F140208;

  public static  int style_q = 0x7F140216;

  public static  int style_r = 0x7F14021D;

  public static  int style_s = 0x7F14025D;

  public static  int style_t = 0x7F140262;

  public static  int style_u = 0x7F140263;

  public static  int style_v = 0x7F140276;

  public static  int style_w = 0x7F140279;

  public static  int style_x = 0x7F1402CC;

  public static  int style_y = 0x7F1402CD;

  public static  int style_z = 0x7F140333;
  /**
   * These two are string identifiers even though they sit in StyleRes; they take whatever
   * app.R.string holds when this class is initialized.
   */
  public static  int upgradeSubscriptionButtonText = app.R.string.match_profile_upgrade_subscription;

  public static  int overflowMenuContentDescription = app.R.string.match_profile_menu_label;

  /**
   * likeButton is set to 0, the value Android reserves for no resource, rather than to an
   * identifier like the fields above.
   */
  public static  int likeButton = 0;
}
