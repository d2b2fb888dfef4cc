/*
 * Abstract holder for a trait group screen built from three included child bindings: a detail
 * section, an item row and an axis chart. The subclass assigns them once at construction and
 * receives a single group view model through setViewModel, which it forwards to all three.
 */
package personality.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import soldafen.view.PersonalityTraitGroupViewModel;

public abstract class PersonalityTraitGroupsBaseBinding extends ViewDataBinding  {

    // views
    public final PersonalityTraitDetailBaseBinding firstBinding;
    public final PersonalityTraitItemBaseBinding secondBinding;
    public final AxisChartBindingBase thirdBinding;
    // variables
    protected PersonalityTraitGroupViewModel mViewModel;

    protected PersonalityTraitGroupsBaseBinding(Object _bindingComponent,
                                                View _root,
                                                int _localFieldCount,
                                                PersonalityTraitDetailBaseBinding firstBinding,
                                                PersonalityTraitItemBaseBinding secondBinding,
                                                AxisChartBindingBase thirdBinding) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
        this.thirdBinding = thirdBinding;
    }
    /**
     * @param viewModel PersonalityTraitGroupViewModel
     */
    public abstract void setViewModel(PersonalityTraitGroupViewModel viewModel);
}
