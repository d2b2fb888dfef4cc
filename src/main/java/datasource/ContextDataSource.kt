/*
 * Holds one context; the private constructor forces callers through create, which stores the
 * application context of whatever context is passed.
 */
package datasource

import android.content.Context

/**
 * Gives access to the application context, never to an activity's.
 */
class ContextDataSource private constructor(val context: Context) {

    companion object {
        fun create(context: Context): ContextDataSource = ContextDataSource(context.applicationContext)
    }
}
