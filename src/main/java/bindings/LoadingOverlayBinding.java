/*
 * Everything is inherited from PlainLayoutBinding: the root is relinked, and all hooks report no
 * variables and no pending work.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of loading_overlay: a dimming overlay with a progress wheel that takes the touches.
 * It has no variables and no views that callers read.
 */
public class LoadingOverlayBinding extends PlainLayoutBinding {

    public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
