package de.bravivan.contract.user.domain.model

import de.bravivan.core.models.Gender

/**
 * The logged-in user: own gender (sex), search gender (essex) and account data.
 */
data class MyUser(
    val chiffre: String,
    val sex: Gender,
    val essex: Essex,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val migratedUser: Boolean
)
