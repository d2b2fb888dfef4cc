/*
 * Inflates the outgoing-call overlay through the Fragment layout-id constructor and fills it from
 * the hosting activity, not from fragment arguments.
 */
package wc0

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import de.bravivan.contract.videocall.model.VideocallContact
import ec0.CallLayoutIds

/**
 * Shown over the call screen while the callee's phone rings: the callee's name and a button that ends
 * the call through the screen's back handling.
 */
class CallOverlayFragment : Fragment(CallLayoutIds.outgoingCallOverlayFragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing extra or one of another type yields null, which shows as an empty name rather
        // than failing.
        val callee = requireActivity().intent.getSerializableExtra("callee_contact") as? VideocallContact
        // requireViewById throws if the layout lacks the view, so the layout and these ids must
        // stay in step.
        view.requireViewById<TextView>(R.id.callee_name).text = callee?.name.orEmpty()
        view.requireViewById<View>(R.id.hang_up_button).setOnClickListener {
            // Hang-up goes through the back dispatcher, so it ends the call exactly as a system
            // back press would.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        fun create(): CallOverlayFragment = CallOverlayFragment()
    }
}
