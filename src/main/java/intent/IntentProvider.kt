/*
 * Each method returns a new Intent, either from the matching Intent constructor or from
 * Intent.createChooser.
 */
package intent

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Creates intents, so callers can build them without calling the Intent constructors directly.
 */
class IntentProvider {

    operator fun invoke(): Intent = Intent()

    /**
     * create and the one-argument createIntent build the same action-only intent.
     */
    fun create(action: String): Intent = Intent(action)

    fun createIntent(action: String): Intent = Intent(action)

    fun createIntent(action: String, uri: Uri?): Intent = Intent(action, uri)

    fun createIntent(context: Context, activityClass: Class<*>): Intent = Intent(context, activityClass)

    /**
     * A null title leaves the chooser without a custom title.
     */
    fun createChooser(target: Intent, title: CharSequence? = null): Intent = Intent.createChooser(target, title)
}
