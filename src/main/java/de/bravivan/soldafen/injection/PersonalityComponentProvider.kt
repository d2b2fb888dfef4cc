/*
 * SoldaFenActivity casts its application to this interface and fails if the cast does not hold.
 */
package de.bravivan.soldafen.injection

/**
 * Implemented by the application for the personality screens.
 */
interface PersonalityComponentProvider {
    val personalityComponent: PersonalityComponent
}
