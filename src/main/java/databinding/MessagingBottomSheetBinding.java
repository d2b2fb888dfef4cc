/*
 * Binds the messaging_bottom_sheet layout, holding the root and its ComposeView, along with a view
 * model and a lifecycle owner that callers store and read back. inflate is the only way to build
 * one: it inflates, attaches if asked, and then requires the ComposeView before constructing.
 * Neither setter touches a view; each only holds a reference for later readers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import resources.R;
import viewmodel.MessagingSheetViewModel;

/**
 * Data binding of layout messaging_bottom_sheet: the sheet's header (composeView) above the chat's container.
 */
public final class MessagingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Null until setViewModel is called, and changed only by it.
   */
  @Nullable
  private MessagingSheetViewModel mViewModel;

  @Nullable
  private LifecycleOwner mLifecycleOwner;

  private MessagingBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public MessagingSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only stores the reference; neither composeView nor any other view is updated here.
   */
  public void setViewModel(@Nullable MessagingSheetViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * Held like the view model, for callers to read back through getLifecycleOwner.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  @NonNull
  public static MessagingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup and its check come after the attach, so when the ComposeView is missing, the root
    // has already been added to parent before the NullPointerException.
    ComposeView composeView = root.findViewById(R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view in messaging_bottom_sheet");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new MessagingBottomSheetBinding((LinearLayout) root, composeView);
  }
}
