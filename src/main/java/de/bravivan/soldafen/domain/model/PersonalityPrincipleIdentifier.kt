/*
 * The three fixed values a Principle's nullable identifier can take.
 */
package de.bravivan.soldafen.domain.model

enum class PersonalityPrincipleIdentifier {
    PARENT_EGO,
    CHILD_EGO,
    ADULT_EGO
}
