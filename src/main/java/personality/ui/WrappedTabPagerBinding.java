/*
 * Declares a binding of the same shape as TabPagerBinding: a TabLayout and a WrapContentViewPager
 * as final fields, plus a protected PersonalityOverviewViewModel that the subclass's bindViewModel
 * stores. MatchingWheelBinding uses it as the type of its included binding.
 */
package personality.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.bravivan.soldafen.view.widget.WrapContentViewPager;
import soldafen.view.PersonalityOverviewViewModel;

public abstract class WrappedTabPagerBinding extends ViewDataBinding {
    protected PersonalityOverviewViewModel viewModel;
    public final TabLayout tabLayout;
    public final WrapContentViewPager pager;

    public abstract void bindViewModel(PersonalityOverviewViewModel personalityOverviewViewModel);

    protected WrappedTabPagerBinding(Object obj, View view, int i, TabLayout tabLayout, WrapContentViewPager wrapContentViewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.pager = wrapContentViewPager;
    }
}
