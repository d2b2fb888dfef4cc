/*
 * Builds the pending intent with NavDeepLinkBuilder: MainActivity hosts the main graph, and the
 * builder places the graph's start destination beneath the profile destination on the back stack.
 */
package deeplink

import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import de.bravivan.app.main.view.MainActivity

/**
 * Not in the tree: written from its callers (the partner profile's and the conversation's
 * missing-photo guidance). The gallery editor takes the member's photos as its arguments, which
 * a link can't carry, so the link opens the own profile (without the bottom navigation, as the
 * profile guidance opens it), whose gallery opens the editor.
 */
class EditGalleryDeeplinkFactoryImpl : EditGalleryDeeplinkFactory {
    /**
     * The key showBottomNav must match the profile destination's argument name, or the flag does
     * not reach it.
     */
    override fun create(context: Context): PendingIntent =
        NavDeepLinkBuilder(context)
            .setGraph(app.R.navigation.main_navigation)
            .setDestination(app.R.id.myProfileFragment)
            .setArguments(bundleOf("showBottomNav" to false))
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
}
