/*
 * Base type holding the navigation-host container and toolbar that a subclass looks up and passes
 * in. The subclass also supplies every data-binding hook.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_login_and_registration: the toolbar above the navigation host.
 */
public abstract class ActivityLoginAndRegistrationBinding extends ViewDataBinding {
    public final FragmentContainerView navHostFragment;

    public final Toolbar toolbar;

    protected ActivityLoginAndRegistrationBinding(Object component, View root, int localFieldCount,
            FragmentContainerView navHostFragment, Toolbar toolbar) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks. The
        // implementation passes 0.
        super(component, root, localFieldCount);
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }
}
