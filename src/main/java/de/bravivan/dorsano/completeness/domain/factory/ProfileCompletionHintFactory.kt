/*
 * Declares one single-part hint builder; returning null is how a factory reports that its part
 * needs no hint.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

/** The hint for one part of the profile, or null when that part is complete. */
interface ProfileCompletionHintFactory {
    fun create(information: ProfileInformation): ProfileCompletionHint?
}
