/*
 * Reads and writes ContactResponse as a JSON object with a required int age, five string fields
 * and an optional previewPictureURL that has a constructor default. fromJson collects each known
 * key into a local and rejects explicit nulls immediately. After the object closes, it checks the
 * required values. A bit mask records whether previewPictureURL was seen: if so, the normal
 * constructor is called. Otherwise the class's synthetic default-argument constructor is found by
 * reflection, cached in constructorRef and invoked with the mask, so Kotlin supplies the default.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ContactResponseJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<ContactResponse>() {
    /**
     * Option indices 0 to 5 follow this order and are the case labels in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "chiffre", "contactStatus", "displayName", "gender", "previewPictureURL")

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "age")

    /**
     * One non-null String adapter is shared by all five string properties.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<ContactResponse>? = null

    override fun toString(): String {
        val s = StringBuilder(37).append("GeneratedJsonAdapter(").append("ContactResponse").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): ContactResponse {
        var age: Int? = null
        var chiffre: String? = null
        var contactStatus: String? = null
        var displayName: String? = null
        var gender: String? = null
        var previewPictureURL: String? = null
        reader.beginObject()
        // -1 has every bit set, marking each defaultable parameter as not supplied. Only bit 5
        // (value 32), for previewPictureURL at parameter index 5, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    age = this.intAdapter.fromJson(reader)
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                }
                1 -> {
                    chiffre = this.stringAdapter.fromJson(reader)
                    if (chiffre == null) {
                        throw Util.unexpectedNull("chiffre", "chiffre", reader)
                    }
                }
                2 -> {
                    contactStatus = this.stringAdapter.fromJson(reader)
                    if (contactStatus == null) {
                        throw Util.unexpectedNull("contactStatus", "contactStatus", reader)
                    }
                }
                3 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                4 -> {
                    gender = this.stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                5 -> {
                    previewPictureURL = this.stringAdapter.fromJson(reader)
                    if (previewPictureURL == null) {
                        throw Util.unexpectedNull("previewPictureURL", "previewPictureURL", reader)
                    }
                    // -33 is ~32, so this clears bit 5: -1 and -33 gives -33, the value tested
                    // after the loop.
                    mask0 = mask0 and -33
                }
            }
        }
        reader.endObject()
        // previewPictureURL was read, so the primary constructor can be used directly
        if (mask0 == -33) {
            if (age == null) {
                throw Util.missingProperty("age", "age", reader)
            }
            val age_ = age
            if (chiffre == null) {
                throw Util.missingProperty("chiffre", "chiffre", reader)
            }
            if (contactStatus == null) {
                throw Util.missingProperty("contactStatus", "contactStatus", reader)
            }
            if (displayName == null) {
                throw Util.missingProperty("displayName", "displayName", reader)
            }
            if (gender == null) {
                throw Util.missingProperty("gender", "gender", reader)
            }
            // The cast holds because mask0 equals -33 only after the previewPictureURL branch
            // stored a non-null string.
            return ContactResponse(age_, chiffre, contactStatus, displayName, gender, previewPictureURL as String)
        }
        // Otherwise the synthetic constructor fills in the default for the missing parameter
        var localConstructor: java.lang.reflect.Constructor<ContactResponse>? = this.constructorRef
        if (localConstructor == null) {
            val responseClass = ContactResponse::class.java
            // There are eight slots: the six properties in declaration order, then the int mask
            // and the DefaultConstructorMarker that Kotlin adds to a constructor with default
            // arguments.
            val parameterTypes = arrayOfNulls<Class<*>>(8)
            parameterTypes[0] = Int::class.javaPrimitiveType!!
            val stringClass = String::class.java
            parameterTypes[1] = stringClass
            parameterTypes[2] = stringClass
            parameterTypes[3] = stringClass
            parameterTypes[4] = stringClass
            parameterTypes[5] = stringClass
            parameterTypes[6] = Int::class.javaPrimitiveType!!
            val constructorMarker = Util.DEFAULT_CONSTRUCTOR_MARKER
            parameterTypes[7] = constructorMarker
            // getDeclaredConstructor throws NoSuchMethodException if no constructor has exactly
            // these parameter types.
            localConstructor = responseClass.getDeclaredConstructor(*parameterTypes)
            this.constructorRef = localConstructor
        }
        val args = arrayOfNulls<Any>(8)
        // Required fields are checked in declaration order, so when both age and gender are
        // missing only age is reported.
        if (age == null) {
            throw Util.missingProperty("age", "age", reader)
        }
        args[0] = age
        if (chiffre == null) {
            throw Util.missingProperty("chiffre", "chiffre", reader)
        }
        args[1] = chiffre
        if (contactStatus == null) {
            throw Util.missingProperty("contactStatus", "contactStatus", reader)
        }
        args[2] = contactStatus
        if (displayName == null) {
            throw Util.missingProperty("displayName", "displayName", reader)
        }
        args[3] = displayName
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", reader)
        }
        args[4] = gender
        // This is null when the key was absent; bit 5 still set in mask0 tells the constructor to
        // ignore this slot and use the declared default.
        args[5] = previewPictureURL
        args[6] = mask0
        // The marker parameter only distinguishes the signature and is passed as null.
        args[7] = null
        val instance = localConstructor.newInstance(*args)
        return instance as ContactResponse
    }

    override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        // Every property is written, previewPictureURL included, so output always has all six keys
        // in this order.
        this.intAdapter.toJson(writer, value_.age)
        writer.name("chiffre")
        this.stringAdapter.toJson(writer, value_.chiffre)
        writer.name("contactStatus")
        this.stringAdapter.toJson(writer, value_.contactStatus)
        writer.name("displayName")
        this.stringAdapter.toJson(writer, value_.displayName)
        writer.name("gender")
        this.stringAdapter.toJson(writer, value_.gender)
        writer.name("previewPictureURL")
        this.stringAdapter.toJson(writer, value_.previewPictureURL)
        writer.endObject()
    }
}
