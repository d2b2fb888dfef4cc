/*
 * Shared base for bindings of layouts without variables. It tells ViewDataBinding there are zero
 * observed fields and relinks the root in init. Every hook answers with a no-op, false or no
 * pending work.
 */
package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * A binding of a layout with no variables and no observed fields: nothing is ever pending. Subclasses
 * look up the views their callers read.
 */
abstract class PlainLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        // Clears whatever tag the inflated root carries before setRootTag stores this binding on
        // it.
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() = Unit
    override fun invalidateAll() = Unit
    override fun hasPendingBindings(): Boolean = false
}
