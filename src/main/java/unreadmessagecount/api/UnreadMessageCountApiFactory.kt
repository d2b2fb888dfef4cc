/*
 * Builds the Retrofit-backed UnreadMessageCountApi, taking its base URL and converters from the
 * supplied Retrofit instance.
 */
package unreadmessagecount.api

import de.bravivan.messenger.unreadmessagecount.data.remote.api.UnreadMessageCountApi
import retrofit2.Retrofit

class UnreadMessageCountApiFactory {
    fun createApi(retrofit: Retrofit): UnreadMessageCountApi = retrofit.create(UnreadMessageCountApi::class.java)
}
