/*
 * Listeners get one non-suspending callback without arguments after each logout.
 */
package de.bravivan.contract.logout.domain.listener

/**
 * Called after every logout, to clear what belongs to the logged-out user.
 */
interface PostLogoutListener {
    fun onPostLogout()
}
