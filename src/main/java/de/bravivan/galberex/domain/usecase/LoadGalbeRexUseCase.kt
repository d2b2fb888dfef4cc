/*
 * Suspending contract with no arguments and no result; callers invoke the instance like a
 * function.
 */
package de.bravivan.galberex.domain.usecase

/**
 * Loads the onboarding flags of the user.
 */
interface LoadGalbeRexUseCase {
    suspend operator fun invoke()
}
