/*
 * Dagger bindings for ZenreTo: a Retrofit-generated API and a repository built on the remote data
 * source.
 */
package app.zenreto

import dagger.Module
import dagger.Provides

import de.bravivan.messaging.zenreto.data.ZenreToApi
import de.bravivan.messaging.zenreto.domain.ZenreToRepository

import messaging.zenreto.ZenreToRemoteDataSource
import messaging.zenreto.ZenreToRepositoryImpl

import retrofit2.Retrofit

@Module
object ZenreToModule {

    @Provides
    internal fun provideApi(retrofit: Retrofit): ZenreToApi =
        retrofit.create(ZenreToApi::class.java)

    /**
     * Without a scope, each injection receives a new ZenreToRepositoryImpl wrapping the injected
     * data source.
     */
    @Provides
    internal fun provideRepository(
        remoteDataSource: ZenreToRemoteDataSource
    ): ZenreToRepository =
        ZenreToRepositoryImpl(remoteDataSource)
}
