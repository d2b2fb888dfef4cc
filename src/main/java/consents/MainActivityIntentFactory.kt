/*
 * Builds the Intent that ConsentsNavigatorImpl starts for the LOGIN source.
 */
package consents

import android.content.Context
import android.content.Intent

internal interface MainActivityIntentFactory {
    fun createIntent(context: Context): Intent
}
