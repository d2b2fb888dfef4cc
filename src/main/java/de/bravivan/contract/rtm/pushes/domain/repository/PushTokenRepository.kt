/*
 * Suspends for the lookup; callers must handle a null token.
 */
package de.bravivan.contract.rtm.pushes.domain.repository

/**
 * The device's push token, or null when there is none.
 */
interface PushTokenRepository {
    suspend fun getToken(): String?
}
