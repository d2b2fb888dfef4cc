/*
 * Declares a no-argument, non-suspending trigger for reloading a discovery list.
 */
package de.bravivan.matchrequest.remove.domain.usecase

interface TriggerDiscoveryListReloadUseCase {
    operator fun invoke()
}
