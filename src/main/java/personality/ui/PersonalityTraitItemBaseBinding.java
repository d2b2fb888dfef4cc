/*
 * Abstract holder for a trait group item row with a title text and an icon. The subclass wires
 * both at construction and gets its data only from a group view model passed to setViewModel.
 */
package personality.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import soldafen.view.PersonalityTraitGroupViewModel;

public abstract class PersonalityTraitItemBaseBinding extends ViewDataBinding  {

    // views
    public final TextView titleText;
    public final AppCompatImageView iconView;
    // variables
    protected PersonalityTraitGroupViewModel mViewModel;

    protected PersonalityTraitItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.iconView = iconView;
    }
    /**
     * @param viewModel PersonalityTraitGroupViewModel
     */
    public abstract void setViewModel(PersonalityTraitGroupViewModel viewModel);
}
