/*
 * Converts IxnoTroResponse, a list of IxnoTroResponseItem entries with an optional emptyListType
 * and a canLoadMore flag, to and from JSON with Moshi. The list goes through a List adapter that
 * Moshi builds for the item type, so each entry is handled by whatever adapter Moshi resolves for
 * IxnoTroResponseItem. fromJson throws if matchRequests or canLoadMore is absent or null, while
 * emptyListType may be either. No field has a default, so the primary constructor is called
 * directly and no bit mask is needed.
 */
package de.bravivan.matchrequest.incoming.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IxnoTroResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxnoTroResponse>() {
    /**
     * The position of each name is the index selectName returns for the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matchRequests", "emptyListType",
            "canLoadMore")

    private val listOfIxnoTroResponseItemAdapter:
            JsonAdapter<List<IxnoTroResponseItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            IxnoTroResponseItem::class.java), emptySet(), "matchRequests")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "emptyListType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "canLoadMore")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("IxnoTroResponse").append(')')
       }

    override fun fromJson(reader: JsonReader): IxnoTroResponse {
        var matchRequests: List<IxnoTroResponseItem>? = null
        var emptyListType: String? = null
        var canLoadMore: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here; a key that never appears is caught
                // after the loop.
                0 -> matchRequests = listOfIxnoTroResponseItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchRequests", "matchRequests", reader)

                1 -> emptyListType = nullableStringAdapter.fromJson(reader)
                2 -> canLoadMore = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canLoadMore", "canLoadMore", reader)

                -1 -> {
                    // Unknown keys are skipped with their value so extra fields in the response
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required fields must have been seen by now; emptyListType stays null when its key
        // was absent.
        return IxnoTroResponse(
            matchRequests = matchRequests ?: throw Util.missingProperty("matchRequests",
                    "matchRequests", reader),
            emptyListType = emptyListType,
            canLoadMore = canLoadMore ?: throw Util.missingProperty("canLoadMore", "canLoadMore",
                    reader),
        )
    }

    /**
     * Accepts non-null values only; all three keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: IxnoTroResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchRequests")
        listOfIxnoTroResponseItemAdapter.toJson(writer, value_.matchRequests)
        writer.name("emptyListType")
        nullableStringAdapter.toJson(writer, value_.emptyListType)
        writer.name("canLoadMore")
        booleanAdapter.toJson(writer, value_.canLoadMore)
        writer.endObject()
    }
}
