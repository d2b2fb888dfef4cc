/*
 * Fixed study-group choices, each with a display label.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.model

/**
 * The study groups the developer settings offer, with the name the dropdown shows.
 */
enum class DevSettingsExpStudyGroup(val groupName: String) {
    NO_GROUP("No group"),
    GROUP_A("Group A"),
    GROUP_B("Group B"),
    GROUP_C("Group C");

    /**
     * Dropdown adapters show toString, so the list reads "Group A" rather than the constant name
     * GROUP_A.
     */
    override fun toString(): String = groupName
}
