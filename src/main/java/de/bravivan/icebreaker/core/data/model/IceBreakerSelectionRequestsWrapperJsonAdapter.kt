/*
 * Moshi adapter for IceBreakerSelectionRequestsWrapper: a JSON object with a required boolean
 * photoRelease and a required list of selection requests. The list adapter comes from Moshi for
 * the parameterized List type, so each element is handled by the IceBreakerSelectionRequest
 * adapter that Moshi supplies. Reading fills both fields in one pass and checks for absent keys
 * after endObject. Writing emits photoRelease, then selections.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IceBreakerSelectionRequestsWrapperJsonAdapter(
	moshi: Moshi
) : JsonAdapter<IceBreakerSelectionRequestsWrapper>() {

	private val options: JsonReader.Options = JsonReader.Options.of("photoRelease",
			"selections")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
			emptySet(), "photoRelease")

	/**
	 * The parameterized type keeps the element type, so Moshi looks up an adapter for
	 * List<IceBreakerSelectionRequest> and not for a raw List.
	 */
	private val listOfIceBreakerSelectionRequestAdapter:
			JsonAdapter<List<IceBreakerSelectionRequest>> =
			moshi.adapter<List<IceBreakerSelectionRequest>>(Types.newParameterizedType(List::class.java,
			IceBreakerSelectionRequest::class.java), emptySet(), "selections")
	/**
	 * The capacity of 56 matches the text length: 21 + 34 + 1.
	 */
	@Suppress("DEPRECATION")

	override fun toString(): String = buildString(56) {
			append("GeneratedJsonAdapter(").append("IceBreakerSelectionRequestsWrapper").append(')')
			}

	override fun fromJson(reader: JsonReader): IceBreakerSelectionRequestsWrapper {
		// Nullable holders stay null until their key is read, which lets the checks after
		// endObject detect absent keys.
		var photoRelease: Boolean? = null
		var selections: List<IceBreakerSelectionRequest>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					photoRelease = booleanAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("photoRelease", "photoRelease", reader)
				}

				1 -> {
					// An explicit null list is rejected, but an empty array is accepted and gives
					// an empty selections list.
					selections = listOfIceBreakerSelectionRequestAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("selections", "selections", reader)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return IceBreakerSelectionRequestsWrapper(
			photoRelease = photoRelease ?: throw Util.missingProperty("photoRelease",
					"photoRelease", reader),
			selections = selections ?: throw Util.missingProperty("selections", "selections", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: IceBreakerSelectionRequestsWrapper?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("photoRelease")
		booleanAdapter.toJson(writer, value_.photoRelease)
		writer.name("selections")
		listOfIceBreakerSelectionRequestAdapter.toJson(writer, value_.selections)
		writer.endObject()
	}
}
