/*
 * A plain non-suspending call with no arguments and no result.
 */
package de.bravivan.contract.marketingpush.domain.usecase

/**
 * Gives the marketing push SDK the id of this device, to which it addresses its pushes.
 */
interface AssignMarketingPushDeviceIdUseCase {
    operator fun invoke()
}
