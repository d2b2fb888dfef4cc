/*
 * Converts IcebreakerMessageResponse to and from a JSON object with a required iceBreakerId string
 * and a matchingImageUrls string list that has a constructor default. fromJson records in a bit
 * mask whether the list appeared. If it did, the primary constructor is called directly. Otherwise
 * a default-arguments constructor is looked up once by reflection, cached in constructorRef and
 * given the mask so that it supplies the default list. toJson passes both names to the writer in a
 * fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IcebreakerMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IcebreakerMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId", "matchingImageUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iceBreakerId")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "matchingImageUrls")

    /**
     * Cached after the first decode that lacks the list, so getDeclaredConstructor runs only until
     * a reference is stored.
     */
    @Volatile
    private var constructorRef: Constructor<IcebreakerMessageResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"IcebreakerMessageResponse"})"

    override fun fromJson(reader: JsonReader): IcebreakerMessageResponse {
        var iceBreakerId: String? = null
        var matchingImageUrls: List<String>? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a missing id is only detected after the
                // loop.
                0 -> iceBreakerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iceBreakerId", "iceBreakerId", reader)
                1 -> {
                    // A JSON null list is rejected here instead of being taken as an override of
                    // the default.
                    matchingImageUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "matchingImageUrls",
                        "matchingImageUrls",
                        reader
                    )
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 (value 2) cleared, so the list was present; bit 0 stays set
        // because iceBreakerId has no default. The cast holds because a present list was already
        // checked for null above.
        if (mask0 == -3) {
            return IcebreakerMessageResponse(
                iceBreakerId = iceBreakerId ?: throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader),
                matchingImageUrls = matchingImageUrls as List<String>
            )
        }
        // Some defaulted parameters are missing: use the synthetic default-arguments constructor.
        val localConstructor: Constructor<IcebreakerMessageResponse> = this.constructorRef
            ?: IcebreakerMessageResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // When the list was absent, the mask is still -1 and null is passed for it, which the
        // constructor replaces with its default. The final null fills the marker parameter.
        return localConstructor.newInstance(
            iceBreakerId ?: throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader),
            matchingImageUrls,
            mask0,
            null
        )
    }

    /**
     * A null top-level value throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: IcebreakerMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerId")
        stringAdapter.toJson(writer, value.iceBreakerId)
        writer.name("matchingImageUrls")
        listOfStringAdapter.toJson(writer, value.matchingImageUrls)
        writer.endObject()
    }
}
