/*
 * Returns View.VISIBLE only when the contact has a non-empty user id, is active and is not flagged
 * as scammer, otherwise View.GONE.
 */
package app.messaging.mappers

import android.view.View
import mapping.Mapper
import de.bravivan.chats.contract.domain.model.Contact

class ActiveContactVisibilityMapper : Mapper<Contact, Int> {
    override fun map(from: Contact): Int {
        return if (from.hasUserId() && from.isActive && !from.isScammer) View.VISIBLE else View.GONE
    }

    private fun Contact.hasUserId(): Boolean = userId.isNotEmpty()
}
