/*
 * Hands out a new Uri.Builder on each call, so UriHelper gets its builders through an injected
 * object.
 */
package net.oblafen

import android.net.Uri

class UriBuilderFactory {
    fun createBuilder(): Uri.Builder = Uri.Builder()
}
