/*
 * Each method wraps one Intent constructor, so callers can get their intents from an injected
 * instance instead.
 */
package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds intents, so classes that start screens or post notifications do not create them inline.
 */
class IntentProvider {

    fun createIntent(context: Context, clazz: Class<*>): Intent = Intent(context, clazz)

    /**
     * Builds the same explicit intent as createIntent with a context and a class.
     */
    fun create(context: Context, clazz: Class<*>): Intent = Intent(context, clazz)

    fun createIntent(action: String): Intent = Intent(action)

    fun createIntent(action: String, uri: Uri): Intent = Intent(action, uri)
}
