/*
 * Resolves a legal document type to a formatted URL string for an owner location, using the
 * owner-location family of URL mappers. It follows the same routing as the device-settings mapper,
 * with one difference: TRACKING_PDF has its own mapper instead of sharing the tracking one. The
 * use case calls it for signed-in users and for guests who have a temporary owner location.
 */
package de.bravivan.legaldocument.domain.mapper

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.translation.domain.Translator
import ownerlocationurl.ComplianceUrlMapper
import ownerlocationurl.ConditionsUrlMapper
import ownerlocationurl.ImprintUrlMapper
import ownerlocationurl.PrivacyUrlMapper
import ownerlocationurl.SafetyUrlMapper
import ownerlocationurl.TrackingPdfUrlMapper
import ownerlocationurl.TrackingUrlMapper
import translations.LegalDocumentTranslationKeys
import urlformat.formatLegalDocumentUrl

class OwnerLocationToLegalDocumentMapper(
    private val complianceMapper: ComplianceUrlMapper,
    private val imprintUrlMapper: ImprintUrlMapper,
    private val conditionsUrlMapper: ConditionsUrlMapper,
    private val privacyUrlMapper: PrivacyUrlMapper,
    private val trackingUrlMapper: TrackingUrlMapper,
    private val trackingPDFUrlMapper: TrackingPdfUrlMapper,
    private val safetyUrlMapper: SafetyUrlMapper,
    private val translator: Translator
) {
    /**
     * Every branch's string goes through formatLegalDocumentUrl, including the translated
     * community guidelines text, so callers get the formatted form whichever branch ran.
     */
    fun map(type: LegalDocumentType, ownerLocation: OwnerLocation): String = formatLegalDocumentUrl(
        when (type) {
            LegalDocumentType.IMPRINT -> imprintUrlMapper.map(ownerLocation)
            LegalDocumentType.CONDITIONS -> conditionsUrlMapper.map(ownerLocation)
            LegalDocumentType.PRIVACY -> privacyUrlMapper.map(ownerLocation)
            LegalDocumentType.TRACKING -> trackingUrlMapper.map(ownerLocation)
            // Unlike the device-settings mapper, this type gets its own mapper, so the PDF and web
            // tracking URLs can differ for the same location.
            LegalDocumentType.TRACKING_PDF -> trackingPDFUrlMapper.map(ownerLocation)
            // This is the only branch that ignores ownerLocation; its value comes from the
            // translator.
            LegalDocumentType.COMMUNITY_GUIDELINES -> translator.getTranslation(LegalDocumentTranslationKeys.communityGuidelines)
            LegalDocumentType.SAFETY -> safetyUrlMapper.map(ownerLocation)
            LegalDocumentType.COMPLIANCE -> complianceMapper.map(ownerLocation)
        }
    )
}
