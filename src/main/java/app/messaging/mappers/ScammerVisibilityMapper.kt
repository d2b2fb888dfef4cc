/*
 * Shows the scam view for contacts flagged as scammer and removes it with GONE otherwise.
 */
package app.messaging.mappers

import android.view.View
import mapping.Mapper
import de.bravivan.chats.contract.domain.model.Contact

class ScammerVisibilityMapper : Mapper<Contact, Int> {
    override fun map(from: Contact): Int {
        return if (from.isScammer) View.VISIBLE else View.GONE
    }
}
