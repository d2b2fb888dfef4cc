/*
 * Describes the view binding for the partner matching layout. It exposes the layout's views and an
 * included tab-pager binding as final fields, and it keeps the bound PersonalityOverviewViewModel
 * for a concrete subclass. Instances come from the static inflate methods, which inflate
 * fragment_personality_analysis_partner_matching and cast the result; the view model arrives
 * through bindViewModel.
 */
package personality.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bravivan.soldafen.view.widget.wheel.MatchingWheel;
import soldafen.R;
import soldafen.view.PersonalityOverviewViewModel;

public abstract class MatchingWheelBinding extends ViewDataBinding {
    /**
     * Left null by the constructor; the subclass stores the bound view model here.
     */
    protected PersonalityOverviewViewModel mViewModel;
    public final RelativeLayout rootLayout;
    public final WrappedTabPagerBinding includedBinding;
    public final TextView titleView;
    public final MatchingWheel wheel;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;

    public abstract void bindViewModel(PersonalityOverviewViewModel personalityOverviewViewModel);

    /**
     * The int goes to ViewDataBinding as the number of observed local fields; the views are stored
     * as given, without null checks.
     */
    protected MatchingWheelBinding(Object obj, View view, int i, RelativeLayout relativeLayout, WrappedTabPagerBinding wrappedTabPagerBinding, TextView textView, MatchingWheel matchingWheel, LinearLayout linearLayout, NestedScrollView nestedScrollView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.includedBinding = wrappedTabPagerBinding;
        this.titleView = textView;
        this.wheel = matchingWheel;
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
    }

    /**
     * Behaves like the four-argument overload called with DataBindingUtil.getDefaultComponent().
     */
    public static MatchingWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchingWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the inflated binding; the partner matching layout must produce this type.
        return (MatchingWheelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personality_analysis_partner_matching, root, attachToRoot, component);
    }
}
