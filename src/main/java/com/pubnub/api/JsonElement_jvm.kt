/*
 * Implements the nullable JsonElement accessors with Gson. Each accessor checks the element's kind
 * first and returns null when it does not match, where the Gson getter would throw. decode relies
 * on this to pick a branch. createJsonElement goes the other way and builds an element tree from
 * any value.
 */
package com.pubnub.api

import com.pubnub.api.JsonElement

import com.google.gson.GsonBuilder

fun JsonElement.isNull(): Boolean {
    return this.isJsonNull
}
fun JsonElement.asBoolean(): Boolean? {
    return if (this.isJsonPrimitive && this.asJsonPrimitive.isBoolean) {
        // Gson's member getter takes precedence over this extension of the same name, so this
        // reads the stored value and does not recurse.
        this.asBoolean
    } else {
        null
    }
}

fun JsonElement.asNumber(): Number? {
    return if (this.isJsonPrimitive && this.asJsonPrimitive.isNumber) {
        this.asNumber
    } else {
        null
    }
}
fun JsonElement.asDouble(): Double? {
    return if (this.isJsonPrimitive && this.asJsonPrimitive.isNumber) {
        this.asDouble
    } else {
        null
    }
}
fun JsonElement.asLong(): Long? {
    return if (this.isJsonPrimitive && this.asJsonPrimitive.isNumber) {
        this.asLong
    } else {
        null
    }
}

fun JsonElement.asString(): String? {
    return if (this.isJsonPrimitive && this.asJsonPrimitive.isString) {
        this.asString
    } else {
        null
    }
}
fun JsonElement.asMap(): Map<String, JsonElement>? {
    // Returns a map view of the JSON object's members, keyed by field name.
    return if (this.isJsonObject) this.asJsonObject.asMap() else null
}

fun JsonElement.asList(): List<JsonElement>? {
    return if (this.isJsonArray) this.asJsonArray.asList() else null
}

fun createJsonElement(value: Any?): JsonElement {
    // serializeNulls keeps null fields and map entries as JSON null rather than dropping them. A
    // new Gson instance is built on every call.
    return GsonBuilder().serializeNulls().create().toJsonTree(value)
}
