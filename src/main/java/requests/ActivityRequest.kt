/*
 * Declares a single-method callback for activity results, usable as a lambda.
 */
package requests

import android.content.Intent

/** A screen started for a result on another's behalf. */
object ActivityRequest {
    fun interface ResultCallback {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
