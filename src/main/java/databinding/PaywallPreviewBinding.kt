package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import app.R
import de.bravivan.paywall.preview.entry.PaywallPreviewViewModel

/**
 * Binding for paywall_preview: its two buttons hand their clicks to the view model.
 */
class PaywallPreviewBinding private constructor(val root: View) {
    val first: Button = androidx.core.view.ViewCompat.requireViewById(root, R.id.paywall_preview_first)
    val second: Button = androidx.core.view.ViewCompat.requireViewById(root, R.id.paywall_preview_second)

    var viewModel: PaywallPreviewViewModel? = null
        set(value) {
            field = value
            first.setOnClickListener { value?.onFirstClicked() }
            second.setOnClickListener { value?.onSecondClicked() }
        }

    var lifecycleOwner: LifecycleOwner? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PaywallPreviewBinding(inflater.inflate(R.layout.paywall_preview, parent, attachToParent))
    }
}
