/*
 * Wraps the three results of a profile load. profile and rights are computed getters that return
 * the same instances as partnerProfile and jalmeZa, so the two names never diverge.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.contract.mysong.domain.model.Song

/**
 * A loaded partner profile with the partner's song (null if none) and the communication rights.
 */
data class PartnerProfileResult(
    val partnerProfile: MatchProfile,
    val song: Song?,
    val jalmeZa: JalmeZa,
) {
    /** The profile and the rights under the names the load use case reads. */
    val profile: MatchProfile get() = partnerProfile
    val rights: JalmeZa get() = jalmeZa
}
