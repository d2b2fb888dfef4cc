/*
 * Injects dependencies into the legal document fragment and activity. Instances come from
 * Factory.create, reached through LegalDocumentComponent.
 */
package app.legaldocument.di

import de.bravivan.legaldocument.LegalDocumentActivity
import legaldocument.injection.LegalDocumentFragment

abstract class LegalDocumentSubcomponent {
    abstract fun injectFragment(legalDocumentFragment: LegalDocumentFragment)

    abstract fun injectActivity(legalDocumentActivity: LegalDocumentActivity)

    interface Factory {
        fun create(): LegalDocumentSubcomponent
    }
}
