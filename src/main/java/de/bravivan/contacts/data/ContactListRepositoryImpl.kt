/*
 * Loads the contact list in pages and keeps the loaded contacts in an ordered cache, plus a
 * refresh flag that ContactsRepositoryImpl raises. Each response contact goes through
 * toContactWithMessage, which fills a missing age or unread count with 0, online with false and
 * the picture URL with an empty string. It maps gender, scam type and status by enum name, falling
 * back to null gender and NO_SCAMMER_TYPE_SET. A status name ContactStatus lacks makes valueOf
 * throw.
 */
package de.bravivan.contacts.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.bravivan.contacts.data.remote.api.ContactsApi
import de.bravivan.contacts.data.remote.model.ContactResponse
import de.bravivan.contacts.domain.ContactListRepository
import de.bravivan.contacts.domain.model.ContactList
import de.bravivan.contacts.domain.model.ContactWithMessage
import de.bravivan.contacts.domain.model.EmptyContactListType
import de.bravivan.contract.contacts.domain.model.Contact
import de.bravivan.contract.contacts.domain.model.ContactGender
import de.bravivan.contract.contacts.domain.model.ContactStatus
import de.bravivan.contract.contacts.domain.model.ScamType
import de.bravivan.core.models.Result
import network.result.ApiResult

/**
 * The contact list from `GET /user/mycontacts`, page by page; the fetched contacts are kept as the
 * cache, and a list the server calls empty brings its empty type.
 */
class ContactListRepositoryImpl(private val contactsApi: ContactsApi) : ContactListRepository {
    /**
     * Posted rather than set, so any thread may change it; observers get the value later on the
     * main thread, and rapid posts may collapse into the last one.
     */
    private val needsRefresh = MutableLiveData(false)
    private val cache = LinkedHashMap<String, ContactWithMessage>()

    override fun listNeedsRefresh(): LiveData<Boolean> = needsRefresh

    fun setNeedsRefresh(needsRefresh: Boolean) = this.needsRefresh.postValue(needsRefresh)

    /**
     * A failure leaves cache and flag untouched and reports the status code.
     */
    override suspend fun getContactsAndUpdateCache(offset: Int, amount: Int): Result<ContactList> =
        when (val result = contactsApi.getContacts(offset, amount)) {
            is ApiResult.Success -> {
                val contacts = result.entity.contacts.orEmpty().map { it.toContactWithMessage() }
                // A load from offset 0 starts a new list. Later pages add to it: offsets 0 and 20
                // returning 20 and 5 contacts leave 25 entries.
                if (offset == 0) cache.clear()
                // Keyed by chiffre, so a contact sent twice keeps one entry at its first position.
                contacts.forEach { cache[it.contact.chiffre] = it }
                needsRefresh.postValue(false)
                // An empty-type name the enum lacks, or none at all, falls back to
                // COMPLETE_PROFILE; the type is set even when contacts is not empty.
                val emptyType = EmptyContactListType.values().firstOrNull { it.name == result.entity.emptyListType }
                    ?: EmptyContactListType.COMPLETE_PROFILE
                Result.Success(ContactList(contacts, emptyType))
            }
            is ApiResult.ApiFailure -> Result.Error(IllegalStateException("Contacts not loaded: ${result.statusCode}"))
        }
}

/** The contact of a response with its last message. */
internal fun ContactResponse.toContactWithMessage() = ContactWithMessage(
    Contact(
        chiffre = chiffre,
        displayName = displayName,
        age = age ?: 0,
        gender = gender?.let { g -> ContactGender.values().firstOrNull { it.name == g.name } },
        previewPictureURL = previewPictureURL.orEmpty(),
        unreadMessageCount = unreadMessageCount ?: 0,
        isUnlocked = userUnlockedByMe,
        isOnline = online ?: false,
        isFavorite = isFavorite,
        isScammer = scammer,
        lastLogin = lastLogin,
        scammerType = ScamType.values().firstOrNull { it.name == scammerType } ?: ScamType.NO_SCAMMER_TYPE_SET,
        lastMessageDateTime = lastMessageDateTime,
        contactStatus = ContactStatus.valueOf(contactStatus.name),
    ),
    message,
)
