/*
 * Converts StoredRatingParamsDao to and from a seven-field JSON object with Moshi. Reading matches
 * each name against a fixed option list and hands the value to an adapter for its type. A bit mask
 * tracks which fields appeared. The object is then built either through the primary constructor
 * or, when something was absent, through a defaults constructor found by reflection and cached
 * across calls. Writing emits every field in the same fixed order, and a null object or null field
 * value is rejected.
 */
package de.bravivan.rating.data.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoredRatingParamsDaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoredRatingParamsDao>() {
    /**
     * selectName returns the position of a matched name in this list, or -1 for an unknown one, so
     * the order here must stay in step with the branches 0 to 6 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appInstallTimestamp",
            "appRatingShownTimestamp", "hasRatingButtonBeenClicked",
            "hasSendFeedbackButtonBeenClicked", "maybeLaterButtonClickCount",
            "maybeLaterButtonClickedTimestamp", "paywallVisitsCount")

    /**
     * Each of these adapters serves every property of its type: longAdapter handles the three
     * timestamps, intAdapter the two counters, booleanAdapter the two flags.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "appInstallTimestamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "hasRatingButtonBeenClicked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "maybeLaterButtonClickCount")

    /**
     * Holds the defaults constructor once reflection has found it; Volatile lets a value stored by
     * one thread be seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<StoredRatingParamsDao>? = null

    /**
     * The capacity 43 is exactly the length of GeneratedJsonAdapter(StoredRatingParamsDao).
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StoredRatingParamsDao").append(')')
    }

    public override fun fromJson(reader: JsonReader): StoredRatingParamsDao {
        // These start values are only placeholders: when a property is missing, its bit in mask0
        // stays set and the defaults constructor uses the class's own default instead.
        var appInstallTimestamp: Long = 0L
        var appRatingShownTimestamp: Long = 0L
        var hasRatingButtonBeenClicked: Boolean = false
        var hasSendFeedbackButtonBeenClicked: Boolean = false
        var maybeLaterButtonClickCount: Int = 0
        var maybeLaterButtonClickedTimestamp: Long = 0L
        var paywallVisitsCount: Int = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // The reader must be positioned at a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for a non-null property throws a JsonDataException naming the
                    // property and the reader path rather than falling back to a default.
                    appInstallTimestamp = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appInstallTimestamp", "appInstallTimestamp",
                            reader)
                    // Bit 0 belongs to appInstallTimestamp; the following branches use 2, 4, 8,
                    // 0x10, 0x20 and 0x40 in option order.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    appRatingShownTimestamp = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appRatingShownTimestamp",
                            "appRatingShownTimestamp", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    hasRatingButtonBeenClicked = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasRatingButtonBeenClicked",
                            "hasRatingButtonBeenClicked", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    hasSendFeedbackButtonBeenClicked = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasSendFeedbackButtonBeenClicked",
                            "hasSendFeedbackButtonBeenClicked", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    maybeLaterButtonClickCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maybeLaterButtonClickCount",
                            "maybeLaterButtonClickCount", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    maybeLaterButtonClickedTimestamp = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maybeLaterButtonClickedTimestamp",
                            "maybeLaterButtonClickedTimestamp", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    paywallVisitsCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paywallVisitsCount", "paywallVisitsCount",
                            reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested object or array, so
                    // parsing resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 through 6 cleared is -128, meaning all seven properties were present. If
        // only paywallVisitsCount was absent, bit 0x40 remains and mask0 is -64, so the reflective
        // path below runs instead.
        if (mask0 == -128) {
            // All properties were read, so the primary constructor can be used directly
            return StoredRatingParamsDao(
                appInstallTimestamp = appInstallTimestamp,
                appRatingShownTimestamp = appRatingShownTimestamp,
                hasRatingButtonBeenClicked = hasRatingButtonBeenClicked,
                hasSendFeedbackButtonBeenClicked = hasSendFeedbackButtonBeenClicked,
                maybeLaterButtonClickCount = maybeLaterButtonClickCount,
                maybeLaterButtonClickedTimestamp = maybeLaterButtonClickedTimestamp,
                paywallVisitsCount = paywallVisitsCount)
        }
        // Missing properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<StoredRatingParamsDao> = this.constructorRef
            ?: StoredRatingParamsDao::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask fills the extra Int parameter, where each set bit makes the constructor
        // substitute that parameter's default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            appInstallTimestamp,
            appRatingShownTimestamp,
            hasRatingButtonBeenClicked,
            hasSendFeedbackButtonBeenClicked,
            maybeLaterButtonClickCount,
            maybeLaterButtonClickedTimestamp,
            paywallVisitsCount,
            mask0,
            null)
    }

    /**
     * Writes all seven names in a fixed order, including values equal to their defaults.
     */
    public override fun toJson(writer: JsonWriter, StoredRatingParamsDao: StoredRatingParamsDao?):
            Unit {
        // A null value throws here; to write nullable values the adapter must be wrapped with
        // nullSafe().
        if (StoredRatingParamsDao == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInstallTimestamp")
        longAdapter.toJson(writer, StoredRatingParamsDao.appInstallTimestamp)
        writer.name("appRatingShownTimestamp")
        longAdapter.toJson(writer, StoredRatingParamsDao.appRatingShownTimestamp)
        writer.name("hasRatingButtonBeenClicked")
        booleanAdapter.toJson(writer, StoredRatingParamsDao.hasRatingButtonBeenClicked)
        writer.name("hasSendFeedbackButtonBeenClicked")
        booleanAdapter.toJson(writer, StoredRatingParamsDao.hasSendFeedbackButtonBeenClicked)
        writer.name("maybeLaterButtonClickCount")
        intAdapter.toJson(writer, StoredRatingParamsDao.maybeLaterButtonClickCount)
        writer.name("maybeLaterButtonClickedTimestamp")
        longAdapter.toJson(writer, StoredRatingParamsDao.maybeLaterButtonClickedTimestamp)
        writer.name("paywallVisitsCount")
        intAdapter.toJson(writer, StoredRatingParamsDao.paywallVisitsCount)
        writer.endObject()
    }
}
