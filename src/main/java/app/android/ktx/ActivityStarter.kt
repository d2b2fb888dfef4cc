/*
 * Starts an activity and returns false instead of crashing when ActivityNotFoundException says no
 * activity handles the intent.
 */
package app.android.ktx

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

fun Context.tryStartActivity(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
