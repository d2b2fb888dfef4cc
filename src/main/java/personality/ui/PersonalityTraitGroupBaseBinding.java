/*
 * Abstract holder for a trait group header whose two sub-layouts are themselves bindings,
 * headerBinding and scaleBinding. The subclass wires both at construction and takes a single trait
 * view model through setViewModel.
 */
package personality.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import soldafen.view.PersonalityTraitViewModel;

public abstract class PersonalityTraitGroupBaseBinding extends ViewDataBinding  {

    // views
    public final TextBindingBase headerBinding;
    public final TextBindingBase scaleBinding;
    // variables
    protected PersonalityTraitViewModel mViewModel;

    protected PersonalityTraitGroupBaseBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               TextBindingBase headerBinding,
                                               TextBindingBase scaleBinding
                                               ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerBinding = headerBinding;
        this.scaleBinding = scaleBinding;
    }
    /**
     * @param viewModel PersonalityTraitViewModel
     */
    public abstract void setViewModel(PersonalityTraitViewModel viewModel);
}
