/*
 * Turns question-picker navigation events into NavController actions. A close event pops the back
 * stack, and a freetext-editor event navigates to the editor with the event's item as its
 * argument. The presenter keeps the NavController it was built with, so every action runs on that
 * one controller.
 */
package app.injection.factory

import androidx.navigation.NavController
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerNavigationEvent
import app.navigation.navigateSafely
import picker.ProfileQuestionPickerDirections

class QuestionPickerPresenter(private val navController: NavController) {
    private fun closeScreen() {
        navController.popBackStack()
    }

    private fun openFreetextEditor(me: EditableAboutMe) {
        navController.navigateSafely(ProfileQuestionPickerDirections.actionToFreetextEditor(me))
    }

    fun handleEvent(event: ProfileQuestionPickerNavigationEvent) {
        when (event) {
            is ProfileQuestionPickerNavigationEvent.Close -> closeScreen()
            is ProfileQuestionPickerNavigationEvent.OpenProfileQuestionFreetextEditor -> openFreetextEditor(event.item)
        }
    }
}
