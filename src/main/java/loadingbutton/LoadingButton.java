/*
 * setLoading saves the current text in label and shows the loading text, then restores label when
 * loading ends. setSuccessful adds or strips the mark on the text in use, which is the saved label
 * while loading, so the two states combine in any order.
 */
package loadingbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * A button with a loading state (it shows "…" instead of its text and takes no clicks) and a success
 * state (a check mark before its text).
 */
public class LoadingButton extends MaterialButton {
  private static final String LOADING_TEXT = "…";
  private static final String SUCCESS_MARK = "✓ ";

  private CharSequence label;
  private boolean loading;
  private boolean successful;

  public LoadingButton(Context context) {
    super(context);
  }

  public LoadingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setLoading(boolean loading) {
    if (this.loading == loading) {
      return;
    }
    if (loading) {
      label = getText();
      setText(LOADING_TEXT);
    } else {
      setText(label);
    }
    this.loading = loading;
    // Clicks are ignored while loading, though the button keeps its enabled look.
    setClickable(!loading);
  }

  public boolean isLoading() {
    return loading;
  }

  public void setSuccessful(boolean successful) {
    if (this.successful == successful) {
      return;
    }
    CharSequence text = loading ? label : getText();
    String plain = text == null ? "" : text.toString();
    // Clamping keeps a short text from throwing: "✓ Save" loses its two-character mark and becomes
    // "Save". Converting to String drops any styling.
    String changed = successful ? SUCCESS_MARK + plain : plain.substring(Math.min(SUCCESS_MARK.length(), plain.length()));
    this.successful = successful;
    if (loading) {
      label = changed;
    } else {
      setText(changed);
    }
  }

  public boolean isSuccessful() {
    return successful;
  }
}
