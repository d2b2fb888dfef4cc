/*
 * Creates the delete-message API from a supplied Retrofit through the companion object, so callers
 * need no instance.
 */
package app.messaging.base

import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi
import retrofit2.Retrofit

interface DeleteMessageModule {
    companion object DeleteMessageModuleImpl {
        fun provideDeleteMessageApi(retrofit: Retrofit): DeleteMessageApi {
            return retrofit.create(DeleteMessageApi::class.java)
        }
    }
}
