/*
 * Contract for opening a legal document, either by raw URL or by document type, using the given
 * context.
 */
package app.legaldocument

import android.content.Context
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

interface LegalDocumentOpener {

    fun openUrl(url: String, context: Context)

    fun openDocument(documentType: LegalDocumentType, context: Context)
}
