/*
 * Two states without data; DataAndSettings and ProfileSettings each carry one.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

enum class SelfDeletionStatus {
    ALLOWED,
    NOT_ALLOWED,
}
