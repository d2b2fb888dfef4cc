/*
 * A single method that supplies an Android Context on demand.
 */
package id

import android.content.Context

/**
 * Hands out the context to build intents with.
 */
interface ContextProvider {
    fun getContext(): Context
}
