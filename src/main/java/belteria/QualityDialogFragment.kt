/*
 * Shows the quality error in an alert with an OK button that dismisses it. The ViewModel, built
 * through the injected provider, supplies the error from the fragment's arguments.
 */
package belteria

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import i60.ChatComponentProvider
import resources.ButtonType

/**
 * Tells the member why the server refused the message (its own text) before it is sent again.
 */
class QualityDialogFragment : DialogFragment() {

    /**
     * Set during onAttach by injection, and it must be in place before viewModel is first read.
     */
    lateinit var provider: FloatingActionButtons.ViewModelFactory

    private val viewModel: QualityDialogViewModel by viewModels {
        // Passing arguments as the defaults puts them into the SavedStateHandle, which is how
        // ERROR reaches the ViewModel. The key and modelClass are ignored.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                provider.create(handle) as T
        }
    }

    /**
     * The application must implement ChatComponentProvider, or else the cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ChatComponentProvider).chatComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(viewModel.error.message)
            .setPositiveButton(ButtonType.okButton) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        const val TAG = "QualityDialog"
    }
}
