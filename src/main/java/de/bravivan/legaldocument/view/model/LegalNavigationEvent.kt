/*
 * Commands from the legal document view model: load a given URL into the web view, or open the
 * consents details.
 */
package de.bravivan.legaldocument.view.model

/**
 * What the legal document page does next: load a page into its web view or open the consents
 * details.
 */
sealed class LegalNavigationEvent {
    data class LoadUrlInWebView(val url: String) : LegalNavigationEvent()
    data object OpenConsentsDetails : LegalNavigationEvent()
}
