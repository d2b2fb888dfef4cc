package de.bravivan.elementvalues.contract.domain.model

/**
 * A lifestyle type together with its category, the input for looking up a lifestyle icon.
 */
data class LifestyleTypeToIconInput(
    val lifestyleCategoryType: LifestyleCategoryType,
    val lifestyleType: LifestyleType,
)
