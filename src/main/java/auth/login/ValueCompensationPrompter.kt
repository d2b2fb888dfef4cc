/*
 * Shows a ValueCompensationDialog and turns the user's choice into a fragment result. OK posts
 * POSITIVE_ACTION and cancel posts NEGATIVE_ACTION, each bundled by ValueCompensationResultBundler
 * and sent under its resultKey through the injected FragmentManager. A listener on that key reads
 * the action back with the bundler's fromBundle.
 */
package auth.login

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import app.authentication.ValueCompensationDialog

class ValueCompensationPrompter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val unconfirmedValueCompensationLoginResponseHandler: ValueCompensationDialog,
    private val valueCompensationResultUtil: ValueCompensationResultBundler
) : ValueCompensationPrompt {

    private fun buildArguments(action: ValueCompensationResultBundler.ValueCompensationAction): Bundle =
        valueCompensationResultUtil.toBundle(action)

    private fun onPositiveClick() {
        val responseArguments = buildArguments(ValueCompensationResultBundler.ValueCompensationAction.POSITIVE_ACTION)
        // Both buttons post under the same key, so a listener can tell them apart only by the
        // action inside the bundle.
        fragmentManager.setFragmentResult(valueCompensationResultUtil.resultKey, responseArguments)
    }

    private fun onNegativeClick() {
        val responseArguments = buildArguments(ValueCompensationResultBundler.ValueCompensationAction.NEGATIVE_ACTION)
        fragmentManager.setFragmentResult(valueCompensationResultUtil.resultKey, responseArguments)
    }

    override fun show() {
        unconfirmedValueCompensationLoginResponseHandler.showDialog(
            context = context,
            onCancelAction = { onNegativeClick() },
            onOkAction = { onPositiveClick() },
        )
    }
}
