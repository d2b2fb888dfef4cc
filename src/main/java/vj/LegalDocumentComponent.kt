/*
 * Declares the single injection entry point for the legal document activity; instances come
 * through LegalDocumentComponentProvider.
 */
package vj

import de.bravivan.legaldocument.LegalDocumentActivity

/**
 * Component over the application graph (built by DaggerLegalDocumentComponent); its screens add their entry points
 * when their part joins.
 */
interface LegalDocumentComponent {
    fun inject(activity: LegalDocumentActivity)
}
