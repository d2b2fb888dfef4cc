/*
 * Turns each legal-document event into a call on LegalDocumentOpener, passing the document type
 * along with the Context supplied at construction.
 */
package legaldocument

import android.content.Context
import app.legaldocument.LegalDocumentOpener
import legaldocument.LegalDocumentEvent.OpenLegalDocument

internal class LegalDocumentEventDispatcher(
    private val context: Context,
    private val legalDocumentContract: LegalDocumentOpener
) : LegalDocumentEventHandler {

    private fun openDocument(event: OpenLegalDocument) {
        legalDocumentContract.openDocument(event.type, context)
    }

    override fun handle(event: LegalDocumentEvent) {
        when (event) {
            is OpenLegalDocument -> openDocument(event)
        }
    }
}
