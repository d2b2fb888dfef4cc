/*
 * Holds a single constant for the container_error layout id; the private constructor prevents
 * instances.
 */
package errorcontainer;

/**
 * The error container's layout, as the paywall's binding includes it.
 */
public final class LayoutIds {
  public static final int containerError = res.R.layout.container_error;

  private LayoutIds() {
  }
}
