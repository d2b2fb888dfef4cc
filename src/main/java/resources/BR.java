/*
 * Uses the same numbers as res.BindingIds for all and viewModel: 0 and 1.
 */
package resources;

/**
 * Ids of the data binding variables shared by the personality item bindings.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
