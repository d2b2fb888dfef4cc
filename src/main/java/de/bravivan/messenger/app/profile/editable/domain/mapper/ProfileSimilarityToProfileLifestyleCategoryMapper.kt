package de.bravivan.messenger.app.profile.editable.domain.mapper

import mapper.Mapper
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleCategory
import de.bravivan.messenger.app.profile.domain.model.ProfileSimilarityValue
import de.bravivan.messenger.model.ProfileSimilarity

class ProfileSimilarityToProfileLifestyleCategoryMapper(
    private val profileSimilarityValueResponseToProfileLifestyleAnswerMapper: Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>,
) : Mapper<ProfileSimilarity, ProfileLifestyleCategory> {
    /**
     * The identifier is copied as is and answers keep their order, with one answer for each value;
     * an empty list stays empty.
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
