/*
 * Maps each Gender value to a fixed lowercase string; the when has no else, so any new Gender
 * constant stops this compiling until it gets a branch.
 */
package app.profilesettings.gender

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import mapper.Mapper

class GenderStringMapper : Mapper<Gender, String> {
    override fun map(from: Gender): String = when (from) {
        Gender.MALE -> "man"
        Gender.FEMALE -> "woman"
        Gender.DIVERSE -> "nonbinary"
        Gender.UNKNOWN -> "unknown"
    }
}
