/*
 * Builds the statement hint from a single flag, so its texts take no counts; the Translator is
 * called only when the statement is missing.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

/** Asks for the personal statement while there is none. */
class AboutMeStatementCompletionHintFactory(private val translator: Translator) : ProfileCompletionHintFactory {
    /**
     * A profile that has a statement yields null, which the collection factory drops from the
     * list.
     */
    override fun create(information: ProfileInformation): ProfileCompletionHint? =
        if (!information.aboutMeStatementExists) {
            ProfileCompletionHint.AboutMeStatement(
                translator.getTranslation(R.string.tk_completeness_hint_statement_title),
                translator.getTranslation(R.string.tk_completeness_hint_statement_description),
            )
        } else {
            null
        }
}
