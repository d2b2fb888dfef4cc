/*
 * Converts PreviewResponse to and from a JSON object with optional keys title and text, both
 * handled by one nullable String adapter. While reading, a bit mask records which keys appeared.
 * If both did, the primary constructor is called directly. Otherwise Kotlin's default-argument
 * constructor is found by reflection, cached, and given the mask so that absent fields take their
 * declared defaults.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    
    @Volatile private var constructorRef: Constructor<PreviewResponse>? = null
    
    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(").append("PreviewResponse").append(')').toString()
    
    override fun fromJson(reader: JsonReader): PreviewResponse {
        var title: String? = null
        var text: String? = null
        // Starts with every bit set; bit 0 stands for title and bit 1 for text, and a bit left set
        // means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by a default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so this holds only when both keys were read;
        // input with only title leaves 0xFFFFFFFD and falls through.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return PreviewResponse(title, text)
        }
        // Some fields were absent: use the synthetic constructor that applies the defaults
        val localConstructor = constructorRef
        val localConstructorForMask = if (localConstructor == null) {
            // The parameter list follows Kotlin's default-argument constructor: both fields, then
            // the int mask, then the marker. newInstance below must pass its arguments in this
            // same order.
            val constructor = PreviewResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // The @Volatile field makes the cached constructor visible to other threads, so later
            // reads skip the reflective lookup.
            constructorRef = constructor
            constructor
        }
        else {
            localConstructor
        }
        return localConstructorForMask.newInstance(title, text, mask0, null)
    }
    
    override fun toJson(writer: JsonWriter, value_: PreviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
