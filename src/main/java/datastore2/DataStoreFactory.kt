/*
 * Implements ContextDataSourceFactory by passing each given Context to ContextDataSource.create
 * and returning the data source it builds.
 */
package datastore2

import android.content.Context

import app.context.factory.ContextDataSourceFactory

import datasource.ContextDataSource

class DataStoreFactory : ContextDataSourceFactory {
    override fun create(context: Context): ContextDataSource {
        return ContextDataSource.create(context)
    }
}
