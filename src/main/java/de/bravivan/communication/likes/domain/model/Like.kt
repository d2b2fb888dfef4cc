/*
 * Lists the things a like can target; only profile questions carry an id.
 */
package de.bravivan.communication.likes.domain.model

sealed class Like {
    object ProfilePhoto : Like()
    object AboutMeStatement : Like()
    data class ProfileQuestion(val id: Int) : Like()
}
