/*
 * Decides whether a throwable is a message-quality refusal by mapping it through
 * MessageErrorMapper, and shows such refusals in a QualityDialogFragment.
 */
package belteria

import androidx.fragment.app.FragmentManager
import app.messaging.quality.BelteRiaErrorHandler
import bundle.BundleProvider
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.contract.messaging.quality.model.MessageError
import messaging.quality.error.MessageErrorMapper

/**
 * Recognises the server's message-quality refusals and shows them in the quality dialog.
 */
class QualityDialog(
    private val messageErrorMapper: MessageErrorMapper,
    private val bundleProvider: BundleProvider,
) : BelteRiaErrorHandler {

    /**
     * A null throwable is never treated as one.
     */
    override fun isBelteRiaError(throwable: Throwable?): Boolean =
        throwable != null && toQualityErrorResult(throwable) is IsBelteRiaErrorResult.Yes

    override fun showQualityError(error: MessageError.QualityError, fragmentManager: FragmentManager) {
        // The error travels in the fragment's arguments under QualityDialogViewModel.ERROR, where
        // the dialog's ViewModel reads it back. TAG names the fragment in the manager.
        QualityDialogFragment()
            .apply { arguments = bundleProvider(QualityDialogViewModel.ERROR to error) }
            .show(fragmentManager, QualityDialogFragment.TAG)
    }

    /** Errors that are not about the message's quality are left to the screen that sent it. */
    override fun isIgnorableError(throwable: Throwable): Boolean = !isBelteRiaError(throwable)

    /**
     * Gives Yes only when the mapper yields a QualityError; any other MessageError gives No.
     */
    override fun toQualityErrorResult(throwable: Throwable): IsBelteRiaErrorResult =
        (messageErrorMapper.map(throwable) as? MessageError.QualityError)
            ?.let { IsBelteRiaErrorResult.Yes(it) }
            ?: IsBelteRiaErrorResult.No
}
