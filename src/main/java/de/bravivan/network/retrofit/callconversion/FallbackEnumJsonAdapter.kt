/*
 * Maps JSON strings to the constants of enum T and falls back to a designated default for any
 * string it does not recognise. At construction it reads each constant's wire name, using the
 * @Json annotation's name when one is present, and finds the constant marked @DefaultEnumValue. It
 * builds the reader options in ordinal order, so an options index equals the constant's position
 * in constants. fromJson and toJson both rely on that shared ordering.
 */
package de.bravivan.network.retrofit.callconversion

import annotations.DefaultEnumValue
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException

class FallbackEnumJsonAdapter<T : Enum<T>>(private val enumType: Class<T>) : JsonAdapter<T>() {
    private val names: MutableList<String>
    private val constants: Array<T> = enumType.enumConstants

    private lateinit var defaultValue: T
    private val options: JsonReader.Options

    init {
        names = mutableListOf()
        try {
            for (i in constants.indices) {
                var name = constants[i].name
                // getField looks up the public static field for the constant by its name. A
                // NoSuchFieldException from this lookup is turned into an AssertionError.
                val field = enumType.getField(name)
                val annotation = field.getAnnotation(Json::class.java)
                if (annotation != null) {
                    name = annotation.name
                }
                names.add(name)
                // If several constants carry this annotation, the last one in declaration order
                // wins.
                if (field.isAnnotationPresent(DefaultEnumValue::class.java)) {
                    defaultValue = constants[i]
                }
            }
            // An enum without a marked default is rejected here, when the adapter is built.
            if (!this::defaultValue.isInitialized) {
                throw IllegalStateException("Default value for type $enumType not set.")
            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError(e)
        } catch (e: ClassCastException) {
            val fallbackEnumClassCastException =
                ClassCastException("Passed type $enumType does not implement FallbackEnum interface")
            fallbackEnumClassCastException.setStackTrace(e.stackTrace)
            throw fallbackEnumClassCastException
        }

        // For example, constants A and B, with B annotated @Json(name = "b"), give the options
        // ["A", "b"].
        options = JsonReader.Options.of(*names.toTypedArray())
    }

    override fun toString(): String {
        return "JsonAdapter(${enumType.name}).defaultValue( $defaultValue)"
    }

    @FromJson
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): T {
        val index = reader.selectString(options)

        return if (index != -1) {
            constants[index]
        } else {
            // An unmatched string such as "C" is skipped so the reader moves past it, and
            // defaultValue is returned.
            reader.skipValue()
            defaultValue
        }
    }

    @ToJson
    @Throws(NullPointerException::class, IOException::class)
    override fun toJson(writer: JsonWriter, value: T?) {
        // Writes the same wire name that reading accepts. A null value throws through !!.
        writer.value(names[value!!.ordinal])
    }
}
