/*
 * Declares the binding for a layout holding a TabLayout and a WrapContentViewPager. It exposes
 * both as final fields and keeps the bound PersonalityOverviewViewModel, leaving bindViewModel to
 * the subclass.
 */
package personality.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.bravivan.soldafen.view.widget.WrapContentViewPager;
import soldafen.view.PersonalityOverviewViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {
    protected PersonalityOverviewViewModel viewModel;
    public final TabLayout tabLayout;
    public final WrapContentViewPager pager;

    public abstract void bindViewModel(PersonalityOverviewViewModel personalityOverviewViewModel);

    protected TabPagerBinding(Object obj, View view, int i, TabLayout tabLayout, WrapContentViewPager wrapContentViewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.pager = wrapContentViewPager;
    }
}
