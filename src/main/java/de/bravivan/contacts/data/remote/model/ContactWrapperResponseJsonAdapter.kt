/*
 * Reads and writes the JSON object that wraps a single optional contactResponse entry. It hands
 * the inner object to whatever adapter Moshi supplies for ContactResponse. Reading ignores every
 * other key, and writing emits just that one key.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContactWrapperResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactWrapperResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contactResponse")

    private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
            moshi.adapter(ContactResponse::class.java, emptySet(), "contactResponse")

    public override fun fromJson(reader: JsonReader): ContactWrapperResponse {
        var contactResponse: ContactResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave contactResponse as null, so {} yields
                // ContactWrapperResponse(null).
                0 -> contactResponse = nullableContactResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips unknown keys together with their whole values, so extra fields never
                    // cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required fields exist here, so construction cannot fail once the object has been
        // read.
        return ContactWrapperResponse(contactResponse)
    }

    /**
     * Throws on a null wrapper. A null inner contactResponse is passed on to the delegate adapter
     * instead.
     */
    public override fun toJson(writer: JsonWriter, value_: ContactWrapperResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactResponse")
        nullableContactResponseAdapter.toJson(writer, value_.contactResponse)
        writer.endObject()
    }

    /**
     * The capacity of 44 equals 21 for the prefix, plus 22 for "ContactWrapperResponse", plus 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ContactWrapperResponse").append(')')
    }
}
