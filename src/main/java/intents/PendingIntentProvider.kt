/*
 * Wraps PendingIntent.getActivity so callers get activity pending intents from an injected
 * instance.
 */
package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Builds activity pending intents (written from ConversationNotificationRequestFactory, its caller).
 */
class PendingIntentProvider {
    /**
     * The flags pass through unchanged; the request code tells apart pending intents whose intents
     * are otherwise equal.
     */
    fun create(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, flags)
}
