/*
 * Turns completeness-screen navigation events into calls on the navigation controller given at
 * construction. navigate matches the event's subtype and hands it to one private helper per case.
 * Most helpers build directions from CompletenessDi.navigation and pass them to navigateTo;
 * NavigateUp calls b0 on the controller instead.
 */
package app.di.components

import D2.o_2

import de.bravivan.dorsano.completeness.view.model.CompletenessNavigationEvent
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams

import dorsano.completeness.di.CompletenessDi

import navigation.navigateTo

class CompletenessNavigator(
    private val navController: o_2
) {

    fun navigate(event: CompletenessNavigationEvent) {
        // Only OpenEditProfileElement carries data forward; the other branches ignore the event's
        // contents.
        when (event) {
            is CompletenessNavigationEvent.OpenEditProfileElement -> navigateToEditProfileElement(event)
            is CompletenessNavigationEvent.OpenProfileQuestionsPicker -> navigateToProfileQuestionsPicker()
            is CompletenessNavigationEvent.OpenGallery -> navigateToGallery()
            is CompletenessNavigationEvent.NavigateUp -> navigateUp()
        }
    }

    private fun navigateUp() {
        navController.b0()
    }

    private fun navigateToEditProfileElement(element: CompletenessNavigationEvent.OpenEditProfileElement) {
        // value, element and origin are passed by position, so their order must match
        // editProfileElementDirections.
        navController.navigateTo(
            CompletenessDi.navigation.editProfileElementDirections(
                element.value,
                element.element,
                element.origin
            )
        )
    }

    private fun navigateToProfileQuestionsPicker() {
        // The picker is always opened with an empty list, so nothing from the event reaches it.
        val args = ProfileQuestionPickerNavigationArgs(emptyList())
        navController.navigateTo(CompletenessDi.navigation.profileQuestionPickerDirections(args))
    }

    private fun navigateToGallery() {
        // As with the picker, the gallery always gets an empty EditGalleryParams list.
        val args = EditGalleryParams(emptyList())
        val directions = CompletenessDi.navigation.galleryDirections(args)
        navController.navigateTo(directions)
    }
}
