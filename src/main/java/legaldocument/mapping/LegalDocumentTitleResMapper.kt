/*
 * Maps each LegalDocumentType to the resource id of its screen title, for use wherever a ResMapper
 * or a plain Mapper is expected. The when is an exhaustive expression over the enum, so adding a
 * constant to LegalDocumentType stops compilation until it gets a title here. TRACKING and
 * TRACKING_PDF share one title.
 */
package legaldocument.mapping

import app.resourceids.StringIds
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import dimens.Dimens
import mapper.Mapper
import resmapping.ResMapper

class LegalDocumentTitleResMapper : ResMapper<LegalDocumentType, Int>, Mapper<LegalDocumentType, Int> {
    override fun map(from: LegalDocumentType): Int {
        return when (from) {
            LegalDocumentType.IMPRINT -> Dimens.imprintTitle
            LegalDocumentType.CONDITIONS -> Dimens.conditionsTitle
            LegalDocumentType.PRIVACY -> Dimens.privacyTitle
            LegalDocumentType.CONSUMER_HEALTH -> Dimens.consumerHealthTitle
            LegalDocumentType.TRACKING, LegalDocumentType.TRACKING_PDF -> Dimens.trackingTitle
            LegalDocumentType.COMMUNITY_GUIDELINES -> Dimens.communityGuidelinesTitle
            LegalDocumentType.SAFETY -> Dimens.safetyTitle
            // COMPLIANCE takes its id from StringIds, while the other branches read from Dimens.
            LegalDocumentType.COMPLIANCE -> StringIds.complianceTitle
        }
    }
}
