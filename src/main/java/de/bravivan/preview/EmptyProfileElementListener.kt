/*
 * No-op ProfileElementListener: each callback returns Unit and ignores its arguments, so
 * listener-requiring views can be shown without reactions.
 */
package de.bravivan.preview

import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.dorsano.core.domain.model.ProfileElement
import profileelement.ProfileElementListener

class EmptyProfileElementListener internal constructor() : ProfileElementListener {
    override fun onEditProfileElement(element: ProfileElement, origin: EditProfileElementOrigin) = Unit
    override fun onSecondaryAction() = Unit
    override fun onPrimaryAction() = Unit
}
