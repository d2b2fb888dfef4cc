/*
 * Tints the loading button's background from its activated state in both constructors, so callers
 * switch it with setActivated.
 */
package togglebutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import loadingbutton.LoadingButton;

/**
 * A loading button that is on or off (its activated state: blue when on, grey when off).
 */
public class LoadingToggleButton extends LoadingButton {
  /**
   * ColorStateList uses the first matching state set, so the empty set placed last matches any
   * other state.
   */
  private static final ColorStateList STATES = new ColorStateList(
      new int[][] {{android.R.attr.state_activated}, {}},
      new int[] {0xFF1565C0, 0xFF90A4AE});

  public LoadingToggleButton(Context context) {
    super(context);
    setBackgroundTintList(STATES);
  }

  public LoadingToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundTintList(STATES);
  }
}
