/*
 * Holds binding variable ids: _all stands for every variable, and viewModel is the screens' view
 * model variable.
 */
package soldafen;

/**
 * Ids of the data binding variables of the personality screens.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
