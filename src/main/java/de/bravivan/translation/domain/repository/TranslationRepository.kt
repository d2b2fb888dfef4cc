/*
 * Suspending refresh of the translation map, plus synchronous access to the current translations.
 */
package de.bravivan.translation.domain.repository

import de.bravivan.core.models.Result

interface TranslationRepository {
    suspend fun updateTranslations(): Result<HashMap<String, String>>
    fun getTranslations(): Map<String, String>
}
