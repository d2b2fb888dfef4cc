/*
 * Connects the blocked-device view to its view model by hand. The OK button sends a click event,
 * and a collector tied to the lifecycle writes the timer text from the view model into the text
 * view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import device.verification.DeviceVerificationBlockedDialogViewModel
import kotlinx.coroutines.launch
import resources.R

/**
 * Binding for device_verification_blocked: the time left of the block and the OK button.
 */
class DeviceVerificationBlockedBinding private constructor(val root: View) {

    /**
     * The !! throws NullPointerException during construction if the layout lacks either view.
     */
    private val timerText: TextView = root.findViewById<TextView>(R.id.device_verification_blocked_timer)!!
    private val okButton: Button = root.findViewById<Button>(R.id.device_verification_blocked_ok)!!

    var viewModel: DeviceVerificationBlockedDialogViewModel? = null
        set(value) {
            field = value
            bind()
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    init {
        // viewModel is read when the click happens, so a click before it is set does nothing.
        okButton.setOnClickListener { viewModel?.onUiEvent(DeviceVerificationBlockedDialogUiEvent.OnOkButtonClicked) }
    }

    private fun bind() {
        // Whichever of the two setters runs second starts the collection; the first one returns
        // here.
        val model = viewModel ?: return
        val owner = lifecycleOwner ?: return
        owner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on the next start, and lifecycleScope
            // ends it when the owner is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.uiState.collect { timerText.text = it.timerText.timerText }
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching, then adds the view only when asked; with a null parent the
         * view stays unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DeviceVerificationBlockedBinding(inflater.inflate(R.layout.device_verification_blocked, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
