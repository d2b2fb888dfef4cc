/*
 * Forwards a profile visit to the server through ProfileVisitsApi in one suspending call and holds
 * no state, so each call goes straight to the API.
 */
package visitsremote

import de.bravivan.partner.visits.data.remote.ProfileVisitsApi

/**
 * Written from its caller (elvidex.ElviDexRepositoryImpl): the visit goes to the server under the
 * visited profile's chiffre, the first argument (the profile screen passes the shown partner's id
 * first, the place of the visit second); the server knows the visitor from the session.
 */
class ProfileVisitsRemoteDataSource(private val profileVisitsApi: ProfileVisitsApi) {
    suspend fun addProfileVisit(visitorId: String, profileId: String) {
        profileVisitsApi.addProfileVisit(visitorId)
    }
}
