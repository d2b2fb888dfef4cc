/*
 * Shows a confirm dialog with translated texts and, when the user confirms, sends a rejection to
 * the partner whose chiffre came through newInstance. The dependencies are injected in onAttach,
 * which runs before onCreateDialog reads translator. The send finishes after the dialog has
 * closed, and success is reported to the parent fragment manager as a fragment result. A dismissal
 * by any path goes to the optional Listener.
 */
package rejection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import compose.dialog.DialogBuilderFactory
import de.bravivan.communication.messaging.domain.usecase.SendRejectionMessageUseCase
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.translation.domain.Translator
import i60.ChatComponentProvider
import kotlinx.coroutines.launch
import messaging.R

/**
 * Asks whether the partner gets a polite rejection; confirmed, it goes out (POST user/messages/rejection)
 * and the host hears "resultRejectionConfirmed" once it is sent.
 */
class RejectionDialogFragment : DialogFragment() {

    /** Told when the dialog goes away, by any button. */
    interface Listener {
        fun onDismiss()
    }

    lateinit var sendRejectionMessageUseCase: SendRejectionMessageUseCase

    lateinit var translator: Translator

    /**
     * Held only in this instance: a fragment that the system recreates has no listener until
     * setListener is called again, and until then onDismiss tells nobody.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ChatComponentProvider).chatComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogBuilderFactory().createBuilder(requireContext()).apply {
            setTitleText(translator.getTranslation(R.string.rejection_dialog_title))
            setMessageText(translator.getTranslation(R.string.rejection_dialog_message))
            setNegativeButtonText(translator.getTranslation(R.string.rejection_dialog_dismiss)) { _, _ -> }
            setPositiveButtonText(translator.getTranslation(R.string.rejection_dialog_confirm)) { _, _ -> sendRejection() }
        }.create2()

    private fun sendRejection() {
        // Throws when the fragment was not made through newInstance, because the chiffre argument
        // is then missing.
        val chiffre = requireArguments().getString(ARG_CHIFFRE)!!
        // Read now, while the fragment is still attached; parentFragmentManager throws once the
        // dismissed fragment is detached.
        val host = parentFragmentManager
        // The dialog is gone before the answer comes, so the send runs in the activity's scope.
        requireActivity().lifecycleScope.launch {
            // Any other send result is dropped, so the host hears nothing on failure.
            if (sendRejectionMessageUseCase.sendRejection(chiffre) is SendMessageResult.Success) {
                host.setFragmentResult("resultRejectionConfirmed", Bundle.EMPTY)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        private const val ARG_CHIFFRE = "partnerChiffre"

        fun newInstance(chiffre: String) = RejectionDialogFragment().apply { arguments = bundleOf(ARG_CHIFFRE to chiffre) }
    }
}
