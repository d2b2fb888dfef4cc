/*
 * Folds one new Like into a LikeResource, and the result is always a Likes value. If the original
 * is already Likes, merge copies it and sets one more flag or adds one id. If the original is
 * NothingLiked, merge builds a fresh Likes instead.
 */
package de.bravivan.communication.likes.domain.mapper

import de.bravivan.communication.likes.data.model.LikeResource
import de.bravivan.communication.likes.data.model.LikeResource.Likes
import de.bravivan.communication.likes.data.model.LikeResource.NothingLiked
import de.bravivan.communication.likes.domain.model.Like

internal class LikeResourceAndLikeMerger {

    private fun addLikeToExistingLikeResource(original: Likes, like: Like): Likes {
        return when (like) {
            Like.AboutMeStatement -> original.copy(aboutMeStatementLiked = true)
            Like.ProfilePhoto -> original.copy(profilePhotoLiked = true)
            is Like.ProfileQuestion -> {
                // The id is appended without a duplicate check, so merging ProfileQuestion(5) into
                // [5] yields [5, 5]; copy leaves the original instance unchanged.
                val updatedLikedProfileQuestions = original.likedProfileQuestions.toMutableList()
                updatedLikedProfileQuestions.add(like.id)
                original.copy(likedProfileQuestions = updatedLikedProfileQuestions)
            }
        }
    }

    private fun createNewLikeResourceFromLike(from: Like): Likes {
        return when (from) {
            // Only the field matching the like is set; the others keep their false or empty
            // defaults.
            Like.AboutMeStatement -> Likes(aboutMeStatementLiked = true)
            Like.ProfilePhoto -> Likes(profilePhotoLiked = true)
            is Like.ProfileQuestion -> Likes(likedProfileQuestions = listOf(from.id))
        }
    }

    fun merge(original: LikeResource, new: Like): Likes {
        return when (original) {
            is Likes -> addLikeToExistingLikeResource(original, new)
            NothingLiked -> createNewLikeResourceFromLike(new)
        }
    }
}
