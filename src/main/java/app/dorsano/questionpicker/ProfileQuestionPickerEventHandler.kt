/*
 * Reacts to profile question picker events raised in a dialog. Opening the about-me questions
 * sends a question picker deeplink and then closes the dialog, while dismissing only closes it.
 * The context and dialog come from the nested factory, so each handler serves one dialog.
 */
package app.dorsano.questionpicker

import android.content.Context
import androidx.fragment.app.DialogFragment
import deeplink.ProfileQuestionPickerDeeplinkFactory
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs

class ProfileQuestionPickerEventHandler(
    private val context: Context,
    private val dialogFragment: DialogFragment,
    private val profileQuestionPickerDeeplinkFactory: ProfileQuestionPickerDeeplinkFactory
) {

    interface ProfileQuestionPickerEventHandlerFactory {
        fun create(dialogFragment: DialogFragment, context: Context): ProfileQuestionPickerEventHandler
    }

    private fun navigateToQuestionPicker() {
        // The arguments hold an empty list, so the picker opens without any entries passed in.
        profileQuestionPickerDeeplinkFactory.create(context, ProfileQuestionPickerNavigationArgs(emptyList()))
            .send()
        dismissDialog()
    }

    private fun dismissDialog() {
        dialogFragment.dismiss()
    }

    fun handleEvent(event: ProfileQuestionPickerEvent) {
        when (event) {
            ProfileQuestionPickerEvent.OpenAboutMes -> navigateToQuestionPicker()
            ProfileQuestionPickerEvent.Dismiss -> dismissDialog()
        }
    }
}
