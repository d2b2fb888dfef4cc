/*
 * Base binding for a toolbar layout. It exposes the Toolbar root, a title TextView and a
 * navigation icon, and it declares no variables; the generated subclass finds the views and
 * applies a fixed adapter configuration to the toolbar.
 */
package paywall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Found through its view id, so code that uses the binding can set the title text directly.
     */
    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Found through its view id; the binding itself attaches no behaviour to it.
     */
    public final AppCompatImageView navigationIcon;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView title, Toolbar toolbar, AppCompatImageView navigationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.toolbar = toolbar;
        this.navigationIcon = navigationIcon;
    }

}
