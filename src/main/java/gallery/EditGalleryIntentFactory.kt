/*
 * Builds the Intent that starts the main activity on the main graph's gallery destination, with
 * the given bundle as that destination's arguments.
 */
package gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import app.R
import de.bravivan.app.main.view.MainActivity
import profilenavigation.OwnProfileTabId

/** Opens the gallery editor, a destination of the main screen's graph, with [args] as its arguments. */
class EditGalleryIntentFactory {
    fun create(context: Context, args: Bundle): Intent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.main_navigation)
        .setDestination(OwnProfileTabId.GALLERY)
        .setArguments(args)
        .setComponentName(MainActivity::class.java)
        .createTaskStackBuilder()
        .editIntentAt(0)!!
}
