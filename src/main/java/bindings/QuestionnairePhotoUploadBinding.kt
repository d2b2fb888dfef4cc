/*
 * Binding for the photo-upload step layout, together with the mapper that creates it. The mapper
 * returns a binding only for that layout id, and only when the view's tag equals TAG; it also maps
 * that tag back to the layout id. The binding resolves the toolbar container first and then the
 * toolbar and logout button inside it, all required by the assertions. It has no variables, so its
 * hooks are no-ops.
 */
package bindings

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import resources.R

/**
 * Binding for questionnaire_photo_upload: the toolbar layout (the toolbar that carries the menu,
 * and the button that logs out) above the step's navigation host.
 */
class QuestionnairePhotoUploadBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : ViewDataBinding(bindingComponent, root, 0) {

    class ToolbarLayoutBinding(val root: View) {
        /**
         * Looked up inside the container view, not the screen root, so these ids only need to be
         * unique within the toolbar layout.
         */
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
        val logoutButton: ImageButton = root.findViewById(R.id.logout_button)!!
    }

    /**
     * Property initialisers run in order before the init block, so a missing container throws
     * here, before the root tag is cleared.
     */
    val toolbarLayout = ToolbarLayoutBinding(root.findViewById(R.id.toolbar_layout)!!)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit

    override fun invalidateAll() = Unit

    override fun hasPendingBindings(): Boolean = false

    /** Data-binding mapper of the photo-upload step's layout. */
    class LayoutsMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.questionnaire_photo_upload && view.tag == TAG) QuestionnairePhotoUploadBinding(component, view) else null

        /**
         * Layouts with several root views are not handled and always give null.
         */
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

        /**
         * An unknown or null tag maps to 0, meaning no layout.
         */
        override fun getLayoutId(tag: String?): Int = if (tag == TAG) R.layout.questionnaire_photo_upload else 0

        override fun convertBrIdToString(id: Int): String? = null

        private companion object {
            /**
             * getDataBinder and getLayoutId both compare against this string, so it must equal the
             * tag the inflated root carries.
             */
            const val TAG = "layout/questionnaire_photo_upload_0"
        }
    }
}
