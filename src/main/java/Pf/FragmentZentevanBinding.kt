/*
 * Data binding for the start screen layout. It finds the headline, the subheadline and the two
 * buttons by id when it is constructed, and setViewModel wires the buttons to the view model's
 * click handlers. Binding variables, field changes and pending bindings are not used, so the
 * ViewDataBinding hooks do nothing. LayoutsMapper lets the data-binding framework create this
 * binding only for fragment_zentevan views whose tag matches.
 */
package Pf

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import design.R
import Pd.ZentevanViewModel

/** Binding for fragment_zentevan: the start screen's texts and its two buttons, over its view model. */
class FragmentZentevanBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : ViewDataBinding(bindingComponent, root, 0) {

    /** The button row: register (primary) and log in (secondary). */
    class ButtonContainerBinding(val root: View) {
        /**
         * The !! makes construction throw if the button row lacks either id.
         */
        val primaryButton: Button = root.findViewById(R.id.primaryButton)!!
        val secondaryButton: Button = root.findViewById(R.id.secondaryButton)!!
    }

    val headline: TextView = root.findViewById(R.id.headline)!!
    val subheadline: TextView = root.findViewById(R.id.subheadline)!!
    /**
     * The two button ids are looked up inside the container's view, not from the root.
     */
    val buttonContainer = ButtonContainerBinding(root.findViewById(R.id.buttonContainer)!!)

    init {
        // The layout tag is cleared once the binding exists. setRootTag then stores this binding
        // on the root view.
        root.tag = null
        setRootTag(root)
    }

    /**
     * The buttons do nothing until this is called. Calling it again replaces both listeners.
     */
    fun setViewModel(viewModel: ZentevanViewModel) {
        buttonContainer.primaryButton.setOnClickListener { viewModel.onRegistrationClicked() }
        buttonContainer.secondaryButton.setOnClickListener { viewModel.onLoginClicked() }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit

    override fun invalidateAll() = Unit

    override fun hasPendingBindings(): Boolean = false

    /** Data-binding mapper of the start screen's layout. */
    class LayoutsMapper : DataBinderMapper() {
        /**
         * A binding is built only when the layout id and the root's tag both match this layout.
         * Any other layout or tag returns null.
         */
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_zentevan && view.tag == TAG) FragmentZentevanBinding(component, view) else null

        /**
         * Layouts with several roots are not handled here, so this always returns null.
         */
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Any tag other than this layout's maps to 0, meaning no layout.
         */
        override fun getLayoutId(tag: String?): Int = if (tag == TAG) R.layout.fragment_zentevan else 0

        override fun convertBrIdToString(id: Int): String? = null

        private companion object {
            const val TAG = "layout/fragment_zentevan_0"
        }
    }
}
