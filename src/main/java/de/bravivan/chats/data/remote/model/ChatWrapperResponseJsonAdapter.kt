/*
 * Converts between ChatWrapperResponse and a JSON object with Moshi. The object's single known
 * key, contactResponse, holds the nested chat response, which is handed to the adapter Moshi
 * supplies for ChatResponse. Any other key is skipped.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatWrapperResponseJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<ChatWrapperResponse>() {
    /**
     * Reading matches keys against this prepared name list, so selectName returns 0 for
     * contactResponse and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactResponse")

    private val nullableChatResponseAdapter: com.squareup.moshi.JsonAdapter<ChatResponse?> = moshi.adapter(ChatResponse::class.java, emptySet(), "chatResponse")

    override fun toString(): String {
        // Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
        // closing parenthesis.
        val s = StringBuilder(41).append("GeneratedJsonAdapter(").append("ChatWrapperResponse").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): ChatWrapperResponse {
        var chatResponse: ChatResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val p0 = reader.selectName(this.options)
            if (p0 != -1) {
                if (p0 == 0) {
                    chatResponse = this.nullableChatResponseAdapter.fromJson(reader)
                } else {
                    continue
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // A missing or null contactResponse yields a wrapper holding null, and a repeated key
        // keeps the last value read.
        return ChatWrapperResponse(chatResponse)
    }

    override fun toJson(writer: JsonWriter, value_: ChatWrapperResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactResponse")
        this.nullableChatResponseAdapter.toJson(writer, value_.chatResponse)
        writer.endObject()
    }
}
