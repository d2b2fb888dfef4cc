/*
 * Converts TrackingPreferencesEntity to and from a JSON object with three boolean fields using
 * Moshi. fromJson maps each recognised name to an index, reads the value and clears one bit in a
 * mask, so the mask records which fields were absent. If all three were present, the public
 * constructor is called directly. Otherwise Kotlin's default-arguments constructor is looked up by
 * reflection, cached in constructorRef, and given the mask so that absent fields take their
 * declared defaults. toJson always writes all three fields in a fixed order.
 */
package de.bravivan.contract.tracking.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class TrackingPreferencesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingPreferencesEntity>() {
    /**
     * The order here fixes the indexes that selectName returns, 0 to 2, which must match the when
     * branches and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shouldTrackMarketing",
            "shouldTrackAdjust", "shouldTrackFunctional")

    /**
     * A single Boolean adapter is shared by all three fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "shouldTrackMarketing")

    @Volatile
    private var constructorRef: Constructor<TrackingPreferencesEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrackingPreferencesEntity)"

    override fun fromJson(reader: JsonReader): TrackingPreferencesEntity {
        // These false values are only placeholders; when a field is missing, the constructor
        // receives its mask bit and applies the class default instead.
        var shouldTrackMarketing: Boolean = false
        var shouldTrackAdjust: Boolean = false
        var shouldTrackFunctional: Boolean = false
        // Each bit still set marks a parameter that takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to the default, because the
                    // field is a non-null Boolean.
                    shouldTrackMarketing = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shouldTrackMarketing", "shouldTrackMarketing", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    shouldTrackAdjust = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shouldTrackAdjust", "shouldTrackAdjust", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    shouldTrackFunctional = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shouldTrackFunctional", "shouldTrackFunctional", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared from -1 leaves -8. For example, if only shouldTrackAdjust is
        // present, the mask is -1 and 2.inv(), which is -3, so the reflective path below runs.
        if (mask0 == -8) {
            return TrackingPreferencesEntity(
                    shouldTrackMarketing = shouldTrackMarketing,
                    shouldTrackAdjust = shouldTrackAdjust,
                    shouldTrackFunctional = shouldTrackFunctional
            )
        }
        // This signature matches Kotlin's default-arguments constructor: the three booleans, an
        // Int mask and the marker type.
        val localConstructor: Constructor<TrackingPreferencesEntity> = this.constructorRef
                ?: TrackingPreferencesEntity::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and each bit still set in mask0 makes the
        // constructor substitute that parameter's default.
        return localConstructor.newInstance(
                shouldTrackMarketing,
                shouldTrackAdjust,
                shouldTrackFunctional,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackingPreferencesEntity?) {
        // A null value is rejected here, so callers that need null handling must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("shouldTrackMarketing")
        booleanAdapter.toJson(writer, value.shouldTrackMarketing)
        writer.name("shouldTrackAdjust")
        booleanAdapter.toJson(writer, value.shouldTrackAdjust)
        writer.name("shouldTrackFunctional")
        booleanAdapter.toJson(writer, value.shouldTrackFunctional)
        writer.endObject()
    }
}
