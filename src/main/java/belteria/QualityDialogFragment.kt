package belteria

import android.app.Dialog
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

    private val viewModel: QualityDialogViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                chatComponent().qualityDialogViewModelFactory().createViewModel(handle) as T
        }
    }

    private fun chatComponent() = (requireContext().applicationContext as ChatComponentProvider).chatComponent()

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
