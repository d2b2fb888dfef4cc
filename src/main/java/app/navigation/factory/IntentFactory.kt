/*
 * Declares a contract that builds an Intent from a Context.
 */
package app.navigation.factory

import android.content.Context
import android.content.Intent

interface IntentFactory {
    fun createIntent(context: Context): Intent
}
