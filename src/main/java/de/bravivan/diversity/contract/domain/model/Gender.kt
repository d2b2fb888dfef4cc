/*
 * The genders used to choose and request gender attributes.
 */
package de.bravivan.diversity.contract.domain.model

/**
 * A gender as the diversity features know it; UNKNOWN when none was chosen or the value is not
 * known to the app.
 */
enum class Gender {
    MALE,
    FEMALE,
    DIVERSE,
    UNKNOWN,
}
