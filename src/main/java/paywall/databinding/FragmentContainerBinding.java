/*
 * Base binding for a layout that holds one FragmentContainerView. It exposes that view and
 * inherits the data-binding lifecycle from ViewDataBinding; the generated subclass performs the
 * view lookup and the fixed adapter setup.
 */
package paywall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view found during binding.
     */
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

}
