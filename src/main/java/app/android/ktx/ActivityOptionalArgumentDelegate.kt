/*
 * Nullable counterpart of ActivityArgumentDelegate that does the same intent extra lookup and
 * write, but T has no non-null bound, so a missing extras bundle or key reads as null. Writing
 * still creates an intent from intentProvider when the activity has none, and the value goes
 * through putIntentValue.
 */
package app.android.ktx

import android.app.Activity
import intent.IntentProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityOptionalArgumentDelegate<T>(
    private val intentProvider: IntentProvider = IntentProvider(),
    private val argumentKey: String? = null
) : ReadWriteProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>) =
        thisRef.intent.extras?.get(argumentKey ?: property.name) as T

    @Suppress("HardCodedStringLiteral")
    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        val intent = thisRef.intent ?: intentProvider().also { thisRef.intent = it }
        intent.putIntentValue(argumentKey ?: property.name, value)
    }
}
