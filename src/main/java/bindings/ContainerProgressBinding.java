/*
 * All behaviour comes from PlainLayoutBinding: the root tag is cleared and relinked, and nothing
 * is ever pending.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of container_progress: a centred progress wheel over the content.
 * It has no variables and no views that callers read.
 */
public class ContainerProgressBinding extends PlainLayoutBinding {

    public ContainerProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
