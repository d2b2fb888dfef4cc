/*
 * Binding variable ids as int constants; _all (0) stands for every property.
 */
package app.resources.misc;

/**
 * Ids of the data binding variables of the suggestion list's cards.
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
