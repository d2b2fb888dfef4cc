/*
 * Builds the OwnerLocationApi Retrofit service from a Retrofit instance supplied by the caller.
 */
package app.ownerlocation

import de.bravivan.ownerlocation.data.api.OwnerLocationApi
import retrofit2.Retrofit
import retrofit2.create

class OwnerLocationApiFactory {
    fun createOwnerLocationApi(retrofit: Retrofit): OwnerLocationApi = retrofit.create()
}
