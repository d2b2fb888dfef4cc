package de.bravivan.removepartner.data.remote

import Mn.f
import On.a
import de.bravivan.network.common.models.ApiError
import lA.b
import lA.s

/**
 * Remote call that removes a partner identified by its chiffre, answering with no body or an
 * ApiError.
 */
interface RemovePartnerApi {

    @f
    @b("/user/profile/{chiffre}")
    suspend fun removePartner(@s("chiffre") chiffre: String): a<Unit, ApiError>
}
