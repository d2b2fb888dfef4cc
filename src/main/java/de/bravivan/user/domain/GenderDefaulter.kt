/*
 * Picks a gender in order of priority: the given non-null gender first, then the user's search
 * gender mapped to Gender, and FEMALE last.
 */
package de.bravivan.user.domain

import de.bravivan.core.models.Gender

class GenderDefaulter(
    private val essexToGenderMapper: EssexToGenderMapper,
    private val userSearchGenderProvider: UserSearchGenderProvider,
) {

    fun getGenderOrFallBack(gender: Gender?): Gender? {
        if (gender != null) {
            return gender
        }
        val gender = userSearchGenderProvider.getUserSearchGender()?.let {
            essexToGenderMapper.map(it)
        }
        // A missing search gender and one the mapper turns into null both end at FEMALE.
        return gender ?: Gender.FEMALE
    }
}
