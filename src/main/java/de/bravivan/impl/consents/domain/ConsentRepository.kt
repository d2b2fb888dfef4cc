/*
 * Suspending source of the Consent list and of a Result-wrapped hasUserConsents flag.
 */
package de.bravivan.impl.consents.domain

import de.bravivan.core.models.Result
import de.bravivan.impl.consents.domain.model.Consent

interface ConsentRepository {
    suspend fun getConsents(): List<Consent>
    suspend fun hasUserConsents(): Result<Boolean>
}
