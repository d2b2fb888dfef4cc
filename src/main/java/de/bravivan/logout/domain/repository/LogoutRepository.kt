/*
 * Abstraction over performing a logout; the call suspends and returns nothing.
 */
package de.bravivan.logout.domain.repository

interface LogoutRepository {
    suspend fun logout()
}
