/*
 * Row shown for one sent request; unlike the domain model, its image URL and gradient id are
 * non-null.
 */
package de.bravivan.matchrequest.outgoing.view.model

data class OutgoingMatchRequestItem(
    val chiffre: String,
    val name: String,
    val age: Int,
    val imageUrl: String,
    val userUnlocked: Boolean,
    val fallbackGradientId: Int,
    val drawableBackground: Int,
)
