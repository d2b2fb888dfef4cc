/*
 * Moshi adapter for IceBreakerSelectionRequest: a JSON object with a required string imagePairId
 * and an optional string imageId. fromJson collects both fields in one pass and skips unknown
 * names. It builds the request only after endObject, so an absent imagePairId can be reported.
 * toJson writes both fields in the same order.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IceBreakerSelectionRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<IceBreakerSelectionRequest>() {

	private val options: JsonReader.Options = JsonReader.Options.of("imagePairId",
			"imageId")

	/**
	 * The non-null adapter serves imagePairId and a separate nullable one serves imageId, so each
	 * field keeps its own nullability.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "imagePairId")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "imageId")
	/**
	 * The capacity of 48 matches the text length: 21 + 26 + 1.
	 */
	@Suppress("DEPRECATION")

	override fun toString(): String = buildString(48) {
			append("GeneratedJsonAdapter(").append("IceBreakerSelectionRequest").append(')')
			}

	override fun fromJson(reader: JsonReader): IceBreakerSelectionRequest {
		var imagePairId: String? = null
		var imageId: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null here fails at once with unexpectedNull. An absent key
					// is caught later by missingProperty.
					imagePairId = stringAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("imagePairId", "imagePairId", reader)
				}

				1 -> {
					imageId = nullableStringAdapter.fromJson(reader)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return IceBreakerSelectionRequest(
			imagePairId = imagePairId ?: throw Util.missingProperty("imagePairId", "imagePairId",
					reader),
			imageId = imageId,
		)
	}

	override fun toJson(writer: JsonWriter, value_: IceBreakerSelectionRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("imagePairId")
		stringAdapter.toJson(writer, value_.imagePairId)
		writer.name("imageId")
		nullableStringAdapter.toJson(writer, value_.imageId)
		writer.endObject()
	}
}
