/*
 * Builds the Intent that starts device verification authentication from a Context.
 */
package deviceverification

import android.content.Context
import android.content.Intent

interface DeviceVerificationAuthIntentFactory {
    fun createIntent(context: Context): Intent
}
