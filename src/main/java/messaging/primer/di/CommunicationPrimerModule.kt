/*
 * Builds the CommunicationPrimerApi implementation from a supplied Retrofit instance, using
 * Retrofit's reified create extension.
 */
package messaging.primer.di

import de.bravivan.messaging.primer.data.api.CommunicationPrimerApi
import retrofit2.Retrofit
import retrofit2.create

class CommunicationPrimerModule {
    fun provideCommunicationPrimerApi(retrofit: Retrofit): CommunicationPrimerApi =
        retrofit.create()
}
