/*
 * The ints name the layout variables for binding code. _all is the data binding id that means
 * every property changed.
 */
package paywall;

/**
 * Ids of the data binding variables of the paywall layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int progress = 2;
}
