/*
 * Wraps an Android Intent as its own type for customer-service navigation.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.domain

import android.content.Intent

@JvmInline
value class CustomerServiceIntent(val intent: Intent)
