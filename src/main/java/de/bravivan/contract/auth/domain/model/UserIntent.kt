/*
 * Answer options a new user picks; SignUpData stores one, null until chosen.
 */
package de.bravivan.contract.auth.domain.model

/**
 * What a new user is looking for.
 */
enum class UserIntent {
    CASUAL,
    SERIOUS,
    UNSURE,
}
