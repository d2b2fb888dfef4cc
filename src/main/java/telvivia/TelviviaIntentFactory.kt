package telvivia

import android.content.Intent

interface TelviviaIntentFactory {
    /**
     * Builds the intent that hands a Telvivia deeplink to whatever app can open it.
     */
    fun createTelviviaIntent(telviviaDeeplink: String): Intent
}
