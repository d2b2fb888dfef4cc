/*
 * Abstract holder for a detail layout with three text views, two linear layouts and a premium text
 * button. A subclass assigns all six once at construction and receives its data only through
 * setViewModel with a group view model.
 */
package personality.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.bravivan.ui.buttons.premium.TextButtonPremiumNormal;
import soldafen.view.PersonalityTraitGroupViewModel;

public abstract class PersonalityTraitDetailBaseBinding extends ViewDataBinding  {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextButtonPremiumNormal button;
    // variables
    protected PersonalityTraitGroupViewModel viewModel;

    protected PersonalityTraitDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextButtonPremiumNormal button
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.button = button;
    }
    /**
     * @param viewModel PersonalityTraitGroupViewModel
     */
    public abstract void setViewModel(PersonalityTraitGroupViewModel viewModel);
}
