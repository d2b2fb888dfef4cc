/*
 * Immutable row model for one debug toggle: display name, key and current value.
 */
package de.bravivan.messenger.app.settings.debugsettings.view.model

data class DebugToggleItem(
    val name: String,
    val key: String,
    val value: Boolean
)
