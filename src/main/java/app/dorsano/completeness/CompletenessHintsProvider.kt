/*
 * Collects the three profile completion hint factories into one list, and the provider keeps no
 * state of its own.
 */
package app.dorsano.completeness

import de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintFactory

class CompletenessHintsProvider() {
    fun createHints(
        aboutMeCompletionHintFactory: AboutMeCompletionHintFactory,
        aboutMeStatementCompletionHintFactory: AboutMeStatementCompletionHintFactory,
        photoCompletionHintFactory: PhotoCompletionHintFactory
    ): List<ProfileCompletionHintFactory> {
        // The list order is photo, then about-me statement, then about-me, which differs from the
        // parameter order.
        return listOf(photoCompletionHintFactory, aboutMeStatementCompletionHintFactory, aboutMeCompletionHintFactory)
    }
}
