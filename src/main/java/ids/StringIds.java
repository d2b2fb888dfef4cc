/*
 * Holds nineteen public int identifiers, assigned in the static initializer the first time the
 * class is used.
 */
package ids;

public final class StringIds {
  public static int stringId00;

  public static int stringId01;

  public static int stringId02;

  public static int stringId03;

  public static int stringId04;

  public static int stringId05;

  public static int stringId06;

  public static int stringId07;

  public static int stringId08;

  public static int stringId09;

  public static int stringId10;

  public static int stringId11;

  public static int stringId12;

  public static int stringId13;

  public static int stringId14;

  public static int stringId15;

  public static int stringId16;

  public static int stringId17;

  public static int stringId18;

  static {
    stringId00 = 2132017493;
    stringId01 = 2132018414;
    stringId02 = 2132018415;
    stringId03 = 2132018416;
    stringId04 = 2132018417;
    stringId05 = 2132018418;
    stringId06 = 2132018419;
    stringId07 = 2132018420;
    stringId08 = 2132018421;
    stringId09 = 2132018422;
    stringId10 = 2132018423;
    stringId11 = 2132018424;
    stringId12 = 2132018425;
    stringId13 = 2132018426;
    stringId14 = 2132018669;
    stringId15 = 2132018670;
    stringId16 = 2132018671;
    stringId17 = 2132018672;
    stringId18 = 2132018673;
  }
}
