/*
 * Turns a like category plus an optional question id into a domain Like. Only the ABOUTME category
 * needs the id.
 */
package de.bravivan.communication.likes.domain.factory

import de.bravivan.communication.likes.domain.model.Like
import de.bravivan.communication.messaging.domain.model.LikeCategory

class LikeFactory {

    fun create(likeCategory: LikeCategory, profileQuestionId: Int?): Like {
        return when(likeCategory) {
            LikeCategory.PHOTOS -> Like.ProfilePhoto
            // A null id makes requireProfileQuestionId throw IllegalStateException; the other two
            // branches ignore the id entirely.
            LikeCategory.ABOUTME -> Like.ProfileQuestion(id = requireProfileQuestionId(profileQuestionId))
            LikeCategory.ABOUT_ME_STATEMENT -> Like.AboutMeStatement
        }
    }

    private fun requireProfileQuestionId(origId: Int?): Int {
        return origId ?: throw IllegalStateException("No profile question id provided")
    }
}
