/*
 * Two objects expose the fragment container id and the activity layout id.
 */
package legaldocumentui

import app.R

/**
 * Ids and layouts of the legal document activity.
 */
object LegalDocumentIds {
    val fragmentContainer: Int = R.id.legal_document_fragment_container
}

object LegalDocumentLayouts {
    val activityLegalDocument: Int = R.layout.activity_legaldocument
}
