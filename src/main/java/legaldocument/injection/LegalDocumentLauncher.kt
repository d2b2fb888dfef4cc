/*
 * Implements LegalDocumentOpener by starting an activity from the given context, with an intent
 * built by the injected factory. openDocument passes a document type and openUrl an alternative
 * URL. The same context is given to the factory and used to start the activity.
 */
package legaldocument.injection

import android.content.Context
import app.legaldocument.LegalDocumentOpener
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import legaldocument.view.LegalDocumentIntentFactory

class LegalDocumentLauncher(private val legalDocumentActivityIntentFactory: LegalDocumentIntentFactory) :
    LegalDocumentOpener {

    override fun openDocument(type: LegalDocumentType, context: Context) {
        context.startActivity(legalDocumentActivityIntentFactory.createLegalDocumentIntent(type, context))
    }

    override fun openUrl(url: String, context: Context) {
        context.startActivity(legalDocumentActivityIntentFactory.createAlternativeUrlIntent(url, context))
    }
}
