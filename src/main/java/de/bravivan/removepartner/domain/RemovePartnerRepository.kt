/*
 * Abstracts removal of a partner by chiffre, returning success or failure as a Result.
 */
package de.bravivan.removepartner.domain

import de.bravivan.core.models.Result

interface RemovePartnerRepository {

    suspend fun removePartner(chiffre: String): Result<Unit>
}
