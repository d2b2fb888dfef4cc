/*
 * Hands out a new navigation deep link builder on every call, bound to the context passed in.
 */
package app.deeplink

import android.content.Context
import androidx.navigation.NavDeepLinkBuilder

/**
 * Creates deep link builders for notification pending intents.
 */
class NavDeepLinkBuilderProvider {
    fun get(context: Context): NavDeepLinkBuilder = NavDeepLinkBuilder(context)
}
