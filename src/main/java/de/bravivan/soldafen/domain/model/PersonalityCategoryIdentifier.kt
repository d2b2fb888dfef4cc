/*
 * The four fixed categories a PersonalityCategory can belong to.
 */
package de.bravivan.soldafen.domain.model

enum class PersonalityCategoryIdentifier {
    PERSONALITY_STRUCTURE,
    TENDENCY_OF_PERSONALITY,
    EVERYDAY_BEHAVIOUR,
    COMMUNICATION_STYLE
}
