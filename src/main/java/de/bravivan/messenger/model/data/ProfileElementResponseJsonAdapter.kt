/*
 * Reads and writes ProfileElementResponse as a JSON object with eight keys. Adapters for each
 * value type are built once from the Moshi instance and reused across calls, and one nullable
 * String adapter serves three fields. fromJson collects values into locals, chosen by the key's
 * position in the options list, and constructs the response after the object closes; toJson emits
 * all eight keys in that same order. identifier and type are mandatory, while the other six may be
 * absent or null.
 */
package de.bravivan.messenger.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.domain.model.ProfileElementId
import de.bravivan.elementvalues.domain.model.ProfileElementType

class ProfileElementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileElementResponse>() {
    /**
     * Positions here are the numbers matched in fromJson, from identifier at 0 to approvalStatus
     * at 7; reordering this list without changing the when branches would send values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "type",
        "text",
        "valueSingleChoice",
        "valueMultiChoice",
        "valueNumber",
        "valueFreetext",
        "approvalStatus"
    )

    private val profileElementIdAdapter: JsonAdapter<ProfileElementId> =
        moshi.adapter(
            ProfileElementId::class.java,
            emptySet(), "identifier"
        )

    private val profileElementTypeAdapter: JsonAdapter<ProfileElementType> =
        moshi.adapter(
            ProfileElementType::class.java,
            emptySet(), "type"
        )

    /**
     * Although requested for text, this adapter also reads and writes valueSingleChoice and
     * valueFreetext, because every nullable String field can share one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "text"
        )

    /**
     * newParameterizedType builds the List<String> type at runtime, because a class literal cannot
     * carry the String type argument; an array such as ["a","b"] reads as a two-item list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "valueMultiChoice"
        )

    /**
     * The boxed Integer type lets valueNumber hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "valueNumber"
        )

    private val nullableApprovalStatusAdapter: JsonAdapter<ApprovalStatus?> = moshi.adapter<ApprovalStatus?>(
        ApprovalStatus::class.java,
        emptySet(), "approvalStatus")

    override fun toString(): String {
        // 44 is the exact label length: 21 for the prefix, 22 for ProfileElementResponse and 1 for
        // the parenthesis.
        return buildString(44) {
            this.append("GeneratedJsonAdapter(").append("ProfileElementResponse").append(')')
        }
    }

    /**
     * All locals start null, so after the loop a null identifier or type means the key never
     * appeared; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ProfileElementResponse {
        var identifier: ProfileElementId? = null
        var type: ProfileElementType? = null
        var text: String? = null
        var valueSingleChoice: String? = null
        var valueMultiChoice: List<String>? = null
        var valueNumber: Int? = null
        var valueFreetext: String? = null
        var approvalStatus: ApprovalStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An identifier given as JSON null fails here with unexpectedNull, while an absent
                // identifier is caught after the loop by missingProperty.
                0 -> identifier = profileElementIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identifier", "identifier", reader)

                // type follows the same rule as identifier: an explicit null is rejected here, and
                // a missing key is rejected after the loop.
                1 -> type = profileElementTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> valueSingleChoice = nullableStringAdapter.fromJson(reader)
                4 -> valueMultiChoice = nullableListOfStringAdapter.fromJson(reader)
                5 -> valueNumber = nullableIntAdapter.fromJson(reader)
                6 -> valueFreetext = nullableStringAdapter.fromJson(reader)
                7 -> approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so for an object holding neither identifier nor type,
        // missingProperty reports identifier and type is never checked.
        return ProfileElementResponse(
            identifier = identifier
                ?: throw Util.missingProperty("identifier", "identifier", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            text = text,
            valueSingleChoice = valueSingleChoice,
            valueMultiChoice = valueMultiChoice,
            valueNumber = valueNumber,
            valueFreetext = valueFreetext,
            approvalStatus = approvalStatus
        )
    }

    /**
     * A null value throws instead of being written as JSON null; wrap the adapter with nullSafe()
     * to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileElementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys follow the options order, and nullable fields go to their adapters even when null,
        // so whether null entries are written depends on the writer's serializeNulls setting.
        writer.name("identifier")
        profileElementIdAdapter.toJson(writer, value_.identifier)
        writer.name("type")
        profileElementTypeAdapter.toJson(writer, value_.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("valueSingleChoice")
        nullableStringAdapter.toJson(writer, value_.valueSingleChoice)
        writer.name("valueMultiChoice")
        nullableListOfStringAdapter.toJson(writer, value_.valueMultiChoice)
        writer.name("valueNumber")
        nullableIntAdapter.toJson(writer, value_.valueNumber)
        writer.name("valueFreetext")
        nullableStringAdapter.toJson(writer, value_.valueFreetext)
        writer.name("approvalStatus")
        nullableApprovalStatusAdapter.toJson(writer, value_.approvalStatus)
        writer.endObject()
    }
}
