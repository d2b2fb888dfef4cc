/*
 * Converts MatchGender to the core Gender enum one constant to one.
 */
package de.bravivan.matchprofile.domain.mapper

import de.bravivan.core.models.Gender
import de.bravivan.matchprofile.domain.model.MatchGender
import mapper.DomainMapper

class MatchGenderToGenderMapper : DomainMapper<MatchGender, Gender> {
    override fun map(from: MatchGender): Gender {
        // Exhaustive when with no else: a new MatchGender constant won't compile until it is
        // mapped.
        return when (from) {
            MatchGender.FEMALE -> Gender.FEMALE
            MatchGender.MALE -> Gender.MALE
        }
    }
}
