/*
 * Row model for a remotely controlled feature toggle. When a local overwrite is present, it
 * replaces the remote value, marks it as overwritten and selects the icon.
 */
package de.bravivan.messenger.app.settings.debugsettings.view.model

import com.parship.android.R

data class FeatureToggleItem(
    val name: String,
    val key: String,
    val remoteValue: Boolean,
    val localOverwrite: Boolean?
) {
    val remoteValueIsOverwritten = localOverwrite != null
    val currentValue = localOverwrite ?: remoteValue
    val iconRes: Int = when (currentValue) {
        true -> R.drawable.outline_check_circle_outline_24
        false -> R.drawable.outline_cancel_24
    }
}
