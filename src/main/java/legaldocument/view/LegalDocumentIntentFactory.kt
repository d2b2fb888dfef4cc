/*
 * One method opens a document by its type, the other by an alternative URL; both need a context.
 */
package legaldocument.view

import android.content.Context
import android.content.Intent
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

/**
 * Builds the intents that open a legal document screen.
 */
interface LegalDocumentIntentFactory {

    fun createLegalDocumentIntent(type: LegalDocumentType, context: Context): Intent

    fun createAlternativeUrlIntent(url: String, context: Context): Intent
}
