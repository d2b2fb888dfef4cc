/*
 * Turns a LegalDocumentType into its translated display text. It picks a StringIds key per type
 * and asks the injected Translator for that key. The result passes through nonNullString, so map
 * returns a String as the Mapper contract requires. The translated text therefore depends on the
 * translator's current data rather than on a fixed resource.
 */
package legaldocument.mapping

import app.flow.nonNullString
import app.resourceids.StringIds
import mapper.Mapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.translation.domain.Translator

class LegalDocumentTranslationMapper(
    private val translator: Translator
) : Mapper<LegalDocumentType, String> {

    /**
     * The when is an exhaustive expression over the enum, so a new LegalDocumentType must get a
     * key here before the code compiles.
     */
    override fun map(from: LegalDocumentType): String = nonNullString(
        translator.getTranslation(
            when (from) {
                LegalDocumentType.IMPRINT -> StringIds.imprintTranslation
                LegalDocumentType.CONDITIONS -> StringIds.conditionsTranslation
                LegalDocumentType.PRIVACY -> StringIds.privacyTranslation
                LegalDocumentType.CONSUMER_HEALTH -> StringIds.consumerHealthTranslation
                // Both tracking variants resolve to the same key, so their translated text is
                // identical.
                LegalDocumentType.TRACKING, LegalDocumentType.TRACKING_PDF -> StringIds.trackingTranslation
                LegalDocumentType.COMMUNITY_GUIDELINES -> StringIds.communityGuidelinesTranslation
                LegalDocumentType.SAFETY -> StringIds.safetyTranslation
                LegalDocumentType.COMPLIANCE -> StringIds.complianceTranslation
            }
        )
    )
}
