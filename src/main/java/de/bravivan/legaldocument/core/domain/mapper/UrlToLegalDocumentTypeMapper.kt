/*
 * Maps a URL string to a legal document type by substring search, and returns null when none of
 * the known markers appears.
 */
package de.bravivan.legaldocument.core.domain.mapper

import mapper.Mapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

class UrlToLegalDocumentTypeMapper : Mapper<String, LegalDocumentType?> {
    override fun map(from: String): LegalDocumentType? {
        // The checks run in order and the first match wins, so a string containing both "aboutus"
        // and "privacypolicy" maps to PRIVACY. Matching is case-sensitive.
        return if (from.contains("privacypolicy")) {
            LegalDocumentType.PRIVACY
        } else if (from.contains("termsandconditions")) {
            LegalDocumentType.CONDITIONS
        } else if (from.contains("aboutus")) {
            LegalDocumentType.IMPRINT
        } else if (from.contains("communityguidelines")) {
            LegalDocumentType.COMMUNITY_GUIDELINES
        } else if (from.contains("cookiesandtracking")) {
            LegalDocumentType.TRACKING
        } else {
            null
        }
    }
}
