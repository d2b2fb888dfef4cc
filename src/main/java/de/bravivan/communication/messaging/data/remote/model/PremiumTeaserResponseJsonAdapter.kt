/*
 * Converts between JSON objects and PremiumTeaserResponse values, with both imageUrls and body
 * required. The constructor asks the given Moshi for a List<String> adapter and a String adapter
 * once, and every fromJson and toJson call reuses them. Keys are matched through the prebuilt
 * options, so the index each key gets must agree with the when branches in fromJson.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This class can be used to deserialize the JSON to PremiumTeaserResponse
 * and serialize PremiumTeaserResponse to a JSON
 */
@Suppress("DEPRECATION", "unused", "RemoveRedundantQualifierName")
internal class PremiumTeaserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumTeaserResponse>() {

    /**
     * Order matters here: selectName returns 0 for imageUrls and 1 for body, and fromJson maps
     * those indexes to its branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrls", "body")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "imageUrls"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body"
    )

    /**
     * Capacity 43 fits the text exactly: 21 characters of prefix, 21 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PremiumTeaserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PremiumTeaserResponse {
        var imageUrls1: List<String>? = null
        var body1: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins, while keys
            // not listed in options come back as -1.
            when (reader.selectName(options)) {
                0 -> {
                    imageUrls1 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrls",
                        "imageUrls",
                        reader
                    )
                }
                1 -> {
                    body1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body",
                        "body",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that is reported as a missing
        // property only here, after the whole object has been consumed.
        val localImageUrls = imageUrls1 ?: throw Util.missingProperty("imageUrls", "imageUrls", reader)
        val localBody = body1 ?: throw Util.missingProperty("body", "body", reader)
        return PremiumTeaserResponse(
            imageUrls = localImageUrls,
            body = localBody
        )
    }

    override fun toJson(writer: JsonWriter, response: PremiumTeaserResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, response.imageUrls)
        writer.name("body")
        stringAdapter.toJson(writer, response.body)
        writer.endObject()
    }
}
