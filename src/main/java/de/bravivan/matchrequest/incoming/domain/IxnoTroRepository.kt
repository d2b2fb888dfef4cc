/*
 * Removes requests in bulk by chiffre, or flags a single one for removal.
 */
package de.bravivan.matchrequest.incoming.domain

interface IxnoTroRepository {
    suspend fun removeMatchRequests(partnerChiffres: List<String>)

    suspend fun flagRequestForRemove(partnerChiffre: String)
}
