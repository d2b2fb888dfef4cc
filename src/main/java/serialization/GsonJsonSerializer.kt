/*
 * Delegates both directions to one Gson instance, which is a fresh default one unless another is
 * passed in.
 */
package serialization

import com.google.gson.Gson

/** JsonSerializer for plain Java classes (such as NotificationMessage) that have no kotlinx serializer. */
class GsonJsonSerializer(private val gson: Gson = Gson()) : JsonSerializer {
    override fun <T : Any> deserialize(json: String, cls: Class<T>): T? = gson.fromJson(json, cls)

    override fun <T : Any> serialize(value: T): String = gson.toJson(value)
}
