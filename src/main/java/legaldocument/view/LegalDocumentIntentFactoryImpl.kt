/*
 * Both intents target LegalDocumentActivity, are built through IntentProvider, and carry exactly
 * one extra: the document type or the alternative URL.
 */
package legaldocument.view

import android.content.Context
import android.content.Intent
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.legaldocument.LegalDocumentActivity
import intents.IntentProvider

/**
 * The extra keys are the ones LegalDocumentActivity reads.
 */
class LegalDocumentIntentFactoryImpl(private val intentProvider: IntentProvider) : LegalDocumentIntentFactory {

    /**
     * putExtra returns the same intent, so the chain yields it.
     */
    override fun createLegalDocumentIntent(type: LegalDocumentType, context: Context): Intent =
        intentProvider.create(context, LegalDocumentActivity::class.java)
            .putExtra("extra_legal_document_type", type)

    /**
     * Only the URL extra is set, so this intent carries no document type.
     */
    override fun createAlternativeUrlIntent(url: String, context: Context): Intent =
        intentProvider.create(context, LegalDocumentActivity::class.java)
            .putExtra("extra_legal_document_alternative_url", url)
}
