/*
 * A single synchronous setter for the contacts update flag.
 */
package de.bravivan.contract.contacts.domain

interface SetContactsNeedUpdateUseCase {
    /**
     * Marks the cached contacts as outdated (true) or current (false).
     */
    operator fun invoke(needsUpdate: Boolean)
}
