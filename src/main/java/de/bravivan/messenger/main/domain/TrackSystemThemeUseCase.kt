/*
 * Sends the device's system theme to event tracking as a SystemThemeEvent carrying its value, and
 * records nothing when the theme is UNKNOWN.
 */
package de.bravivan.messenger.main.domain

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.SystemTheme
import tracking.SystemThemeEvent

class TrackSystemThemeUseCase(private val trackEvent: TrackEventUseCase) {
    operator fun invoke(systemTheme: SystemTheme) {
        if (systemTheme != SystemTheme.UNKNOWN) {
            trackEvent(SystemThemeEvent(systemTheme.value))
        }
    }
}
