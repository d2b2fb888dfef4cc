/*
 * A dialog that starts a code resend as soon as it is created and replaces its "sending" text with
 * the outcome. The outcome text is kept in resultMessage and saved with the instance state. A
 * recreated dialog therefore shows it again instead of sending another code.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import componentprovider.ActivityComponentProvider
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import de.bravivan.authentication.dialog.resend.domain.usecase.RenewVerificationCodeUseCase
import kotlinx.coroutines.launch
import resources.R
import javax.inject.Inject

/**
 * Asks the server for a new verification code for the "emailAddress" argument and confirms where
 * it went, or says that none could be sent.
 */
class DeviceVerificationResendCodeConfirmationDialogFragment : DialogFragment() {

    @Inject
    lateinit var renewVerificationCodeUseCase: RenewVerificationCodeUseCase

    private var resultMessage: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("resultMessage", resultMessage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ActivityComponentProvider.get(context).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing "emailAddress" argument becomes an empty string, which is still passed to
        // renewCode.
        val email = requireArguments().getString("emailAddress").orEmpty()
        resultMessage = savedInstanceState?.getString("resultMessage")
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(resultMessage ?: getString(R.string.device_verification_resend_sending))
            .setPositiveButton(R.string.device_verification_blocked_ok) { _, _ -> dismiss() }
            .create()
        if (resultMessage == null) {
            // Runs in the fragment's lifecycleScope. If the fragment is destroyed before the
            // answer arrives, the request is cancelled, nothing is saved and the recreated dialog
            // asks again.
            lifecycleScope.launch {
                val result = renewVerificationCodeUseCase.renewCode(email)
                // Only RenewVerificationCodeResult.Success shows the confirmation with the e-mail;
                // every other result shows the error text.
                val message = if (result == RenewVerificationCodeResult.Success) getString(R.string.device_verification_resend_confirmation, email)
                    else getString(R.string.device_verification_resend_error)
                resultMessage = message
                dialog.setMessage(message)
            }
        }
        return dialog
    }
}
