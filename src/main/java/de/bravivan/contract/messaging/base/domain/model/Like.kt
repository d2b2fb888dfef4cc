/*
 * Likes of the whole profile, the about-me statement, the insight and the song are singletons.
 * Question and lifestyle likes carry ids, an Int for questions and a Long for lifestyles, and a
 * group carries a list of Long ids.
 */
package de.bravivan.contract.messaging.base.domain.model

/**
 * What a like is about: the whole profile or one of its elements.
 */
sealed class Like {
    object Profile : Like()

    object AboutMeStatement : Like()

    data class ProfileQuestion(val id: Int) : Like()

    data class Lifestyle(val id: Long) : Like()

    data class LifestyleHighLight(val id: Long) : Like()

    data class LifestyleGroup(val ids: List<Long>) : Like()

    object Insight : Like()

    object MySong : Like()
}
