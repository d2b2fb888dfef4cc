/*
 * A static accessor, callable from Java, for the extras an activity was started with.
 */
package extras

import android.app.Activity

/**
 * Reads the extras an activity was started with (written from the older own-profile editors'
 * calls).
 */
object ActivityExtras {
    /**
     * Null when there are no extras or the key is absent.
     */
    @JvmStatic
    fun getExtra(activity: Activity, key: String): Any? = activity.intent.extras?.get(key)
}
