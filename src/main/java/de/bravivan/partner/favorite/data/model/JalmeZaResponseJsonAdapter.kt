/*
 * Converts the JSON object of seven communication rights to and from JalmeZaResponse, with every
 * field nullable. fromJson walks the object's names and hands each known value to one of four
 * delegate adapters built from the Moshi instance. It also clears one bit of mask0 for each key it
 * reads. If all seven keys were read, it calls the primary constructor directly. Otherwise it
 * calls the synthetic default-arguments constructor through reflection, so absent keys take their
 * declared defaults, and caches that constructor in constructorRef. toJson writes the seven names
 * in a fixed order.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import jsonutil.JsonAdapterUtil

internal class JalmeZaResponseJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<JalmeZaResponse>() {

    /**
     * The positions here are the indexes selectName returns, so they must stay in step with when
     * branches 0 to 6; a name that is not listed gives -1.
     */
    private val options = JsonReader.Options.of("smile",
            "freetext", "pictureRelease", "like", "videoCall", "iceBreaker", "favorite")

    /**
     * One adapter serves smile, freetext, like and videoCall, which share the
     * CommunicationRightResponse type.
     */
    private val nullableCommunicationRightResponseAdapter: JsonAdapter<CommunicationRightResponse?> =
            moshi.adapter(CommunicationRightResponse::class.java, setOf(), "smile")
    private val nullableCommunicationRightPictureReleaseResponseAdapter:
            JsonAdapter<CommunicationRightPictureReleaseResponse?> = moshi.adapter(CommunicationRightPictureReleaseResponse::class.java,
            setOf(), "pictureRelease")
    private val nullableCommunicationRightIceBreakerResponseAdapter:
            JsonAdapter<CommunicationRightIceBreakerResponse?> = moshi.adapter(CommunicationRightIceBreakerResponse::class.java, setOf(),
            "iceBreaker")
    private val nullableCommunicationRightFavoriteResponseAdapter:
            JsonAdapter<CommunicationRightFavoriteResponse?> = moshi.adapter(CommunicationRightFavoriteResponse::class.java, setOf(),
            "favorite")

    override fun toString(): String =
            "GeneratedJsonAdapter(${"JalmeZaResponse"})"

    @Volatile
    private var constructorRef: Constructor<JalmeZaResponse>? = null

    override fun fromJson(reader: JsonReader): JalmeZaResponse {
        var result: JalmeZaResponse? = null;
        var smile: CommunicationRightResponse? = null;
        var freetext: CommunicationRightResponse? = null;
        var pictureRelease: CommunicationRightPictureReleaseResponse? = null;
        var like: CommunicationRightResponse? = null;
        var videoCall: CommunicationRightResponse? = null;
        var iceBreaker: CommunicationRightIceBreakerResponse? = null;
        var favorite: CommunicationRightFavoriteResponse? = null;
        // Starts with all bits set; bit n stands for option n and is cleared once that key is
        // read, even when its value is an explicit null, so null does not fall back to a default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token, so the value
                    // is dropped too.
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already clear.
                    smile = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    freetext = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    pictureRelease = nullableCommunicationRightPictureReleaseResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    like = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    videoCall = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    iceBreaker = nullableCommunicationRightIceBreakerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    favorite = nullableCommunicationRightFavoriteResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // This holds only when bits 0 to 6 are all clear, that is, when all seven keys appeared.
        // Example: with only smile and favorite read, mask0 is -1 with 0x41 cleared, 0xffffffbe,
        // so the else branch runs and bits 1 to 5 mark parameters to default.
        if (mask0 == 0xffffff80.toInt()) {
            result = JalmeZaResponse(
                    smile = smile,
                    freetext = freetext,
                    pictureRelease = pictureRelease,
                    like = like,
                    videoCall = videoCall,
                    iceBreaker = iceBreaker,
                    favorite = favorite
            )
        } else {
            // Reading the volatile field once into a local keeps the null check and the use on the
            // same value.
            var localConstructorRef: Constructor<JalmeZaResponse>? = constructorRef
            if (localConstructorRef == null) {
                // The parameter list is the seven field types, then the Int mask and the marker
                // type; it must match the synthetic constructor exactly, or getDeclaredConstructor
                // throws NoSuchMethodException.
                localConstructorRef =
                        JalmeZaResponse::class.java.getDeclaredConstructor(
                                CommunicationRightResponse::class.java, CommunicationRightResponse::class.java,
                                CommunicationRightPictureReleaseResponse::class.java, CommunicationRightResponse::class.java,
                                CommunicationRightResponse::class.java, CommunicationRightIceBreakerResponse::class.java,
                                CommunicationRightFavoriteResponse::class.java, Int::class.javaPrimitiveType, JsonAdapterUtil.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = localConstructorRef
            }
            // Each set bit of mask0 makes the constructor ignore the passed argument and use that
            // parameter's default; the trailing marker is passed as null.
            result = localConstructorRef.newInstance(smile, freetext, pictureRelease, like, videoCall,
                    iceBreaker, favorite, mask0,  /* DefaultConstructorMarker */null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: JalmeZaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven names are written, null values included; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("smile")
        nullableCommunicationRightResponseAdapter.toJson(writer, value_.smile)
        writer.name("freetext")
        nullableCommunicationRightResponseAdapter.toJson(writer, value_.freetext)
        writer.name("pictureRelease")
        nullableCommunicationRightPictureReleaseResponseAdapter.toJson(writer, value_.pictureRelease)
        writer.name("like")
        nullableCommunicationRightResponseAdapter.toJson(writer, value_.like)
        writer.name("videoCall")
        nullableCommunicationRightResponseAdapter.toJson(writer, value_.videoCall)
        writer.name("iceBreaker")
        nullableCommunicationRightIceBreakerResponseAdapter.toJson(writer, value_.iceBreaker)
        writer.name("favorite")
        nullableCommunicationRightFavoriteResponseAdapter.toJson(writer, value_.favorite)
        writer.endObject()
    }
}
