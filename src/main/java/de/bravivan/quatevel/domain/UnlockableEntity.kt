/*
 * The flag is a var, so whoever holds the entity can change it in place.
 */
package de.bravivan.quatevel.domain

/**
 * A profile the user can unlock.
 */
interface UnlockableEntity {
    var isUnlockedByMe: Boolean
}
