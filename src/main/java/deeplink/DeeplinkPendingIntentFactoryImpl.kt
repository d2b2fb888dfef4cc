/*
 * Builds deeplink pending intents from a nav deep-link builder that is created per activity. The
 * builder is configured with the arguments, graph, destination and main activity component, in
 * that order, before the intent is made.
 */
package deeplink

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import androidx.annotation.IdRes
import navigation.NavDeepLinkBuilderProvider

class DeeplinkPendingIntentFactoryImpl(
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderProvider,
    private val mainActivityClass: Class<out Activity>,
    private val flags: Int
): DeeplinkPendingIntentFactory {

    /**
     * The constructor's flags value is what is passed to setGraph. The destination ID comes from
     * the caller.
     */
    override fun createPendingIntent(activity: Activity, @IdRes deepLinkDestinationId: Int, args: Bundle): PendingIntent {
        return navDeepLinkBuilderProvider.create(activity)
            .setArguments(args)
            .setGraph(flags)
            .setDestination(deepLinkDestinationId)
            .setComponentName(mainActivityClass)
            .createPendingIntent()
    }
}
