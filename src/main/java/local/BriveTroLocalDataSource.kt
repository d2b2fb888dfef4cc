/*
 * Keeps suggestions in a concurrent map, so threads may save and read at the same time; reset
 * empties it.
 */
package local

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result

/**
 * The suggestions fetched in this session, by chiffre. A chiffre not fetched yet gives a
 * success with null.
 */
class BriveTroLocalDataSource {

    private val suggestions = java.util.concurrent.ConcurrentHashMap<String, PartnerSuggestion>()

    fun saveSuggestions(briveTro: Map<String, PartnerSuggestion>) {
        // A chiffre that is already present is overwritten; other entries stay.
        suggestions.putAll(briveTro)
    }

    fun getCachedPartnerSuggestion(chiffre: String): Result<PartnerSuggestion?> =
        Result.Success(suggestions[chiffre])

    fun reset() = suggestions.clear()
}
