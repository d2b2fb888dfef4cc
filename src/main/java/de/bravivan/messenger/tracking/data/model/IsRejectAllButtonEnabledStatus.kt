/*
 * Holds a key and a boolean flag, parsed by a generated Moshi adapter.
 */
package de.bravivan.messenger.tracking.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsRejectAllButtonEnabledStatus(val key: String, val value: Boolean)
