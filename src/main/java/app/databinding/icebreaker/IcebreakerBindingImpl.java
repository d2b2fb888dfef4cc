/*
 * Binds the icebreaker view model to thirteen views. It locates them, wires click and value
 * callbacks that forward to the model, and on each D() pass reads the model's observable values
 * into the buttons, progress bar, state container and title. Four observed sources, slots 0 to 3,
 * each own a dirty bit; setting the model marks 0x10 and a full rebind marks 0x20. Each binding
 * block in D() runs only when its mask shares a bit with the pending flags. Callbacks read
 * mViewModel when they fire, so replacing the model needs no new listeners.
 */
package app.databinding.icebreaker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import adapters.StateBindingAdapters;

import callback.ClickHandler;
import callback.ProgressHandler;

import de.bravivan.icebreaker.core.view.IceBreakerViewModel;

import icebreaker.BR;
import icebreaker.IcebreakerIds;
import icebreaker.IcebreakerStrings;

import icebreaker.callback.ValueCallback;

import rz.B_2;

import screen.ScreenViewModel;

public class IcebreakerBindingImpl extends IcebreakerBinding implements ClickHandler.Listener, ProgressHandler.Listener {
  /**
   * There are no included layouts; every view is found either by binding tag or by the ids below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding tags are found by id and placed in slots 9 to 12 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootView;

  /**
   * The source id each handler is built with selects the branch taken in _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  private final ValueCallback mCallback5;

  private final View.OnClickListener mCallback7;

  private final View.OnClickListener mCallback6;

  /**
   * Bits are 0x1 progress, 0x2 the secondary-enabled flag, 0x4 posting state and 0x8 label text
   * (slots 0 to 3). 0x10 means the view model was replaced and 0x20 means a full rebind. Every
   * read and write holds this object's monitor.
   */
  private long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IcebreakerIds.leftContainer, 9);
    sViewsWithIds.put(IcebreakerIds.guideline, 10);
    sViewsWithIds.put(IcebreakerIds.avatar, 11);
    sViewsWithIds.put(IcebreakerIds.progressContainer, 12);
  }

  public IcebreakerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: 0 to 8 come from tagged views and 9 to 12 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private IcebreakerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 local fields, one for each observed source registered in D().
    super(bindingComponent, root, 4
        , (de.bravivan.ui.buttons.plain.TextButtonPlainHighlightSkin2Normal) bindings[7]
        , (de.bravivan.ui.buttons.plain.TextButtonPlainHighlightSkin2Normal) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[6]
        , (Guideline) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (MotionLayout) bindings[3]
        , (RelativeLayout) bindings[12]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    // Requires a binding component; construction throws when none was supplied.
    ensureBindingComponentIsNotNull(ScreenViewModel.class);
    // Starts with every bit set, but the d0() call below replaces this with the full-rebind bit
    // alone.
    this.mDirtyFlags = -1;
    // Clears the tags that mapBindings used to locate these views.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rightContainer.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.motionLayout.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Source ids 4, 2, 5 and 3 match the primary-button, image-one, secondary-button and image-two
    // cases in _internalCallbackOnClick.
    this.mCallback3 = new ClickHandler(this, 4);
    this.mCallback4 = new ClickHandler(this, 2);
    this.mCallback5 = new ProgressHandler(this, 1);
    this.mCallback7 = new ClickHandler(this, 5);
    this.mCallback6 = new ClickHandler(this, 3);
    // Marks 0x20, so the first D() runs every block, including the one that attaches listeners and
    // labels.
    d0();
  }

  @Override
  protected void D() {
    // Takes and clears the dirty bits under the lock, so changes flagged while binding is under
    // way are kept for the next pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Locals start at 0, false or null. With a null model each view gets these defaults:
        // progress 0, secondary button disabled and GONE, null title text.
        IceBreakerViewModel viewModel = mViewModel;
        int batchFirstLabelRes = 0;
        int batchSecondLabelRes = 0;
        int viewModelProgressValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading = 0;
        ObservableBoolean viewModelLoading1 = null;
        java.lang.Boolean viewModelPostingState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetPostingState = 0;
        boolean viewModelPostingState1 = false;
        B_2<java.lang.Boolean> viewModelPostingState2 = null;
        ObservableInt viewModelProgress = null;
        String viewModelLabelTextGetValue = null;
        androidx.lifecycle.C_2<java.lang.String> viewModelLabelText = null;

    // The string ids are fixed, so they are loaded only on a full rebind.
    if ((dirtyFlags & 0x20l) != 0) {

        batchFirstLabelRes = IcebreakerStrings.primaryButton;
        batchSecondLabelRes = IcebreakerStrings.secondaryButton;
    }
    // Mask 0x31 covers a progress change, a new model and a full rebind. A progress update alone
    // sets only 0x1, so this read and the setProgress write are the only steps that run.
    if ((dirtyFlags & 0x31l) != 0) {


                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Re-registers slot 0 on the current observable even when it is null, so the
                // binding stops observing the one from a replaced model.
                updateRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    viewModelProgressValue = viewModelProgress.j();
                }
    }
    // Reads the secondary-button-enabled flag into viewModelLoading1 and stores it as 1 or 0; it
    // stays 0 when the model or the flag is null.
    if ((dirtyFlags & 0x32l) != 0) {


                if (viewModel != null) {
                    viewModelLoading1 = viewModel.getSecondaryButtonEnabled();
                }
                updateRegistration(1, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading = viewModelLoading1.j() ? 1 : 0;
                }
    }
    // Slot 2 is registered through the state-flow helper. The value stays null when the model or
    // the source is null, and that null reaches bindState.
    if ((dirtyFlags & 0x34l) != 0) {


                if (viewModel != null) {
                    // read viewModel.postingState
                    viewModelPostingState2 = viewModel.getPostingState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPostingState2);


                if (viewModelPostingState2 != null) {
                    // read viewModel.postingState.getValue()
                    viewModelPostingState = viewModelPostingState2.getValue();
                }
    }
    // Visibility comes from a plain getter, not an observed source, so it is recomputed only on a
    // model change or a full rebind (mask 0x30). True gives VISIBLE and false gives GONE.
    if ((dirtyFlags & 0x30l) != 0) {


                if (viewModel != null) {
                    viewModelPostingState1 = viewModel.isSecondaryButtonVisible();
                }
                if((dirtyFlags & 0x30l) != 0) {
                    if(viewModelPostingState1) {
                            dirtyFlags |= 0x80l;
                    }
                    else {
                            dirtyFlags |= 0x40l;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelGetPostingState = viewModelPostingState1 ? View.VISIBLE : View.GONE;
    }
    // Slot 3 is registered through the LiveData helper; the text stays null when the model or its
    // label source is null.
    if ((dirtyFlags & 0x38l) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelText
                    viewModelLabelText = viewModel.getLabelText();
                }
                updateLiveDataRegistration(3, viewModelLabelText);


                if (viewModelLabelText != null) {
                    // read viewModel.labelText.getValue()
                    viewModelLabelTextGetValue = viewModelLabelText.getValue();
                }
    }
    // Listeners and button labels are set only on a full rebind. They need no update when the
    // model changes, because each callback reads mViewModel at call time.
    if ((dirtyFlags & 0x20l) != 0) {
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback7);
            this.imageOne.setOnClickListener(mCallback4);
            this.imageTwo.setOnClickListener(mCallback6);
            H.a().a(this.motionLayout, mCallback5);
        H.d().a(this.primaryButton, batchFirstLabelRes);
        H.d().a(this.secondaryButton, batchSecondLabelRes);
    }
    // All writes come after all reads, and each uses the same mask as its read, so a view is
    // touched only when its input may have changed.
    if ((dirtyFlags & 0x32l) != 0) {
            this.secondaryButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading != 0);
    }
    if ((dirtyFlags & 0x30l) != 0) {
            this.secondaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetPostingState);
    }
    if ((dirtyFlags & 0x34l) != 0) {
            // Receives null when no posting-state value is available.
            StateBindingAdapters.bindState(this.rightContainer, viewModelPostingState);
    }
    if ((dirtyFlags & 0x31l) != 0) {
            this.progressBar.setProgress(viewModelProgressValue);
    }
    if ((dirtyFlags & 0x38l) != 0) {
            g2.b_2.b(this.titleText, viewModelLabelTextGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        IceBreakerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onImageOneClick();
        }
        break;
      }
      case 3: {
        IceBreakerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onImageTwoClick();
        }
        break;
      }
      case 4: {
        IceBreakerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onPrimaryButtonClick();
        }
        break;
      }
      case 5: {
        IceBreakerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSecondaryButtonClick();
        }
        break;
      }
    }
  }
  @Override
  public final void _internalCallbackOnValueChanged(int sourceId , int progress) {
    IceBreakerViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onValue(progress);
    }
  }

  @Override
  public boolean a0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void d0() {
    synchronized(this) {
        mDirtyFlags = 0x20l;
    }
    m0();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((ObservableInt) object, fieldId);
      case 1 :
        return onChangeIntField((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeEnabledFlag((B_2<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeLabelText((androidx.lifecycle.C_2<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change to the whole value (BR.DEFAULT_VALUE) counts; other field ids return false and
   * mark nothing. The same holds for the three handlers below.
   */
  private boolean onChangeProgress(ObservableInt ObservableInt0, int fieldId) {
    if (fieldId == BR.DEFAULT_VALUE) {
      synchronized(this) {
      mDirtyFlags |= 0x1l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIntField(ObservableBoolean ObservableBoolean0, int fieldId) {
    if (fieldId == BR.DEFAULT_VALUE) {
      synchronized(this) {
      mDirtyFlags |= 0x2l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeEnabledFlag(B_2<java.lang.Boolean> StateFlow7, int fieldId) {
    if (fieldId == BR.DEFAULT_VALUE) {
      synchronized(this) {
      mDirtyFlags |= 0x4l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLabelText(androidx.lifecycle.C_2<java.lang.String> LiveData8, int fieldId) {
    if (fieldId == BR.DEFAULT_VALUE) {
      synchronized(this) {
      mDirtyFlags |= 0x8l;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(IceBreakerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10l;
    }
    notifyPropertyChanged(BR.viewModel);
    super.m0();
  }

}
