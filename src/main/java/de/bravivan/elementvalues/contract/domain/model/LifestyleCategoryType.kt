/*
 * The kinds of lifestyle category; UNKNOWN stands for a category outside the listed kinds.
 */
package de.bravivan.elementvalues.contract.domain.model

enum class LifestyleCategoryType {
    INTERESTS_AND_HOBBIES,
    SPORTS,
    CHARACTER_TRAITS,
    TRAVELLING,
    FOOD_AND_DRINKS,
    UNKNOWN,
}
