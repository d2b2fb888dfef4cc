package contactlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import bindings.DialogContactDeleteBinding
import de.bravivan.contacts.domain.usecase.DeleteContactUseCase
import di.ContactsComponentProvider
import kotlinx.coroutines.launch
import result.Outcome

/**
 * Asks whether to remove a contact (with its messages); on yes the contact is deleted and the
 * listener told.
 */
class RemoveContactDialogFragment : DialogFragment() {
    /** Told when the contact is removed. */
    interface Listener {
        fun onContactRemoved(chiffre: String) {}
    }

    internal var deleteContactUseCase: DeleteContactUseCase? = null
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A dialog the fragment manager recreates has not passed through the factory, so it takes the use case from the graph.
        if (deleteContactUseCase == null) (requireActivity().application as? ContactsComponentProvider)?.contactsComponent()?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val chiffre = requireArguments().getString(ARG_CHIFFRE)!!
        val binding = DialogContactDeleteBinding.inflate(layoutInflater, null, false)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton("Remove") { _, _ -> delete(chiffre) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun delete(chiffre: String) {
        val deleteContact = deleteContactUseCase ?: return
        val listener = listener ?: parentFragment as? Listener
        parentFragment?.lifecycleScope?.launch {
            if (deleteContact(chiffre) is Outcome.Success) listener?.onContactRemoved(chiffre)
        }
    }

    companion object {
        const val ARG_CHIFFRE = "chiffre"

        fun newInstance(chiffre: String) = RemoveContactDialogFragment().apply { arguments = bundleOf(ARG_CHIFFRE to chiffre) }
    }
}
