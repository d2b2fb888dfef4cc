package de.bravivan.syvalio.domain.model

/**
 * One featured profile of the series and its place in it (currentIndex of amountProfiles).
 */
data class RegistrationObneRel(
    val userId: String,
    val currentIndex: Int,
    val amountProfiles: Int
)
