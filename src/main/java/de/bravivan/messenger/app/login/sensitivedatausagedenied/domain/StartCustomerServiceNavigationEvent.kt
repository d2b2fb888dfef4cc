/*
 * Carries the customer-service intent as a navigation event for the dialog to launch.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.domain

data class StartCustomerServiceNavigationEvent(
        val customerServiceIntent: CustomerServiceIntent
)
