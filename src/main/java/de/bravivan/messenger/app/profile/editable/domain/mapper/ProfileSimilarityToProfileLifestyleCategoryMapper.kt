/*
 * Converts a ProfileSimilarity into a ProfileLifestyleCategory. It copies the identifier and
 * passes each answer through the injected value mapper.
 */
package de.bravivan.messenger.app.profile.editable.domain.mapper

import mapper.Mapper
import de.bravivan.dorsano.domain.model.ProfileLifestyleAnswer
import de.bravivan.dorsano.domain.model.ProfileLifestyleCategory
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity

class ProfileSimilarityToProfileLifestyleCategoryMapper(
    private val profileSimilarityValueResponseToProfileLifestyleAnswerMapper: Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>,
) : Mapper<ProfileSimilarity, ProfileLifestyleCategory> {
    /**
     * The answers list keeps its size and iteration order, so three similarity values produce
     * three lifestyle answers, and an empty input produces an empty list.
     */
    override fun map(from: ProfileSimilarity): ProfileLifestyleCategory {
        return ProfileLifestyleCategory(
            identifier = from.identifier,
            answers = from.answers.map {
                profileSimilarityValueResponseToProfileLifestyleAnswerMapper.map(it)
            },
        )
    }
}
