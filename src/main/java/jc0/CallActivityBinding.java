/*
 * The two preview frames are looked up once in the constructor. The view model is only stored for
 * callers to read back, because executeBindings writes nothing to the views.
 */
package jc0;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import wc0.VideoCallViewModel;

/**
 * Data binding of layout call_activity: the big (local) and small (remote) preview and the call's view
 * model.
 */
public class CallActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bigPreviewLayout;

  @NonNull
  public final FrameLayout smallPreviewLayout;

  @Nullable
  private VideoCallViewModel viewModel;

  public CallActivityBinding(@Nullable Object bindingComponent, @NonNull View root) {
    // Zero observed fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    this.bigPreviewLayout = root.findViewById(R.id.big_preview_layout);
    this.smallPreviewLayout = root.findViewById(R.id.small_preview_layout);
    // Tags the root so the data binding library can later find this binding from the view.
    setRootTag(root);
  }

  public void setViewModel(@Nullable VideoCallViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public VideoCallViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, so the view model can be set only through setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
