/*
 * Hands each dialog its delete use case right after creation, before it is shown, so a
 * confirmation can delete the contact.
 */
package contactlist

import de.bravivan.contacts.domain.usecase.DeleteContactUseCase

/** Builds the remove-contact dialog for a chiffre, with the use case that deletes it. */
class RemoveContactDialogFragmentFactory(private val deleteContactUseCase: DeleteContactUseCase) {
    fun create(chiffre: String): RemoveContactDialogFragment =
        RemoveContactDialogFragment.newInstance(chiffre).also { it.deleteContactUseCase = deleteContactUseCase }
}
