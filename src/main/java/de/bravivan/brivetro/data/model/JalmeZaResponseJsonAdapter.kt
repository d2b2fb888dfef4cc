/*
 * Converts JalmeZaResponse to and from a JSON object with seven nullable communication-right keys.
 * fromJson matches each key against the options table and hands its value to one of four nested
 * adapters. These adapters are built once from the Moshi instance. It also clears one bit in a
 * mask for each key it sees. If all seven keys appeared, it calls the primary constructor
 * directly. Otherwise it calls the defaults-aware constructor through reflection, which lets
 * missing keys fall back to their defaults, and caches that constructor in a volatile field.
 * toJson writes the seven keys in a fixed order through the same nested adapters.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class JalmeZaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JalmeZaResponse>() {

    /**
     * The order here fixes the indices that selectName returns, from 0 for "smile" to 6 for
     * "favorite". Note that the JSON key is lowercase "freetext", while the local variable is
     * freeText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "smile",
        "freetext",
        "pictureRelease",
        "like",
        "videoCall",
        "iceBreaker",
        "favorite"
    )

    /**
     * Shared by smile, freetext, like and videoCall, because all four have this type; the "smile"
     * argument only labels the property.
     */
    private val nullableCommunicationRightResponseAdapter:
            JsonAdapter<CommunicationRightResponse?> =
        moshi.adapter(
            CommunicationRightResponse::class.java,
            emptySet(), "smile"
        )

    private val nullableCommunicationRightPictureReleaseResponseAdapter:
            JsonAdapter<CommunicationRightPictureReleaseResponse?> =
        moshi.adapter(
            CommunicationRightPictureReleaseResponse::class.java,
            emptySet(), "pictureRelease"
        )

    private val nullableCommunicationRightIceBreakerResponseAdapter:
            JsonAdapter<CommunicationRightIceBreakerResponse?> =
        moshi.adapter(
            CommunicationRightIceBreakerResponse::class.java,
            emptySet(), "iceBreaker"
        )

    private val nullableCommunicationRightFavoriteResponseAdapter:
            JsonAdapter<CommunicationRightFavoriteResponse?> =
        moshi.adapter(
            CommunicationRightFavoriteResponse::class.java,
            emptySet(), "favorite"
        )

    /**
     * Stays null until the first partial object is read. Two threads racing here can at worst
     * repeat the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<JalmeZaResponse>? = null

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("JalmeZaResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): JalmeZaResponse {
        reader.beginObject()
        var smile: CommunicationRightResponse? = null
        var freeText: CommunicationRightResponse? = null
        var pictureRelease: CommunicationRightPictureReleaseResponse? = null
        var like: CommunicationRightResponse? = null
        var videoCall: CommunicationRightResponse? = null
        var iceBreaker: CommunicationRightIceBreakerResponse? = null
        var favorite: CommunicationRightFavoriteResponse? = null
        // Starts with every bit set, and each key read clears its own bit, from bit 0 for smile to
        // bit 6 for favorite. A bit still set means the constructor should use that parameter's
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unrecognised fields do not stop parsing.
                    reader.skipValue()
                }

                0 -> {
                    smile = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    freeText = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    pictureRelease =
                        nullableCommunicationRightPictureReleaseResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    like = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    videoCall = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    iceBreaker = nullableCommunicationRightIceBreakerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    favorite = nullableCommunicationRightFavoriteResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, which means every key was read. A key
        // whose value is an explicit null still clears its bit, so null is passed instead of the
        // default. Example: JSON with only "smile" and "like" leaves 0xfffffff6, which fails this
        // test.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return JalmeZaResponse(
                smile,
                freeText,
                pictureRelease,
                like,
                videoCall,
                iceBreaker,
                favorite
            )
        }
        // Looks up the constructor Kotlin generates for default arguments. It takes the seven
        // values, then the int mask, then a DefaultConstructorMarker.
        val localConstructor: Constructor<JalmeZaResponse> =
            this.constructorRef ?: JalmeZaResponse::class.java.getDeclaredConstructor(
                CommunicationRightResponse::class.java,
                CommunicationRightResponse::class.java,
                CommunicationRightPictureReleaseResponse::class.java,
                CommunicationRightResponse::class.java,
                CommunicationRightResponse::class.java,
                CommunicationRightIceBreakerResponse::class.java,
                CommunicationRightFavoriteResponse::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with defaults, and the
        // trailing null fills the marker slot. With the 0xfffffff6 example, every field except
        // smile and like gets its default.
        return localConstructor.newInstance(
            smile,
            freeText,
            pictureRelease,
            like,
            videoCall,
            iceBreaker,
            favorite,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JalmeZaResponse?) {
        // A null top-level value is rejected here; callers that must write null have to wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written on every call, whether their values came from JSON or from
        // defaults.
        writer.beginObject()
        writer.name("smile")
        nullableCommunicationRightResponseAdapter.toJson(writer, value.smile)
        writer.name("freetext")
        nullableCommunicationRightResponseAdapter.toJson(writer, value.freetext)
        writer.name("pictureRelease")
        nullableCommunicationRightPictureReleaseResponseAdapter.toJson(writer, value.pictureRelease)
        writer.name("like")
        nullableCommunicationRightResponseAdapter.toJson(writer, value.like)
        writer.name("videoCall")
        nullableCommunicationRightResponseAdapter.toJson(writer, value.videoCall)
        writer.name("iceBreaker")
        nullableCommunicationRightIceBreakerResponseAdapter.toJson(writer, value.iceBreaker)
        writer.name("favorite")
        nullableCommunicationRightFavoriteResponseAdapter.toJson(writer, value.favorite)
        writer.endObject()
    }
}
