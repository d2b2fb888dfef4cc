/*
 * Reads and writes AboutMeQuestionsOrderRequest as JSON with Moshi. The id list is delegated to a
 * List<Int> adapter built from the Moshi instance at construction. fromJson matches keys against a
 * prebuilt options table, skips unknown ones and throws if the field is null or absent, while
 * toJson writes one key and rejects a null request.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AboutMeQuestionsOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AboutMeQuestionsOrderRequest>() {
    /**
     * Its index 0 is the 0 branch in fromJson, and names that match nothing come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionIdsInOrder")

    private val listOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,Integer::class.java),
        emptySet(), "questionIdsInOrder")

    override fun fromJson(reader: JsonReader): AboutMeQuestionsOrderRequest {
        var questionIdsInOrder: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionIdsInOrder = listOfIntAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("questionIdsInOrder", "questionIdsInOrder", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null: {} throws missingProperty here, while
        // {"questionIdsInOrder":[]} yields an empty list.
        return AboutMeQuestionsOrderRequest(questionIdsInOrder = questionIdsInOrder ?:
                throw Util.missingProperty("questionIdsInOrder", "questionIdsInOrder", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AboutMeQuestionsOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionIdsInOrder")
        listOfIntAdapter.toJson(writer, value_.questionIdsInOrder)
        writer.endObject()
    }

    /**
     * 50 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("AboutMeQuestionsOrderRequest").append(')') }
}
