/*
 * Declares the callbacks through which a profile element dialog hands its button presses back to
 * the screen that showed it.
 */
package profileelement

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin

/** What a profile element's dialog reports: the element to edit, and its primary and secondary actions. */
interface ProfileElementListener {
    fun onEditProfileElement(element: ProfileElement, origin: EditProfileElementOrigin)
    fun onSecondaryAction()
    fun onPrimaryAction()
}
