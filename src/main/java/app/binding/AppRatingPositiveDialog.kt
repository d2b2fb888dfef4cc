/*
 * When first created, the dialog asks its ProfileSource for the store review and dismisses itself
 * once that suspend call returns. The dialog gets its dependency from the application's rating
 * flow at attach.
 */
package app.binding

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.rating.wiring.RatingFlowProvider
import kotlinx.coroutines.launch

/**
 * Step after "yes": hands over to the store's review flow and closes when it is done.
 */
internal class AppRatingPositiveDialog : DialogFragment() {

    /**
     * Set by injectPositiveDialog during onAttach; reading it before then throws.
     */
    lateinit var profileSource: ProfileSource

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireContext().applicationContext
        (application as? RatingFlowProvider)?.flow?.injectPositiveDialog(this)
            ?: error("${application::class.java.simpleName} does not implement ${RatingFlowProvider::class.java.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after a recreation the review is not requested again.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                profileSource.requestReview(requireActivity())
                dismissAllowingStateLoss()
            }
        }
    }
}
