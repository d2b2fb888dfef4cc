/*
 * Turns one supplied Retrofit into the post-message and send-like API proxies, creating a fresh
 * proxy on each call, with that Retrofit's base URL and converters applying to both.
 */
package app.messaging.base

import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import de.bravivan.messaging.base.data.remote.api.SendLikeApi
import retrofit2.Retrofit

/**
 * Provides retrofit api instances for messaging.
 */
class MessagingApiModule {

    fun providePostMessageApi(retrofit: Retrofit) : PostMessageApi {
        return retrofit.create(PostMessageApi::class.java)
    }

    fun provideSendLikeApi(retrofit: Retrofit): SendLikeApi {
        return retrofit.create(SendLikeApi::class.java)
    }

}
