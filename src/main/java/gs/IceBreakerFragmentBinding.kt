/*
 * Binds the icebreaker layout by looking up its five views once at construction and exposing them
 * as fields; there are no binding expressions. Setting viewModel installs click listeners on both
 * images that call its choose methods. The nested mapper creates the binding only when both the
 * layout id and the root tag match.
 */
package gs

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.parship.android.R
import ft.IceBreakerViewModel

/**
 * Binding of fragment_icebreaker: the two images of the current pair in the motion layout, the
 * progress of the picks and the loading cover. A tap on an image picks it.
 */
class IceBreakerFragmentBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Each lookup is asserted non-null, so a layout that lacks one of these ids fails with a
     * NullPointerException during construction.
     */
    val motionLayout: MotionLayout = root.findViewById(R.id.motionLayout)!!
    val firstImageView: ImageView = root.findViewById(R.id.firstImageView)!!
    val secondImageView: ImageView = root.findViewById(R.id.secondImageView)!!
    val containerLoading: RelativeLayout = root.findViewById(R.id.containerLoading)!!
    val progressSelectionCount: ProgressBar = root.findViewById(R.id.progressSelectionCount)!!

    var viewModel: IceBreakerViewModel? = null
        set(value) {
            field = value
            // The listeners capture the value just assigned, and each assignment replaces both
            // listeners; after a null assignment, taps do nothing.
            firstImageView.setOnClickListener { value?.chooseFirstImage() }
            secondImageView.setOnClickListener { value?.chooseSecondImage() }
        }

    init {
        // The plain tag held the mapper's marker; setRootTag then registers this binding on the
        // root view.
        root.tag = null
        setRootTag(root)
    }

    /**
     * The view model is set through its property; setVariable accepts nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit

    override fun invalidateAll() = Unit

    override fun hasPendingBindings(): Boolean = false

    /** Data-binding mapper of the icebreaker game's layout. */
    class LayoutsMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_icebreaker && view.tag == TAG) IceBreakerFragmentBinding(component, view) else null

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int = if (tag == TAG) R.layout.fragment_icebreaker else 0

        override fun convertBrIdToString(id: Int): String? = null

        private companion object {
            const val TAG = "layout/fragment_icebreaker_0"
        }
    }
}
