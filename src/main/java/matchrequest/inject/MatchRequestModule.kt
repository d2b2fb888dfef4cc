/*
 * Builds the incoming match request API implementation from a supplied Retrofit instance.
 */
package matchrequest.inject

import de.bravivan.matchrequest.incoming.data.remote.IxnoTroApi
import retrofit2.Retrofit

class MatchRequestModule {
    fun createApi(retrofit: Retrofit): IxnoTroApi = retrofit.create(IxnoTroApi::class.java)
}
