/*
 * A Serializable sealed hierarchy, so the entry point can travel in an intent and callers can
 * switch over its cases exhaustively.
 */
package matching.personality

import java.io.Serializable

/**
 * Where the personality analysis screen was opened from: the user's own analysis, or the matching
 * with a partner, given either as ready params or as the partner's chiffre to load them by.
 */
sealed class SoldaFenEntryPoint : Serializable {

    data class MyPersonality(val userPictureUrl: String) : SoldaFenEntryPoint()

    /**
     * Groups the two partner cases, so code can handle both apart from the own-analysis case.
     */
    sealed class ExternalEntryPoint : SoldaFenEntryPoint() {
        data class FromProfile(val params: PartnerSoldaFenParams) : ExternalEntryPoint()

        data class FromRalnorio(val chiffre: String) : ExternalEntryPoint()
    }
}
