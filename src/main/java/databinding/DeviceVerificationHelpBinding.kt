/*
 * Draws the help dialog with Compose once both the view model and a lifecycle owner are set.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import app.verification.help.DeviceVerificationHelpDialogScreen
import deviceverification2.DeviceVerificationHelpDialogViewModel
import resources.R

/**
 * Binding for device_verification_help: the help sheet over the view model's state, its actions
 * handed to the view model.
 */
class DeviceVerificationHelpBinding private constructor(val root: ComposeView) {

    var viewModel: DeviceVerificationHelpDialogViewModel? = null
        set(value) {
            field = value
            bind()
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun bind() {
        val model = viewModel ?: return
        // lifecycleOwner is only checked for null; the composition reads the view model's state by
        // itself.
        lifecycleOwner ?: return
        // Each call replaces the earlier content, so setting a new view model redraws from that
        // model's state.
        root.setContent {
            // collectAsState recomposes the screen whenever uiState emits.
            val uiState by model.uiState.collectAsState()
            DeviceVerificationHelpDialogScreen(uiEventHandler = model::onUiEvent, uiState = uiState)
        }
    }

    companion object {
        /**
         * The cast inside throws ClassCastException unless the layout's root is a ComposeView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DeviceVerificationHelpBinding((inflater.inflate(R.layout.device_verification_help, parent, false) as ComposeView).also { if (attachToParent) parent?.addView(it) })
    }
}
