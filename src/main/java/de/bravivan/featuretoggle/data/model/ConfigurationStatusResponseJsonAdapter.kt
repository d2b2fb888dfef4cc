/*
 * Moshi adapter that converts ConfigurationStatusResponse to and from a JSON object whose keys key
 * and value are both nullable strings. Reading goes through the object once, matches each name to
 * an index in options, and builds the response only after endObject. Writing emits both keys in
 * the same order.
 */
package de.bravivan.featuretoggle.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigurationStatusResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ConfigurationStatusResponse>() {

	/**
	 * The order here sets the indexes that selectName returns: 0 is key and 1 is value.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("key",
			"value")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "key")
	/**
	 * The capacity of 49 is the exact text length: 21 characters of prefix, 27 of class name and 1
	 * closing parenthesis.
	 */
	@Suppress("DEPRECATION")

	override fun toString(): String = buildString(49) {
			append("GeneratedJsonAdapter(").append("ConfigurationStatusResponse").append(')') }

	override fun fromJson(reader: JsonReader): ConfigurationStatusResponse {
		// Neither field is required, so a key missing from the input stays null and goes into the
		// response as null.
		var key: String? = null
		var value: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					key = nullableStringAdapter.fromJson(reader)
				}

				1 -> {
					value = nullableStringAdapter.fromJson(reader)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ConfigurationStatusResponse(
			key = key,
			value = value,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ConfigurationStatusResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("key")
		nullableStringAdapter.toJson(writer, value_.key)
		writer.name("value")
		nullableStringAdapter.toJson(writer, value_.value)
		writer.endObject()
	}
}
