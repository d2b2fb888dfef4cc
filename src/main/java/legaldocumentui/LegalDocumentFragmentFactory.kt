/*
 * Every create returns a new LegalDocumentFragment whose arguments hold both the alternative URL
 * and the document type.
 */
package legaldocumentui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import legaldocument.injection.LegalDocumentFragment

/**
 * Creates the legal document page with the arguments LegalDocumentFragment reads.
 */
class LegalDocumentFragmentFactory {

    fun create(alternativeUrl: String, legalDocumentType: LegalDocumentType): Fragment =
        LegalDocumentFragment().apply {
            // Because they are set before the fragment is added, the arguments are restored with
            // it after recreation.
            arguments = bundleOf(
                "legal_document_alternative_url_key" to alternativeUrl,
                "legal_document_type_key" to legalDocumentType
            )
        }
}
