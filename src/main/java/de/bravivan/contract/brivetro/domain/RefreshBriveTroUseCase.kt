/*
 * One synchronous call without arguments or result.
 */
package de.bravivan.contract.brivetro.domain

/**
 * Marks the discovery list as due for a reload.
 */
interface RefreshBriveTroUseCase {
    operator fun invoke()
}
