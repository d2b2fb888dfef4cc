/*
 * It is not suspending, so it can be called outside a coroutine with any Context.
 */
package de.bravivan.contract.logout.domain

import android.content.Context

interface LogoutService {
    /**
     * Logs the user out and then opens the login screen from the given context.
     */
    fun logoutAndShowLogin(context: Context)
}
