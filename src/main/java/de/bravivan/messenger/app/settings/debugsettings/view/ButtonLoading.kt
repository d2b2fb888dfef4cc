/*
 * Extension that forwards a boolean to the wrapper's loading flag.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import de.bravivan.ui.buttons.core.ButtonWrapper

/**
 * Shows or hides the button's loading state.
 */
internal fun ButtonWrapper.setLoading(isLoading: Boolean) {
    loading = isLoading
}
