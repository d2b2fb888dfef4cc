/*
 * Declares loading the user's song as a MySongResult rather than a Result.
 */
package de.bravivan.dorsano.core.domain

import de.bravivan.dorsano.core.domain.model.MySongResult

interface MySongRepository {
    suspend fun getSong(): MySongResult
}
