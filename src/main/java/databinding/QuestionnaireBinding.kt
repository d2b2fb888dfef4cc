/*
 * Binds the questionnaire layout: its web view, plus an app bar wrapper with the toolbar and the
 * navigation button, all found at construction with !!. The init block clears the root's layout
 * tag and records the binding on the root. LayoutsMapper turns a root still tagged
 * "layout/questionnaire_0" into this binding. With no binding variables, the ViewDataBinding
 * overrides do nothing.
 */
package databinding

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import questionnaire.QuestionnaireViewModel
import res.R

/**
 * Binding for questionnaire: the web view with the survey and the app bar above it (its toolbar
 * and the logout button), over the questionnaire's view model.
 */
class QuestionnaireBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : ViewDataBinding(bindingComponent, root, 0) {

    /** The app bar: the toolbar that carries the menu, and the button that logs out. */
    class AppBarBinding(val root: View) {
        /**
         * Searched inside the app_bar view passed in, not across the whole screen.
         */
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
        val navigationButton: ImageButton = root.findViewById(R.id.navigation_button)!!
    }

    val webView: WebView = root.findViewById(R.id.web_view)!!
    val appBarBinding = AppBarBinding(root.findViewById(R.id.app_bar)!!)

    /**
     * A plain holder; assigning it updates no view.
     */
    var viewModel: QuestionnaireViewModel? = null

    init {
        // Clearing the tag before setRootTag means the root no longer carries TAG, so
        // LayoutsMapper.getDataBinder returns null for it afterwards.
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit

    override fun invalidateAll() = Unit

    override fun hasPendingBindings(): Boolean = false

    /** Data-binding mapper of the questionnaire's layout. */
    class LayoutsMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.questionnaire && view.tag == TAG) QuestionnaireBinding(component, view) else null

        /**
         * Layouts spread over several root views are not handled; this always returns null.
         */
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Maps the tag back to the layout; any other tag, including null, gives 0.
         */
        override fun getLayoutId(tag: String?): Int = if (tag == TAG) R.layout.questionnaire else 0

        override fun convertBrIdToString(id: Int): String? = null

        private companion object {
            const val TAG = "layout/questionnaire_0"
        }
    }
}
