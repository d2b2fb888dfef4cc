/*
 * Holds two public int identifiers set by the static initializer on first use.
 */
package ids;

public final class ViewIds {
  public static int primaryViewId;

  public static int secondaryViewId;

  static {
    primaryViewId = 2131362620;
    secondaryViewId = 2131362832;
  }
}
