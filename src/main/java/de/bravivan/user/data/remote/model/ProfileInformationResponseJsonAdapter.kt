/*
 * Reads and writes the JSON object form of ProfileInformationResponse with Moshi, matching ten
 * fixed keys to the constructor parameters. fromJson reads every key into a local variable and
 * records in a bit mask which of the two defaulted properties, completeness and maxPhotoCount,
 * were present. When both were present it calls the primary constructor directly. Otherwise it
 * calls, through reflection, the Kotlin constructor that takes a default mask, so the class's own
 * defaults fill the absent ones. toJson always writes all ten keys in one fixed order.
 */
package de.bravivan.user.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ProfileInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileInformationResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; adding or reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completeness",
            "photoCount",
            "maxPhotoCount",
            "aboutMeCount",
            "maxAboutMeCount",
            "aboutMeStatementExists",
            "statusExists",
            "statusUpdate",
            "rejectedAboutMeCount",
            "rejectedPhotoCount")

    /**
     * This one Int adapter serves all eight integer properties, and booleanAdapter serves both
     * flags; only the Date adapter is declared nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "completeness")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "aboutMeStatementExists")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "statusUpdate")

    @Volatile
    private var constructorRef: Constructor<ProfileInformationResponse>? = null

    override fun toString(): String {
        // The capacity of 48 is the exact length of the text built here: 21 + 26 + 1 characters.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ProfileInformationResponse").append(')')
        }
    }

    /**
     * Non-null properties throw unexpectedNull on an explicit JSON null and missingProperty when
     * absent; keys that are not in options are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProfileInformationResponse {
        // completeness and maxPhotoCount start at 0 rather than null, so the !! on them below
        // cannot fail; the other properties start null so that a missing key can be detected after
        // the object is read.
        var completeness: Int? = 0

        var photoCount: Int? = null

        var maxPhotoCount: Int? = 0

        var aboutMeCount: Int? = null

        var maxAboutMeCount: Int? = null

        var aboutMeStatementExists: Boolean? = null

        var statusExists: Boolean? = null

        var statusUpdate: Date? = null

        var rejectedAboutMeCount: Int? = null

        var rejectedPhotoCount: Int? = null

        // -1 has every bit set; a set bit means the class default is used for that parameter, and
        // reading completeness or maxPhotoCount clears bit 0 or bit 2.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    completeness = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "completeness",
                            "completeness",
                            reader
                    )
                    // Clears bit 0, the parameter position of completeness.
                    mask = mask and 1.inv()
                }

                1 -> photoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "photoCount",
                        "photoCount",
                        reader
                )

                2 -> {
                    maxPhotoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maxPhotoCount",
                            "maxPhotoCount",
                            reader
                    )
                    // Clears bit 2, the parameter position of maxPhotoCount; the properties
                    // without defaults leave the mask unchanged.
                    mask = mask and 4.inv()
                }

                3 -> aboutMeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aboutMeCount",
                        "aboutMeCount",
                        reader
                )

                4 -> maxAboutMeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxAboutMeCount",
                        "maxAboutMeCount",
                        reader
                )

                5 -> aboutMeStatementExists = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "aboutMeStatementExists",
                                "aboutMeStatementExists",
                                reader
                        )

                6 -> statusExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusExists",
                        "statusExists",
                        reader
                )

                // statusUpdate is the only property that accepts an explicit null, and it also
                // stays null when the key is absent.
                7 -> statusUpdate = nullableDateAdapter.fromJson(reader)

                8 -> rejectedAboutMeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "rejectedAboutMeCount",
                                "rejectedAboutMeCount",
                                reader
                        )

                9 -> rejectedPhotoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rejectedPhotoCount",
                        "rejectedPhotoCount",
                        reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, including any nested object or array,
                    // are consumed, so the loop can continue with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFA has only bits 0 and 2 cleared, which is the case where both defaulted
        // properties were read; all other properties are checked below.
        if (mask == 0xFFFFFFFA.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProfileInformationResponse(completeness!!,
                    photoCount ?: throw Util.missingProperty("photoCount", "photoCount", reader),
                    maxPhotoCount!!,
                    aboutMeCount ?: throw Util.missingProperty(
                            "aboutMeCount",
                            "aboutMeCount",
                            reader
                    ),
                    maxAboutMeCount ?: throw Util.missingProperty(
                            "maxAboutMeCount",
                            "maxAboutMeCount",
                            reader
                    ),
                    aboutMeStatementExists ?: throw Util.missingProperty(
                            "aboutMeStatementExists",
                            "aboutMeStatementExists",
                            reader
                    ),
                    statusExists ?: throw Util.missingProperty(
                            "statusExists",
                            "statusExists",
                            reader
                    ),
                    statusUpdate,
                    rejectedAboutMeCount ?: throw Util.missingProperty(
                            "rejectedAboutMeCount",
                            "rejectedAboutMeCount",
                            reader
                    ),
                    rejectedPhotoCount ?: throw Util.missingProperty(
                            "rejectedPhotoCount",
                            "rejectedPhotoCount",
                            reader
                    )
            )
        } else {
            // Example: if maxPhotoCount is absent, the mask ends as 0xFFFFFFFE with bit 2 still
            // set, so this branch runs. The lookup asks for the ten property types, followed by an
            // Int for the mask and the default-constructor marker class.
            val localConstructor: Constructor<ProfileInformationResponse> = this.constructorRef
                    ?: ProfileInformationResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Date::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the constructor that was found so later calls take it from
                        // constructorRef.
                        this.constructorRef = it
                    }
            // Properties without defaults still throw missingProperty here. The mask passed last
            // tells the constructor which parameters to replace with their declared defaults, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(completeness,
                    photoCount ?: throw Util.missingProperty("photoCount", "photoCount", reader),
                    maxPhotoCount,
                    aboutMeCount ?: throw Util.missingProperty("aboutMeCount", "aboutMeCount", reader),
                    maxAboutMeCount ?: throw Util.missingProperty(
                            "maxAboutMeCount",
                            "maxAboutMeCount",
                            reader
                    ),
                    aboutMeStatementExists ?: throw Util.missingProperty(
                            "aboutMeStatementExists",
                            "aboutMeStatementExists",
                            reader
                    ),
                    statusExists ?: throw Util.missingProperty("statusExists", "statusExists", reader),
                    statusUpdate,
                    rejectedAboutMeCount ?: throw Util.missingProperty(
                            "rejectedAboutMeCount",
                            "rejectedAboutMeCount",
                            reader
                    ),
                    rejectedPhotoCount ?: throw Util.missingProperty(
                            "rejectedPhotoCount",
                            "rejectedPhotoCount",
                            reader
                    ),
                    mask,
                    null)
        }
    }

    /**
     * A null value throws instead of writing JSON null, so a nullable slot needs nullSafe() around
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileInformationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completeness")
        intAdapter.toJson(writer, value_.completeness)
        writer.name("photoCount")
        intAdapter.toJson(writer, value_.photoCount)
        writer.name("maxPhotoCount")
        intAdapter.toJson(writer, value_.maxPhotoCount)
        writer.name("aboutMeCount")
        intAdapter.toJson(writer, value_.aboutMeCount)
        writer.name("maxAboutMeCount")
        intAdapter.toJson(writer, value_.maxAboutMeCount)
        writer.name("aboutMeStatementExists")
        booleanAdapter.toJson(writer, value_.aboutMeStatementExists)
        writer.name("statusExists")
        booleanAdapter.toJson(writer, value_.statusExists)
        writer.name("statusUpdate")
        // statusUpdate is handed to the nullable Date adapter even when it is null, so the key is
        // written in every case.
        nullableDateAdapter.toJson(writer, value_.statusUpdate)
        writer.name("rejectedAboutMeCount")
        intAdapter.toJson(writer, value_.rejectedAboutMeCount)
        writer.name("rejectedPhotoCount")
        intAdapter.toJson(writer, value_.rejectedPhotoCount)
        writer.endObject()
    }
}
