/*
 * Outcome of a backstage action: a success value or an error message.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.model

sealed class BackstageResult {
    data class Success(val value: String) : BackstageResult()
    data class Error(val error: String) : BackstageResult()
}
