/*
 * Holds two public int identifiers set by the static initializer on first use.
 */
package ids;

public final class LayoutIds {
  public static int firstLayoutId;

  public static int secondLayoutId;

  static {
    firstLayoutId = 2131558468;
    secondLayoutId = 2131558469;
  }
}
