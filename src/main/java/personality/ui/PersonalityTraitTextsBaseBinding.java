/*
 * Abstract holder for a category text block: two text views and two linear layouts, assigned once
 * by the subclass constructor. The data arrives only through setViewModel with a category view
 * model.
 */
package personality.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soldafen.view.PersonalityCategoryViewModel;

public abstract class PersonalityTraitTextsBaseBinding extends ViewDataBinding  {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    // variables
    protected PersonalityCategoryViewModel mViewModel;

    protected PersonalityTraitTextsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , LinearLayout firstLayout
        , LinearLayout secondLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
    /**
     * @param viewModel PersonalityCategoryViewModel
     */
    public abstract void setViewModel(PersonalityCategoryViewModel viewModel);
}
