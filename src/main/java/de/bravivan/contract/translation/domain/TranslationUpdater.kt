/*
 * Returns the fetched key-to-text map wrapped in core's Result, so callers see failures.
 */
package de.bravivan.contract.translation.domain

import de.bravivan.core.models.Result

/**
 * Fetches the current translations and replaces the cached ones on success.
 */
interface TranslationUpdater {
    suspend fun updateTranslations(): Result<HashMap<String, String>>
}
