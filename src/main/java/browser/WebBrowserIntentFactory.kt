package browser

import android.content.Intent
import android.net.Uri

/**
 * Intents that open a web address in the browser the user chose.
 */
class WebBrowserIntentFactory {
    fun createIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
