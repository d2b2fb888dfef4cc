package serialization

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** JsonSerializer for plain Java classes (such as NotificationMessage) that have no kotlinx serializer. */
class GsonJsonSerializer(private val gson: Gson = Gson()) : JsonSerializer {
    override fun <T : Any> deserialize(json: String, cls: Class<T>): T? =
        try {
            gson.fromJson(json, cls)
        } catch (e: JsonParseException) {
            throw JsonDeserializationException(e.message, e)
        }

    override fun <T : Any> serialize(value: T): String = gson.toJson(value)
}
