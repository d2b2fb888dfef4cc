/*
 * Lets Moshi read NoContent from any JSON string, ignoring its content, and write it back as an
 * empty string.
 */
package de.bravivan.network.retrofit.callconversion

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.network.callconversion.NoContent

class NoContentAdapter {
    @FromJson
    fun fromJson(@Suppress("UNUSED_PARAMETER") noContent: String): NoContent = NoContent

    @ToJson
    fun toJson(@Suppress("UNUSED_PARAMETER") noContent: NoContent): String = ""
}
