/*
 * Sealed legal-document events; its one case asks to open a document type.
 */
package legaldocument

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

sealed interface LegalDocumentEvent {
    data class OpenLegalDocument(val type: LegalDocumentType) : LegalDocumentEvent
}
