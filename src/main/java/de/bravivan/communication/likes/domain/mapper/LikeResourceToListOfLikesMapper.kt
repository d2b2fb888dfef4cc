/*
 * Expands a LikeResource into a flat list of domain Likes through the DomainMapper contract.
 */
package de.bravivan.communication.likes.domain.mapper

import de.bravivan.communication.likes.data.model.LikeResource
import de.bravivan.communication.likes.data.model.LikeResource.Likes
import de.bravivan.communication.likes.data.model.LikeResource.NothingLiked
import de.bravivan.communication.likes.domain.model.Like
import mapper.DomainMapper

class LikeResourceToListOfLikesMapper : DomainMapper<LikeResource, List<Like>> {

    private fun mapExistingLikesToListOfLikes(from: Likes): List<Like> {
        val result = mutableListOf<Like>()
        // The output order is fixed: photo first, then the about-me statement, then questions in
        // stored order. For example, photo true with questions [2, 4] gives [ProfilePhoto,
        // ProfileQuestion(2), ProfileQuestion(4)].
        if (from.profilePhotoLiked) result += Like.ProfilePhoto
        if (from.aboutMeStatementLiked) result += Like.AboutMeStatement
        result += from.likedProfileQuestions.map { Like.ProfileQuestion(it) }
        return result
    }

    override fun map(from: LikeResource): List<Like> {
        return when (from) {
            is Likes -> mapExistingLikesToListOfLikes(from)
            // NothingLiked yields an empty list, the same result as a Likes with all defaults.
            NothingLiked -> listOf()
        }
    }
}
