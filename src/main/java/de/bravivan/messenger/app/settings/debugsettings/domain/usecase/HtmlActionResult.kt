/*
 * Two-state outcome of reading an HTML action's status element.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

sealed class HtmlActionResult {
    object Success : HtmlActionResult()
    object Error : HtmlActionResult()
}
