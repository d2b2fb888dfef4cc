/*
 * Exposes the layout's RecyclerView to Java callers as a public field.
 */
package databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.R
import bindings.PlainLayoutBinding

/**
 * Binding for edit_about_me: the list of open about-me questions below the toolbar.
 */
class EditAboutMeBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : PlainLayoutBinding(bindingComponent, root) {
    /**
     * The !! throws during construction if the layout has no recycler_view.
     */
    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}
