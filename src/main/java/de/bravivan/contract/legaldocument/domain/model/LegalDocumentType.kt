/*
 * There are nine documents, and TRACKING and TRACKING_PDF are separate values that any exhaustive
 * when must handle separately.
 */
package de.bravivan.contract.legaldocument.domain.model

/**
 * The legal documents the app can open.
 */
enum class LegalDocumentType {
    COMMUNITY_GUIDELINES,
    COMPLIANCE,
    CONDITIONS,
    CONSUMER_HEALTH,
    IMPRINT,
    PRIVACY,
    SAFETY,
    TRACKING,
    TRACKING_PDF
}
