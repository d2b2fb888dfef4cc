/*
 * Suspending contract that yields ProfileInformation, with null as an allowed result.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.ProfileInformation

interface GetProfileInformationUseCase {
    suspend operator fun invoke(): ProfileInformation?
}
