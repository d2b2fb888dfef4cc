/*
 * Base binding for the hybrid paywall layout. It exposes a RelativeLayout root, a WebView, an
 * included toolbar binding and an included error container binding, and it holds the
 * HybridPaywallViewModel that the generated subclass reads. The static bind methods attach a
 * binding to an already inflated view of the hybridPaywall layout.
 */
package paywall.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bravivan.paywall.hybrid.view.HybridPaywallViewModel;
import errorcontainer.databinding.ContainerErrorBinding;
import paywall.PaywallLayouts;

public abstract class PaywallHybridBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarCustom;

    public final ContainerErrorBinding errorContainer;

    public final RelativeLayout rootLayout;

    public final WebView webView;

    /**
     * Null until setViewModel is called; the subclass handles a null view model by binding null or
     * default values.
     */
    protected HybridPaywallViewModel viewModel;

    protected PaywallHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ToolbarBinding toolbarCustom, ContainerErrorBinding errorContainer, RelativeLayout rootLayout,
                                   WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarCustom = toolbarCustom;
        this.errorContainer = errorContainer;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public abstract void setViewModel(HybridPaywallViewModel viewModel);

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static PaywallHybridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaywallHybridBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from PaywallLayouts.hybridPaywall, since that
        // layout id selects which binding class is created.
        return ((PaywallHybridBinding) ViewDataBinding.bind(component, view, PaywallLayouts.hybridPaywall));
    }

}
