/*
 * Binds the simple profile editor's layout. Through LayoutsMapper, data binding can build either
 * this binding or EditAboutMeBinding from an inflated view. The mapper recognizes a view only when
 * both its layout id and its root tag match.
 */
package databinding

import android.view.View
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import bindings.PlainLayoutBinding

/**
 * Binding for es_activity_simple_edit_profile_compose: the editor's compose content under the
 * progress container.
 */
class EsActivitySimpleEditProfileComposeBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : PlainLayoutBinding(bindingComponent, root) {
    /**
     * The progress bar is looked up inside the progress container, not across the whole layout.
     */
    class ProgressContainerBinding(val root: View) {
        val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)!!
    }

    val composeView: ComposeView = root.findViewById(R.id.compose_view)!!
    val progressContainer = ProgressContainerBinding(root.findViewById(R.id.progress_container)!!)

    /** Data-binding mapper of the about-me editors' layouts (this one and edit_about_me). */
    class LayoutsMapper : DataBinderMapper() {
        // A known layout id whose root carries a different tag falls through to null.
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when {
            layoutId == R.layout.es_activity_simple_edit_profile_compose && view.tag == TAG -> EsActivitySimpleEditProfileComposeBinding(component, view)
            layoutId == R.layout.edit_about_me && view.tag == LIST_TAG -> EditAboutMeBinding(component, view)
            else -> null
        }
        // Layouts with several roots are never mapped here.
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
        // The reverse lookup from tag to layout id; an unknown tag gives 0.
        override fun getLayoutId(tag: String?): Int = when (tag) {
            TAG -> R.layout.es_activity_simple_edit_profile_compose
            LIST_TAG -> R.layout.edit_about_me
            else -> 0
        }
        // Null for every id, because no binding variables are declared.
        override fun convertBrIdToString(id: Int): String? = null

        private companion object {
            const val TAG = "layout/es_activity_simple_edit_profile_compose_0"
            const val LIST_TAG = "layout/edit_about_me_0"
        }
    }
}
