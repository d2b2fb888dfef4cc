/*
 * Declares the hint list and implements it by asking each single-part factory in turn; the
 * injected list order becomes the order of the hints.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

/** The hints for every incomplete part of the profile, in the order of the hint factories. */
interface ProfileCompletionHintCollectionFactory {
    fun create(information: ProfileInformation): List<ProfileCompletionHint>
}

class ProfileCompletionHintCollectionFactoryImpl(
    private val hintFactories: List<ProfileCompletionHintFactory>,
) : ProfileCompletionHintCollectionFactory {
    /**
     * mapNotNull drops complete parts, so a fully complete profile, or an empty factory list,
     * yields an empty list.
     */
    override fun create(information: ProfileInformation): List<ProfileCompletionHint> =
        hintFactories.mapNotNull { it.create(information) }
}
