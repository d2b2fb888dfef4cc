/*
 * Each call creates a new Handler on the main looper, so posted work runs on the main thread.
 */
package threading

import android.os.Handler
import android.os.Looper

/** Gives handlers on the main thread. */
class HandlerProvider {
    fun createHandler(): Handler = Handler(Looper.getMainLooper())
}
