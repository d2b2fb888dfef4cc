/*
 * Converts UserNotificationOptionsEntity to and from a JSON object of five boolean fields with
 * Moshi. fromJson matches names against the options table, skips unknown names and clears one bit
 * of mask0 for each field it reads. If all five fields were read it calls the primary constructor.
 * Otherwise it calls a reflective constructor that also takes the mask, and caches that
 * constructor in constructorRef after the first lookup. toJson always writes all five fields, in
 * the same order as the options table.
 */
package de.bravivan.rtm.notifications.settings.data.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import util.JsonUtil

import java.lang.reflect.Constructor

class UserNotificationOptionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotificationOptionsEntity>() {
   /**
    * Cached reflective constructor for inputs that lack some field. Volatile makes a stored value
    * visible to other threads; a race costs only a repeated lookup.
    */
   @Volatile
   private var constructorRef: Constructor<UserNotificationOptionsEntity>? = null

   /**
    * Each name's position is the index that selectName returns, so this order must match the
    * branches 0 to 4 in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("marketing", "messageReceived", "newVisitor",
      "guidanceActivity", "briveTro")

   /**
    * One Boolean adapter is shared by all five fields.
    */
   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "marketing")

   public override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("UserNotificationOptionsEntity").append(')') }

   public override fun fromJson(reader: JsonReader): UserNotificationOptionsEntity {
      // Results start as false rather than null. A missing field still passes a primitive false
      // into the reflective constructor, and its mask bit tells the constructor to ignore that
      // value.
      var result0: Boolean? = false
      var result1: Boolean? = false
      var result2: Boolean? = false
      var result3: Boolean? = false
      var result4: Boolean? = false
      // Each bit still set marks a property that was absent and falls back to its default value
      var mask0: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Unknown names are skipped together with their values, so extra fields in stored
               // JSON do not fail parsing.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               result0 = this.booleanAdapter.fromJson(reader)
               // An explicit JSON null is rejected rather than treated as absent.
               if (result0 == null) {
                  throw JsonUtil.unexpectedNull("marketing", "marketing", reader)
               }

               // Clears bit 0, so mask0 goes from -1 (0xFFFFFFFF) to 0xFFFFFFFE. A repeated key
               // clears the same bit again, and its later value overwrites the earlier one.
               mask0 = mask0 and 0x1.inv()
            }
            1 -> {
               result1 = this.booleanAdapter.fromJson(reader)
               if (result1 == null) {
                  throw JsonUtil.unexpectedNull("messageReceived", "messageReceived", reader)
               }

               mask0 = mask0 and 0x2.inv()
            }
            2 -> {
               result2 = this.booleanAdapter.fromJson(reader)
               if (result2 == null) {
                  throw JsonUtil.unexpectedNull("newVisitor", "newVisitor", reader)
               }

               mask0 = mask0 and 0x4.inv()
            }
            3 -> {
               result3 = this.booleanAdapter.fromJson(reader)
               if (result3 == null) {
                  throw JsonUtil.unexpectedNull("guidanceActivity", "guidanceActivity", reader)
               }

               mask0 = mask0 and 0x8.inv()
            }
            4 -> {
               result4 = this.booleanAdapter.fromJson(reader)
               if (result4 == null) {
                  throw JsonUtil.unexpectedNull("briveTro", "briveTro", reader)
               }

               mask0 = mask0 and 0x10.inv()
            }
            else -> Unit
         }
      }
      reader.endObject()
      // 0xFFFFFFE0 has the low five bits clear, so every field was read. Input with only marketing
      // and newVisitor leaves 0xFFFFFFFA and takes the reflective path below.
      if (mask0 == 0xffffffe0.toInt()) {
         // The !! operators cannot fail here, because each value was checked non-null when read
         // and all five were read.
         return UserNotificationOptionsEntity(marketing = result0!!, messageReceived = result1!!,
            newVisitor = result2!!, guidanceActivity = result3!!, briveTro = result4!!)
      }
      var localConstructor: Constructor<UserNotificationOptionsEntity>? = this.constructorRef
      if (localConstructor == null) {
         // The lookup needs exactly these parameter types: five primitive booleans, an Int mask
         // and the marker type.
         localConstructor =
               UserNotificationOptionsEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
         this.constructorRef = localConstructor
      }

      // null is passed for the marker parameter.
      return localConstructor.newInstance(result0, result1, result2, result3, result4, mask0,
         null)
   }

   /**
    * A null value fails at once; only the nullSafe wrapper accepts null.
    */
   public override fun toJson(writer: JsonWriter, value_: UserNotificationOptionsEntity?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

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
