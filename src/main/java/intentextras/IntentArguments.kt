/*
 * Property delegates that read an activity's intent extras every time the property is read,
 * because ReadOnlyProperty stores nothing between reads.
 */
package intentextras

import android.app.Activity
import kotlin.properties.ReadOnlyProperty

/**
 * A required extra of the activity's intent, read under [key] on first access.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> argument(key: String): ReadOnlyProperty<Activity, T> = ReadOnlyProperty { activity, _ ->
    val extras = activity.intent.extras
    // A missing bundle or a missing key fails with IllegalStateException naming the key.
    check(extras != null && extras.containsKey(key)) { "Required intent extra \"$key\" is missing" }
    // The unchecked cast is erased at runtime, so a wrong type shows up as ClassCastException only
    // where the value is used.
    extras.get(key) as T
}

/**
 * An optional extra of the activity's intent: null when the intent has none under [key].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> optionalArgument(key: String): ReadOnlyProperty<Activity, T?> = ReadOnlyProperty { activity, _ ->
    activity.intent.extras?.get(key) as T?
}

/**
 * Lets the intent's extras read the activity's own parcelable classes.
 */
fun Activity.bindArguments() {
    // Sets the class loader used to unmarshal the extras, so the activity's own classes can be
    // found.
    intent.setExtrasClassLoader(javaClass.classLoader)
}
