/*
 * A single suspend call that takes the visitor's id and the visited profile's id.
 */
package de.bravivan.partner.visits.domain

/**
 * Records profile visits, which fill the visited member's visitor list.
 */
interface ElviDexRepository {
    suspend fun addProfileVisit(visitorId: String, profileId: String)
}
