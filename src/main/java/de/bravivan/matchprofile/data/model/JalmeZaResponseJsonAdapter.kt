/*
 * Reads and writes JalmeZaResponse as a JSON object of seven rights, passing each value to one of
 * four nested adapters. fromJson records in a bitmask which keys appeared. It then picks either
 * the plain constructor or Kotlin's synthetic defaults constructor, so that missing keys take the
 * class's declared defaults. The defaults constructor is found by reflection once and cached in
 * constructorRef.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonAdapterUtils
import java.lang.reflect.Constructor

/**
 * Moshi adapter for JalmeZaResponse. All seven properties are nullable, so an absent
 * key and an explicit null both leave the property null-capable, but only an absent key falls back
 * to the class default.
 */
class JalmeZaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JalmeZaResponse>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson; reordering routes values into the wrong property.
     */
    private val options = JsonReader.Options.of(
        "smile", "freetext", "pictureRelease", "like",
        "videoCall", "iceBreaker", "favorite",
    )

    /**
     * smile, freetext, like and videoCall share this one adapter because they share a type.
     */
    private val nullableCommunicationRightResponseAdapter =
        moshi.adapter<CommunicationRightResponse?>(CommunicationRightResponse::class.java, emptySet(), "smile")
    private val nullableCommunicationRightPictureReleaseResponseAdapter =
        moshi.adapter<CommunicationRightPictureReleaseResponse?>(CommunicationRightPictureReleaseResponse::class.java, emptySet(), "pictureRelease")
    private val nullableCommunicationRightIceBreakerResponseAdapter =
        moshi.adapter<CommunicationRightIceBreakerResponse?>(CommunicationRightIceBreakerResponse::class.java, emptySet(), "iceBreaker")
    private val nullableCommunicationRightFavoriteResponseAdapter =
        moshi.adapter<CommunicationRightFavoriteResponse?>(CommunicationRightFavoriteResponse::class.java, emptySet(), "favorite")

    /**
     * Set on the first object that lacks a key; threads racing here may each look the constructor
     * up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<JalmeZaResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(JalmeZaResponse)"

    override fun fromJson(reader: JsonReader): JalmeZaResponse {
        var smile: CommunicationRightResponse? = null
        var freetext: CommunicationRightResponse? = null
        var pictureRelease: CommunicationRightPictureReleaseResponse? = null
        var like: CommunicationRightResponse? = null
        var videoCall: CommunicationRightResponse? = null
        var iceBreaker: CommunicationRightIceBreakerResponse? = null
        var favorite: CommunicationRightFavoriteResponse? = null
        // Starts with every bit set; reading the key at options index i clears bit i, so a bit
        // still set later means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smile = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so it overrides the default
                    // instead of falling back to it; a repeated key overwrites the value and
                    // clears the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pictureRelease = nullableCommunicationRightPictureReleaseResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    like = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    videoCall = nullableCommunicationRightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    iceBreaker = nullableCommunicationRightIceBreakerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    favorite = nullableCommunicationRightFavoriteResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // value are both skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches only when all seven low bits were cleared, meaning every key was present. An
        // object with only smile and like gives -1 and ~1 and ~8 = 0xfffffff6, which fails this
        // check.
        if (mask0 == 0xffffff80.toInt()) {
            return JalmeZaResponse(
                smile = smile,
                freetext = freetext,
                pictureRelease = pictureRelease,
                like = like,
                videoCall = videoCall,
                iceBreaker = iceBreaker,
                favorite = favorite,
            )
        } else {
            // The synthetic constructor takes the seven properties, the int mask and a marker. For
            // 0xfffffff6, bits 1, 2, 4, 5 and 6 are set, so freetext, pictureRelease, videoCall,
            // iceBreaker and favorite take their defaults.
            val localConstructor = constructorRef
                ?: JalmeZaResponse::class.java.getDeclaredConstructor(
                    CommunicationRightResponse::class.java,
                    CommunicationRightResponse::class.java,
                    CommunicationRightPictureReleaseResponse::class.java,
                    CommunicationRightResponse::class.java,
                    CommunicationRightResponse::class.java,
                    CommunicationRightIceBreakerResponse::class.java,
                    CommunicationRightFavoriteResponse::class.java,
                    Integer.TYPE,
                    JsonAdapterUtils.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // The constructor ignores arguments whose bit is set, so their null placeholders never
            // reach the object; null fills the marker slot.
            return localConstructor.newInstance(
                smile,
                freetext,
                pictureRelease,
                like,
                videoCall,
                iceBreaker,
                favorite,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: JalmeZaResponse?) {
        if (response == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All seven names are written every time, in this fixed order, each followed by what its
        // nested adapter emits for the property, null included.
        writer.beginObject()
        writer.name("smile")
        nullableCommunicationRightResponseAdapter.toJson(writer, response.smile)
        writer.name("freetext")
        nullableCommunicationRightResponseAdapter.toJson(writer, response.freetext)
        writer.name("pictureRelease")
        nullableCommunicationRightPictureReleaseResponseAdapter.toJson(writer, response.pictureRelease)
        writer.name("like")
        nullableCommunicationRightResponseAdapter.toJson(writer, response.like)
        writer.name("videoCall")
        nullableCommunicationRightResponseAdapter.toJson(writer, response.videoCall)
        writer.name("iceBreaker")
        nullableCommunicationRightIceBreakerResponseAdapter.toJson(writer, response.iceBreaker)
        writer.name("favorite")
        nullableCommunicationRightFavoriteResponseAdapter.toJson(writer, response.favorite)
        writer.endObject()
    }
}
