/*
 * A suspending Boolean check with no error case.
 */
package de.bravivan.contract.vallezo.domain

/**
 * Whether the featured single profile (with its timer) is offered to this member.
 */
interface IsValleZoEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
