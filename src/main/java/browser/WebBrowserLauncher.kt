package browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address outside the app.
 */
class WebBrowserLauncher(
    private val webBrowserIntentFactory: WebBrowserIntentFactory,
) {
    /**
     * A context that is not an activity needs a new task to start the browser.
     */
    fun launch(url: String, context: Context) {
        val intent = webBrowserIntentFactory.createIntent(Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
