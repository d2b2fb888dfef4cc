/*
 * Abstract binding for the pager-with-button layout: a primary text button, a Space and a
 * ViewPager2, plus an OnboardingRalnorioDeckViewModel presenter variable. Both inflate methods go
 * through ViewDataBinding.inflateInternal with LayoutResIds.pagerButton. The Impl subclass
 * provides setPresenter, the binding work and click forwarding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.bravivan.ui.buttons.primary.TextButtonPrimarySkin1Normal;

import app.matches.viewmodel.OnboardingRalnorioDeckViewModel;
import app.resources.misc.LayoutResIds;

public abstract class PagerButtonBinding extends ViewDataBinding {
    /**
     * Null until setPresenter runs. The subclass reads it when the button is clicked.
     */
    protected OnboardingRalnorioDeckViewModel presenter;
    public final TextButtonPrimarySkin1Normal button;
    public final Space space;
    public final ViewPager2 pager;

    @Deprecated
    public static PagerButtonBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.pagerButton, parent, attachToParent, component);
    }

    /**
     * Stores the three view references as given; the presenter is left unset.
     */
    protected PagerButtonBinding(Object component, android.view.View root,     int localFieldCount, TextButtonPrimarySkin1Normal button, Space space, ViewPager2 pager) {
        super(component, root, localFieldCount);
        this.button = button;
        this.space = space;
        this.pager = pager;
    }

    /**
     * Implementations store the presenter and request a rebind.
     */
    public abstract void setPresenter(OnboardingRalnorioDeckViewModel presenter);

    public static PagerButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
