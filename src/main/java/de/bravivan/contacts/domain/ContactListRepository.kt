/*
 * Declares a paged contact list source that updates its cache on fetch, reports whether the list
 * needs refreshing, and receives partner list invalidations.
 */
package de.bravivan.contacts.domain

import androidx.lifecycle.LiveData
import de.bravivan.contacts.domain.model.ContactList
import de.bravivan.core.models.Result
import de.bravivan.partner.core.domain.PartnerListInvalidationListener

interface ContactListRepository: PartnerListInvalidationListener {
    fun listNeedsRefresh(): LiveData<Boolean>

    suspend fun getContactsAndUpdateCache(offset: Int, amount: Int): Result<ContactList>
}
