package de.bravivan.contract.compatibility.domain.model

/**
 * The illustration a compatibility insight is shown with, by name. Written from its callers (the
 * like message's insight id goes through valueOf); the tree has no illustrations, so it names none
 * and every insight shows without one.
 */
enum class InsightIllustrationId
