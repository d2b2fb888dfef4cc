/*
 * Reads and writes JalmeZaResponse JSON with Moshi. fromJson gathers the seven fields into locals
 * and records in a bitmask which keys appeared. When every key was seen it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor through reflection and
 * passes that mask. This constructor is looked up once and cached in a volatile field that all
 * calls share. toJson writes all seven keys in a fixed order.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for JalmeZaResponse; every field is optional, and absent ones take the
 * constructor defaults.
 */
class JalmeZaResponseJsonAdapter(moshi : Moshi) : JsonAdapter<JalmeZaResponse>() {
    /**
     * The index of each name here is both the when branch in fromJson and the bit cleared in mask0
     * (1 shl index), so the three must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("smile", "freetext", "pictureRelease", "like", "videoCall", "iceBreaker", "favorite")

    /**
     * smile, freetext, like and videoCall all share this type and therefore share this one
     * adapter.
     */
    private val nullableCommunicationRightResponseAdapter: JsonAdapter<CommunicationRightResponse?> = moshi.adapter(CommunicationRightResponse::class.java,
            emptySet(), "smile")

    private val nullableCommunicationRightPictureReleaseResponseAdapter: JsonAdapter<CommunicationRightPictureReleaseResponse?> = moshi.adapter(CommunicationRightPictureReleaseResponse::class.java,
            emptySet(), "pictureRelease")

    private val nullableCommunicationRightIceBreakerResponseAdapter: JsonAdapter<CommunicationRightIceBreakerResponse?> = moshi.adapter(CommunicationRightIceBreakerResponse::class.java,
            emptySet(), "iceBreaker")

    private val nullableCommunicationRightFavoriteResponseAdapter: JsonAdapter<CommunicationRightFavoriteResponse?> = moshi.adapter(CommunicationRightFavoriteResponse::class.java,
            emptySet(), "favorite")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing on
     * first use both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<JalmeZaResponse>? = null
    override fun toString() = "GeneratedJsonAdapter(${"JalmeZaResponse"})"
    override fun fromJson(reader: JsonReader): JalmeZaResponse {
        var smile: CommunicationRightResponse? = null
        var freetext: CommunicationRightResponse? = null
        var pictureRelease: CommunicationRightPictureReleaseResponse? = null
        var like: CommunicationRightResponse? = null
        var videoCall: CommunicationRightResponse? = null
        var iceBreaker: CommunicationRightIceBreakerResponse? = null
        var favorite: CommunicationRightFavoriteResponse? = null
        // All bits start set, and each key read clears its own bit (smile 1, freetext 2,
        // pictureRelease 4, like 8, videoCall 16, iceBreaker 32, favorite 64). A bit still set
        // means the default is used. An explicit JSON null also clears the bit, so the null value
        // read is passed on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smile = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pictureRelease = nullableCommunicationRightPictureReleaseResponseAdapter.fromJson(reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, so it matches only when all seven keys
        // appeared. For example, if only smile and like arrive, mask0 is -1 with bits 1 and 8
        // cleared, 0xfffffff6, and the reflective path runs.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            JalmeZaResponse(smile, freetext, pictureRelease, like, videoCall, iceBreaker, favorite)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<JalmeZaResponse> = this.constructorRef ?:
            JalmeZaResponse::class.java.getDeclaredConstructor(CommunicationRightResponse::class.java,
                    CommunicationRightResponse::class.java,
                    CommunicationRightPictureReleaseResponse::class.java,
                    CommunicationRightResponse::class.java,
                    CommunicationRightResponse::class.java,
                    CommunicationRightIceBreakerResponse::class.java,
                    CommunicationRightFavoriteResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to ignore and replace with
            // their declared defaults, and the trailing marker argument is passed as null.
            localConstructor.newInstance(smile, freetext, pictureRelease, like, videoCall, iceBreaker, favorite, mask0, /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JalmeZaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven names are written on every call, in this fixed order, whether or not the value
        // is null.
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
