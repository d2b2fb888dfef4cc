/*
 * Converts PhotoResponse to and from a JSON object with the keys id, url, description and
 * approvalStatus. The per-type adapters are obtained once from the Moshi instance and reused on
 * every call. fromJson gathers values into locals while scanning the object and builds the
 * response only after the object closes; toJson writes the four keys in a fixed order. Only url is
 * required.
 */
package de.bravivan.messenger.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import de.bravivan.core.models.ApprovalStatus

class PhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoResponse>() {
    /**
     * selectName returns a key's position in this list, so the branches 0 to 3 in fromJson must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "url",
            "description",
            "approvalStatus")

    /**
     * The boxed Integer type lets an id of JSON null read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "description")

    private val nullableApprovalStatusAdapter: JsonAdapter<ApprovalStatus?> =
        moshi.adapter<ApprovalStatus?>(ApprovalStatus::class.java,
            emptySet(), "approvalStatus")

    /**
     * Capacity 35 is the exact label length: 21 for the prefix, 13 for PhotoResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("PhotoResponse").append(')') }

    override fun fromJson(reader: JsonReader): PhotoResponse {
        var id: Int? = null
        var url: String? = null
        var description: String? = null
        var approvalStatus: ApprovalStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for url fails here with unexpectedNull, while a url key
                // that never appears is caught after the loop.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If url never appeared, missingProperty is thrown; id, description and approvalStatus
        // stay null when they are absent.
        return PhotoResponse(
                id = id,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                description = description,
                approvalStatus = approvalStatus
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers that need nulls
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PhotoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written every time; whether null values appear in the output follows
        // the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("approvalStatus")
        nullableApprovalStatusAdapter.toJson(writer, value_.approvalStatus)
        writer.endObject()
    }
}
