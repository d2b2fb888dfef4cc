package de.bravivan.messenger.deeplink.domain

import de.bravivan.core.models.Result

import or.B_2

internal interface DeeplinkRepository {
    /**
     * Passes the raw deep link string through to the remote request.
     */
    suspend fun sendRequest(data: String): Result<B_2>
}
