/*
 * Contract for building the intent that opens a given link URI.
 */
package de.bravivan.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri

interface DeeplinkIntentFactory {
    fun createDeeplinkIntent(context: Context, uri: Uri): Intent
}
