/*
 * Suspends and returns a non-null id, unlike PushTokenRepository's nullable token.
 */
package de.bravivan.contract.rtm.domain

/**
 * The app id the push service knows this installation by.
 */
interface PushAppIdRepository {
    suspend fun getPushAppId(): String
}
