/*
 * Abstraction that the block use case calls to block one contact chiffre.
 */
package de.bravivan.partner.block.domain.repository

import de.bravivan.core.models.Result

interface BlockProfileRepository {
    suspend fun blockProfile(contactChiffre: String): Result<Unit>
}
