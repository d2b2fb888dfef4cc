/*
 * Data binding for a layout that has no variables: setVariable accepts no id, bindings never run,
 * and the nested mapper creates a binding only when both the layout id and the root tag match.
 */
package gs

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.parship.android.R

/** Binding for activity_editable_profile: the frame that holds the editable profile's nav host; no variables. */
class DorsaNoBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : ViewDataBinding(bindingComponent, root, 0) {

    init {
        // The plain tag held the layout marker the mapper matched; it is cleared before setRootTag
        // registers this binding on the root view.
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit

    override fun invalidateAll() = Unit

    override fun hasPendingBindings(): Boolean = false

    class LayoutsMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.activity_editable_profile && view.tag == TAG) DorsaNoBinding(component, view) else null

        /**
         * Multi-root inflation always yields null.
         */
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

        /**
         * The reverse lookup: the marker tag gives the layout id, and any other tag gives 0.
         */
        override fun getLayoutId(tag: String?): Int = if (tag == TAG) R.layout.activity_editable_profile else 0

        override fun convertBrIdToString(id: Int): String? = null

        private companion object {
            const val TAG = "layout/activity_editable_profile_0"
        }
    }
}
