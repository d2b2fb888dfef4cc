/*
 * Describes the binding for fragment_my_personality_analysis. It exposes two RelativeLayouts, a
 * scroll view and two included bindings (the tab-pager card and the scale view), and it keeps the
 * bound PersonalityOverviewViewModel. A concrete subclass fills these through the protected
 * constructor and implements bindViewModel, and callers obtain instances from the inflate methods.
 */
package personality.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soldafen.R;
import soldafen.view.PersonalityOverviewViewModel;

public abstract class PersonalityGroupsBinding extends ViewDataBinding {
    public final RelativeLayout groupsLayout;
    public final TabPagerBinding groupsCard;
    protected PersonalityOverviewViewModel viewModel;
    public final MatchingWheelBaseBinding scaleView;
    public final NestedScrollView scrollView;
    public final RelativeLayout rootLayout;

    public abstract void bindViewModel(PersonalityOverviewViewModel personalityOverviewViewModel);

    /**
     * Arguments map in order to groupsLayout, groupsCard, scaleView, scrollView and rootLayout;
     * the int is the count of observed local fields passed to ViewDataBinding.
     */
    protected PersonalityGroupsBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TabPagerBinding tabPagerBinding, MatchingWheelBaseBinding matchingWheelBaseBinding, NestedScrollView nestedScrollView, RelativeLayout relativeLayout2) {
        super(obj, view, i);
        this.groupsLayout = relativeLayout;
        this.groupsCard = tabPagerBinding;
        this.scaleView = matchingWheelBaseBinding;
        this.scrollView = nestedScrollView;
        this.rootLayout = relativeLayout2;
    }

    public static PersonalityGroupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is forwarded to inflateInternal; if the layout yields a binding of another
     * class, the cast throws ClassCastException.
     */
    @Deprecated
    public static PersonalityGroupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PersonalityGroupsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_personality_analysis, root, attachToRoot, component);
    }
}
