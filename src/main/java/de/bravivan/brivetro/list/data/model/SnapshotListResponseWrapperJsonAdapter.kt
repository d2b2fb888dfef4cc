/*
 * Converts SnapshotListResponseWrapper to and from a JSON object with three keys, nesting
 * SortingWrapper through an adapter requested from Moshi. The list and sortingWrapper keys must be
 * present and non-null, while maxChunkSizeForDetailRequest may be left out. fromJson tracks only
 * that optional key in a bit mask. When the key was read, the primary constructor is used. When it
 * was absent, Kotlin's default-argument constructor is looked up once by reflection, cached in
 * constructorRef, and told through the mask to apply the parameter's default. toJson always writes
 * all three keys.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SnapshotListResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SnapshotListResponseWrapper>() {
    /**
     * Indices 0 to 2 correspond to the when branches in fromJson, so reordering these names means
     * reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerSuggestionListSnaphot", "sortingWrapper", "maxChunkSizeForDetailRequest")
    
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "partnerSuggestionListSnaphot")
    
    private val sortingWrapperAdapter: JsonAdapter<SortingWrapper> = moshi.adapter(SortingWrapper::class.java, emptySet(), "sortingWrapper")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxChunkSizeForDetailRequest")
    
    @Volatile private var constructorRef: Constructor<SnapshotListResponseWrapper>? = null
    
    override fun toString(): String = StringBuilder(49).append("GeneratedJsonAdapter(").append("SnapshotListResponseWrapper").append(')').toString()
    
    override fun fromJson(reader: JsonReader): SnapshotListResponseWrapper {
        var partnerSuggestionListSnaphot: List<String>? = null
        var sortingWrapper: SortingWrapper? = null
        // Holds 0 until the key is read. When the key is absent, this 0 is still passed to the
        // reflective constructor, but it is ignored there because bit 2 of the mask stays set.
        var maxChunkSizeForDetailRequest: Int = 0
        // Only bit 2, belonging to the third parameter, is ever cleared: reading the key turns -1
        // into 0xFFFFFFFB.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partnerSuggestionListSnaphot = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerSuggestionListSnaphot", "partnerSuggestionListSnaphot", reader)
                }
                1 -> {
                    sortingWrapper = sortingWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortingWrapper", "sortingWrapper", reader)
                }
                2 -> {
                    // A JSON null throws here rather than falling back to the default; only an
                    // absent key reaches the default.
                    maxChunkSizeForDetailRequest = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxChunkSizeForDetailRequest", "maxChunkSizeForDetailRequest", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the key was read, since no other bit is touched. Input without
        // maxChunkSizeForDetailRequest leaves -1 and takes the reflective path.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return SnapshotListResponseWrapper(
                partnerSuggestionListSnaphot = partnerSuggestionListSnaphot ?: throw Util.missingProperty("partnerSuggestionListSnaphot", "partnerSuggestionListSnaphot", reader),
                sortingWrapper = sortingWrapper ?: throw Util.missingProperty("sortingWrapper", "sortingWrapper", reader),
                maxChunkSizeForDetailRequest = maxChunkSizeForDetailRequest
            )
        }
        // maxChunkSizeForDetailRequest was absent: use the synthetic constructor that applies its default
        val localConstructor = constructorRef
        val localConstructorForMask = if (localConstructor == null) {
            // Arguments are the two object fields, the int field, then the int mask and the
            // marker; this order must match the newInstance call below.
            val constructor = SnapshotListResponseWrapper::class.java.getDeclaredConstructor(List::class.java, SortingWrapper::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor
        }
        else {
            localConstructor
        }
        // The required fields are checked with missingProperty before newInstance runs, so a
        // missing list or sortingWrapper fails the same way on both paths.
        return localConstructorForMask.newInstance(partnerSuggestionListSnaphot ?: throw Util.missingProperty("partnerSuggestionListSnaphot", "partnerSuggestionListSnaphot", reader), sortingWrapper ?: throw Util.missingProperty("sortingWrapper", "sortingWrapper", reader), maxChunkSizeForDetailRequest, mask0, null)
    }
    
    override fun toJson(writer: JsonWriter, value_: SnapshotListResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerSuggestionListSnaphot")
        listOfStringAdapter.toJson(writer, value_.partnerSuggestionListSnaphot)
        writer.name("sortingWrapper")
        sortingWrapperAdapter.toJson(writer, value_.sortingWrapper)
        writer.name("maxChunkSizeForDetailRequest")
        intAdapter.toJson(writer, value_.maxChunkSizeForDetailRequest)
        writer.endObject()
    }
}
