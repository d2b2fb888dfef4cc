/*
 * Converts the UserNotificationOptionsRequest wrapper, a JSON object with a single
 * userNotificationOptions key, with Moshi. It passes the nested object to the adapter that Moshi
 * supplies for UserNotificationOptionsRequestInternal, so the five boolean fields are checked
 * there. The wrapper only enforces that the nested object is present and not null.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class UserNotificationOptionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotificationOptionsRequest>() {
   private val options: JsonReader.Options = JsonReader.Options.of("userNotificationOptions")

   /**
    * This adapter is obtained from Moshi at construction, so nested reading and writing follow
    * whatever adapter Moshi has for the internal type.
    */
   private val userNotificationOptionsRequestInternalAdapter: JsonAdapter<UserNotificationOptionsRequestInternal> = moshi.adapter(UserNotificationOptionsRequestInternal::class.java,
      emptySet(), "userNotificationOptions")

   public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("UserNotificationOptionsRequest").append(')') }

   public override fun fromJson(reader: JsonReader): UserNotificationOptionsRequest {
      var result0: UserNotificationOptionsRequestInternal? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               result0 = this.userNotificationOptionsRequestInternalAdapter.fromJson(reader)
               // An explicit null for the nested object is rejected; a repeated key keeps the last
               // value.
               if (result0 == null) {
                  throw JsonUtil.unexpectedNull("userNotificationOptions", "userNotificationOptions", reader)
               }

            }
            else -> Unit
         }
      }
      reader.endObject()
      // An object without userNotificationOptions, for example {}, throws missingProperty after
      // the whole object has been read.
      return UserNotificationOptionsRequest(userNotificationOptions =
              result0 ?: throw JsonUtil.missingProperty("userNotificationOptions", "userNotificationOptions",
         reader))
   }

   public override fun toJson(writer: JsonWriter, value_: UserNotificationOptionsRequest?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("userNotificationOptions")
      // The nested object is written by the internal adapter inside this wrapper's braces.
      this.userNotificationOptionsRequestInternalAdapter.toJson(writer, value_.userNotificationOptions)
      writer.endObject()
   }
}
