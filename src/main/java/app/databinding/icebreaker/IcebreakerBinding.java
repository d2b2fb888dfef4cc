/*
 * Declares the view fields and the view-model slot for the icebreaker screen binding. A subclass
 * locates the views, passes them to this constructor in this order, and implements setViewModel.
 * The view fields are final and set once, so each reference stays fixed for the life of the
 * binding. mViewModel is left to the subclass to assign and observe.
 */
package app.databinding.icebreaker;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.bravivan.icebreaker.core.view.IceBreakerViewModel;
import de.bravivan.ui.buttons.plain.TextButtonPlainHighlightSkin2Normal;

public abstract class IcebreakerBinding extends ViewDataBinding {
  public final TextButtonPlainHighlightSkin2Normal primaryButton;

  public final TextButtonPlainHighlightSkin2Normal secondaryButton;

  public final AppCompatImageView avatar;

  public final RelativeLayout leftContainer;

  public final RelativeLayout rightContainer;

  public final Guideline guideline;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final MotionLayout motionLayout;

  public final RelativeLayout progressContainer;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * Assigned only through a subclass's setViewModel and null until then; every read in the shown
   * subclass checks it for null.
   */
  protected IceBreakerViewModel mViewModel;

  protected IcebreakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextButtonPlainHighlightSkin2Normal primaryButton,
      TextButtonPlainHighlightSkin2Normal secondaryButton, AppCompatImageView avatar,
      RelativeLayout leftContainer, RelativeLayout rightContainer, Guideline guideline,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, MotionLayout motionLayout,
      RelativeLayout progressContainer, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.avatar = avatar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.guideline = guideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.motionLayout = motionLayout;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * The shown implementation stores the model, marks bit 0x10 dirty and requests a rebind. A null
   * model is accepted and leaves every view at its default value.
   */
  public abstract void setViewModel(IceBreakerViewModel viewModel);
}
