/*
 * A different type from core's Gender used by MyUser; imports must name the right package.
 */
package de.bravivan.contract.settings.profilesettings.domain.model

/**
 * The member's own gender as the settings know it; UNKNOWN when none is chosen or the server names
 * one the app does not know.
 */
enum class Gender {
    MALE,
    FEMALE,
    DIVERSE,
    UNKNOWN,
}
