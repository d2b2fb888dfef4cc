/*
 * Where the gender attribute flow started; it is passed to its screens.
 */
package de.bravivan.diversity.contract.domain.model

/**
 * The flow a gender attribute selection was opened from.
 */
enum class Origin {
    REGISTRATION_SCREEN,
    SETTINGS_SCREEN,
}
