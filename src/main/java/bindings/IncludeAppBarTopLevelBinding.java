/*
 * PlainLayoutBinding clears and resets the root tag and makes every data-binding hook a no-op.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of include_app_bar_top_level: the top-level screens' toolbar.
 * It has no variables and no views that callers read.
 */
public class IncludeAppBarTopLevelBinding extends PlainLayoutBinding {

    public IncludeAppBarTopLevelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
