/*
 * Chooses a URL source for a legal document type using the device-settings family of URL mappers,
 * then passes the chosen string through formatLegalDocumentUrl. Each type goes to its own injected
 * mapper along with the owner location. The exception is community guidelines, which come from a
 * translation and ignore the location. GetLegalDocumentUseCaseImpl uses this mapper only for
 * unauthenticated users who have no temporary owner location.
 */
package de.bravivan.legaldocument.domain.mapper

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.translation.domain.Translator
import devicesettingsurl.ComplianceUrlMapper
import devicesettingsurl.ConditionsUrlMapper
import devicesettingsurl.ImprintUrlMapper
import devicesettingsurl.PrivacyUrlMapper
import devicesettingsurl.SafetyUrlMapper
import devicesettingsurl.TrackingUrlMapper
import translations.LegalDocumentTranslationKeys
import urlformat.formatLegalDocumentUrl

class DeviceSettingsLocationToLegalDocumentMapper(
    private val complianceMapper: ComplianceUrlMapper,
    private val imprintUrlMapper: ImprintUrlMapper,
    private val conditionsUrlMapper: ConditionsUrlMapper,
    private val privacyUrlMapper: PrivacyUrlMapper,
    private val trackingUrlMapper: TrackingUrlMapper,
    private val safetyUrlMapper: SafetyUrlMapper,
    private val translator: Translator
) {
    /**
     * The when has no else branch, so it must cover every LegalDocumentType. Adding a type to the
     * enum stops compilation here until a branch is added.
     */
    fun map(type: LegalDocumentType, ownerLocation: OwnerLocation): String = formatLegalDocumentUrl(
        when (type) {
            LegalDocumentType.IMPRINT -> imprintUrlMapper.map(ownerLocation)
            LegalDocumentType.CONDITIONS -> conditionsUrlMapper.map(ownerLocation)
            LegalDocumentType.PRIVACY -> privacyUrlMapper.map(ownerLocation)
            // TRACKING and TRACKING_PDF share one mapper here, so both types produce the same URL
            // for a given location.
            LegalDocumentType.TRACKING,
            LegalDocumentType.TRACKING_PDF -> trackingUrlMapper.map(ownerLocation)
            // This branch does not use ownerLocation; its result depends only on the translator's
            // value for the community guidelines key.
            LegalDocumentType.COMMUNITY_GUIDELINES -> translator.getTranslation(LegalDocumentTranslationKeys.communityGuidelines)
            LegalDocumentType.SAFETY -> safetyUrlMapper.map(ownerLocation)
            LegalDocumentType.COMPLIANCE -> complianceMapper.map(ownerLocation)
        }
    )
}
