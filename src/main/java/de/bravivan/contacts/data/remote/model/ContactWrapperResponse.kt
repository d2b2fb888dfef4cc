/*
 * Holds one optional ContactResponse nested under a single JSON key.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactWrapperResponse(val contactResponse: ContactResponse?)
