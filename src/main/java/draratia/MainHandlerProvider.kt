/*
 * Supplies a new Handler on the main looper, so work posted to it runs on the UI thread.
 */
package draratia

import android.os.Handler
import android.os.Looper

class MainHandlerProvider {

    fun getMainHandler() = Handler(Looper.getMainLooper())
}
