/*
 * Storage-side operations on the user's sent requests.
 */
package de.bravivan.matchrequest.outgoing.domain

interface OutgoingMatchRequestRepository {
    /**
     * Drops the request to this partner from the stored list.
     */
    suspend fun remove(partnerChiffre: String)
}
