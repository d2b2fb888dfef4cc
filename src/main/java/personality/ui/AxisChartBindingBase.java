/*
 * Holds the four views of the axis-chart layout, received once from the subclass constructor, plus
 * the view model that subclasses bind.
 */
package personality.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.bravivan.soldafen.view.widget.XAxisView;
import soldafen.view.PersonalityTraitGroupViewModel;

public abstract class AxisChartBindingBase extends ViewDataBinding {

    // views
    public final RecyclerView listView;
    public final RelativeLayout container;
    public final XAxisView axisView;
    public final AppCompatImageView iconView;
    // variables
    protected PersonalityTraitGroupViewModel viewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable slots;
     * AxisChartBinding passes 0.
     */
    protected AxisChartBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView listView
            , RelativeLayout container
            , XAxisView axisView
            , AppCompatImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.container = container;
        this.axisView = axisView;
        this.iconView = iconView;
    }

    /**
     * Each subclass decides whether assigning a model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PersonalityTraitGroupViewModel ViewModel);

}
