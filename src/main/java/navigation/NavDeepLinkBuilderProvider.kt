/*
 * Each create call returns a new builder bound to the given context, and nothing is cached.
 */
package navigation

import android.content.Context
import androidx.navigation.NavDeepLinkBuilder

/**
 * Creates deep link builders, so classes that build pending intents do not construct them directly.
 */
class NavDeepLinkBuilderProvider {
    fun create(context: Context): NavDeepLinkBuilder = NavDeepLinkBuilder(context)
}
