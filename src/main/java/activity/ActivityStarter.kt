/*
 * Starts the given intent from the passed context without adding any flags.
 */
package activity

import android.content.Context
import android.content.Intent

/**
 * Starts a screen from any context.
 */
object ActivityStarter {
    fun start(context: Context, intent: Intent) {
        context.startActivity(intent)
    }
}
