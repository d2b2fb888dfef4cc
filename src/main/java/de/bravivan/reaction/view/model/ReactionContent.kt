/*
 * Models what a reaction shows: a topic with its answer, a picture URL, or nothing.
 */
package de.bravivan.reaction.view.model

sealed class ReactionContent {
    data class Text(val topic: String, val answer: String) : ReactionContent()
    data class Picture(val pictureUrl: String) : ReactionContent()
    object Hidden : ReactionContent()
}
