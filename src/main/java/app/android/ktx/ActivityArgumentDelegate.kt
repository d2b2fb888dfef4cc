/*
 * Delegate that writes an activity argument into the intent extras and reads it back, keyed by
 * argumentKey or, if that is null, by the property name. Writing first creates and attaches an
 * intent from intentProvider when the activity has none.
 */
package app.android.ktx

import android.app.Activity
import intent.IntentProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityArgumentDelegate<T : Any>(
    private val intentProvider: IntentProvider = IntentProvider(),
    private val argumentKey: String? = null
) : ReadWriteProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST", "MaxLineLength")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val key = argumentKey ?: property.name

        return thisRef.intent.extras?.get(key) as T
    }

    @Suppress("HardCodedStringLiteral")
    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        val intent = thisRef.intent ?: intentProvider().also { thisRef.intent = it }
        intent.putIntentValue(argumentKey ?: property.name, value)
    }
}
