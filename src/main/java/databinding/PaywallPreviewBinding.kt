/*
 * Binds paywall_preview so that clicks on its two buttons reach a PaywallPreviewViewModel.
 * Assigning viewModel installs the listeners; lifecycleOwner is only held.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import de.bravivan.paywall.preview.entry.PaywallPreviewViewModel
import res.R

/**
 * Binding for paywall_preview: its two buttons hand their clicks to the view model.
 */
class PaywallPreviewBinding private constructor(val root: View) {

    var viewModel: PaywallPreviewViewModel? = null
        set(value) {
            field = value
            // Each assignment replaces both listeners, which call the value captured then.
            // Assigning null leaves buttons whose clicks do nothing. A button absent from the
            // layout is skipped by ?. instead of failing.
            root.findViewById<View>(R.id.paywall_preview_first)?.setOnClickListener { value?.onFirstClicked() }
            root.findViewById<View>(R.id.paywall_preview_second)?.setOnClickListener { value?.onSecondClicked() }
        }

    /**
     * Stored only; nothing in this class reads it.
     */
    var lifecycleOwner: LifecycleOwner? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PaywallPreviewBinding(inflater.inflate(R.layout.paywall_preview, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
