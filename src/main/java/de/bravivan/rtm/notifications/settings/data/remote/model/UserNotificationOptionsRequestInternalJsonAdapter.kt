/*
 * Converts UserNotificationOptionsRequestInternal to and from a JSON object of five boolean fields
 * with Moshi. Unlike an adapter with defaults, it requires every field. An explicit null throws
 * unexpectedNull as soon as it is read, and a field still missing after the whole object has been
 * read throws missingProperty. toJson writes all five fields in the same order as the options
 * table.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class UserNotificationOptionsRequestInternalJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotificationOptionsRequestInternal>() {
   /**
    * A name's position here is the index selectName returns, so this order must match the branches
    * 0 to 4 in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("marketing", "messageReceived", "newVisitor",
      "guidanceActivity", "briveTro")

   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "marketing")

   public override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("UserNotificationOptionsRequestInternal").append(')') }

   public override fun fromJson(reader: JsonReader): UserNotificationOptionsRequestInternal {
      // null marks a field not yet seen; the constructor call below relies on that.
      var result0: Boolean? = null
      var result1: Boolean? = null
      var result2: Boolean? = null
      var result3: Boolean? = null
      var result4: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Unknown names are skipped with their values, so extra fields do not fail parsing.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               result0 = this.booleanAdapter.fromJson(reader)
               // JSON null is rejected here. A repeated key overwrites the earlier value.
               if (result0 == null) {
                  throw JsonUtil.unexpectedNull("marketing", "marketing", reader)
               }

            }
            1 -> {
               result1 = this.booleanAdapter.fromJson(reader)
               if (result1 == null) {
                  throw JsonUtil.unexpectedNull("messageReceived", "messageReceived", reader)
               }

            }
            2 -> {
               result2 = this.booleanAdapter.fromJson(reader)
               if (result2 == null) {
                  throw JsonUtil.unexpectedNull("newVisitor", "newVisitor", reader)
               }

            }
            3 -> {
               result3 = this.booleanAdapter.fromJson(reader)
               if (result3 == null) {
                  throw JsonUtil.unexpectedNull("guidanceActivity", "guidanceActivity", reader)
               }

            }
            4 -> {
               result4 = this.booleanAdapter.fromJson(reader)
               if (result4 == null) {
                  throw JsonUtil.unexpectedNull("briveTro", "briveTro",
                     reader)
               }

            }
            else -> Unit
         }
      }
      reader.endObject()
      // Arguments are checked in order, so the first missing field is the one reported. For
      // {"marketing":true}, marketing passes and messageReceived throws missingProperty.
      return UserNotificationOptionsRequestInternal(
              marketing = result0 ?: throw JsonUtil.missingProperty("marketing", "marketing",
         reader),
              messageReceived = result1 ?: throw JsonUtil.missingProperty("messageReceived",
         "messageReceived", reader),
              newVisitor = result2 ?: throw JsonUtil.missingProperty("newVisitor",
         "newVisitor", reader),
              guidanceActivity = result3 ?: throw JsonUtil.missingProperty("guidanceActivity",
         "guidanceActivity", reader),
              briveTro = result4 ?: throw JsonUtil.missingProperty("briveTro",
         "briveTro", reader))
   }

   public override fun toJson(writer: JsonWriter, value_: UserNotificationOptionsRequestInternal?) {
      // A null value fails at once; callers that need null must use nullSafe.
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // All five fields are always written, so the object this adapter reads back is complete.
      writer.beginObject()
      writer.name("marketing")
      this.booleanAdapter.toJson(writer, value_.marketing)
      writer.name("messageReceived")
      this.booleanAdapter.toJson(writer, value_.messageReceived)
      writer.name("newVisitor")
      this.booleanAdapter.toJson(writer, value_.newVisitor)
      writer.name("guidanceActivity")
      this.booleanAdapter.toJson(writer, value_.guidanceActivity)
      writer.name("briveTro")
      this.booleanAdapter.toJson(writer, value_.briveTro)
      writer.endObject()
   }
}
