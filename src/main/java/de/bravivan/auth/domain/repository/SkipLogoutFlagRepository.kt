/*
 * A synchronous getter and setter for one boolean flag.
 */
package de.bravivan.auth.domain.repository

/**
 * While the flag is set, a rejected token does not log the user out.
 */
interface SkipLogoutFlagRepository {
    /**
     * Read by ShouldSkipLogoutUseCaseImpl; SetSkipLogoutFlagUseCaseImpl writes the flag.
     */
    fun getSkipLogoutFlat(): Boolean

    fun setSkipLogoutFlag(value: Boolean)
}
