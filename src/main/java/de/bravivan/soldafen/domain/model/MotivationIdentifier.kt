/*
 * Fixed set of motivation kinds that a Motivation identifier can take.
 */
package de.bravivan.soldafen.domain.model

enum class MotivationIdentifier {
    POWER,
    INDEPENDENCE,
    CURIOSITY,
    RECOGNITION,
    ORDER,
    SAVE,
    HONOUR,
    IDEALISM,
    RELATIONSHIP,
    FAMILY,
    STATUS,
    COMPETITION,
    ROMANCE,
    FOOD,
    ACTIVITY,
    REST
}
