/*
 * Base for bindings that show a PersonalityScoreViewModel. It holds the header view and the value
 * text view received from the subclass constructor, plus the model field that LegendBarBinding
 * reads in executeBindings.
 */
package personality.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soldafen.view.PersonalityScoreViewModel;

public abstract class TextBindingBase extends ViewDataBinding {

    // views
    public final View headerView;
    public final TextView valueView;
    // variables
    protected PersonalityScoreViewModel viewModel;

    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.view.View headerView
            , android.widget.TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(@Nullable PersonalityScoreViewModel ViewModel);

}
