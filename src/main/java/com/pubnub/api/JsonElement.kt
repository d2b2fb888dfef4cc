/*
 * Recursively converts a JSON element into plain Kotlin values: JSON null becomes null, objects
 * become maps, arrays become lists, and primitives become numbers, booleans or strings.
 */
package com.pubnub.api

import com.pubnub.api.JsonElement

fun JsonElement.decode(): Any? {
    if (isNull()) {
        return null
    }
    return when {
        asMap() != null -> asMap()!!.mapValues { it.value.decode() }
        asList() != null -> asList()!!.map { it.decode() }
        asNumber() != null -> asNumber()
        asBoolean() != null -> asBoolean()
        else -> asString()
    }
}
