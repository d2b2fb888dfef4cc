/*
 * Holds one page of contacts decoded by Moshi; if emptyListType or canLoadMore is absent, it falls
 * back to null or true.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass as i_2

@i_2(generateAdapter = true)
data class ContactListResponse(
    val contacts: List<ContactResponse>?,
    val emptyListType: String? = null,
    val canLoadMore: Boolean = true,
)
