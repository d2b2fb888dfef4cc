/*
 * Stores a value in a Bundle by choosing the typed put method that matches its runtime type; null
 * becomes a null String, and an unsupported type throws IllegalStateException.
 */
package app.android.ktx

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * String is tested before CharSequence and Bundle before Parcelable, so each value reaches its
 * most specific put.
 */
fun <T> Bundle.putBundleValue(key: String, value: T) = when(value) {
    null -> putString(key, null)
    is Boolean -> putBoolean(key, value)
    is String -> putString(key, value)
    is Int -> putInt(key, value)
    is Short -> putShort(key, value)
    is Long -> putLong(key, value)
    is Byte -> putByte(key, value)
    is ByteArray -> putByteArray(key, value)
    is Char -> putChar(key, value)
    is CharArray -> putCharArray(key, value)
    is CharSequence -> putCharSequence(key, value)
    is Float -> putFloat(key, value)
    is Bundle -> putBundle(key, value)
    is Parcelable -> putParcelable(key, value)
    is Serializable -> putSerializable(key, value)
    else -> error("Type of property $key is not supported")
}
