/*
 * Constant aliases for layout resource ids, so callers name a paywall layout without the resource
 * class; the private constructor stops instantiation.
 */
package resources;

import res.R;

/**
 * The paywall module's layouts, as its data-binding mapper looks them up.
 */
public final class LayoutId {
    /**
     * The payment funnel activity uses the generic fragment-container layout.
     */
    public static final int ACTIVITY_PAYMENT_FUNNEL = R.layout.activity_fragment_container;
    public static final int FRAGMENT_HYBRID_PAYWALL = R.layout.fragment_hybrid_paywall;
    public static final int PAYWALL_PROGRESS_WHEEL = R.layout.paywall_progress_wheel;
    public static final int TOOLBAR_CUSTOM = R.layout.toolbar_custom;

    private LayoutId() {
    }
}
