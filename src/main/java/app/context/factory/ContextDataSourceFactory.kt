/*
 * Builds a ContextDataSource bound to the context it is given.
 */
package app.context.factory

import android.content.Context
import datasource.ContextDataSource

interface ContextDataSourceFactory {
    fun create(context: Context): ContextDataSource
}
