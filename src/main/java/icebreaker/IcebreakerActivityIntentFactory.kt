/*
 * Contract for the intents that start the icebreaker screens. Both methods need the partner's
 * chiffre and the icebreaker id to say which game is opened.
 */
package icebreaker

import android.content.Context
import android.content.Intent

/**
 * Builds the intents that open the icebreaker game and its result with a partner (written from its
 * caller, the messaging navigator).
 */
interface IcebreakerActivityIntentFactory {
    fun createIntent(context: Context, partnerChiffre: String, icebreakerId: String): Intent

    /**
     * Unlike createIntent, this also carries a flag that tells the result screen whether to show
     * the exclusive-result hint.
     */
    fun createResultIntent(
        context: Context,
        partnerChiffre: String,
        icebreakerId: String,
        showExclusiveIcebreakerResultHint: Boolean,
    ): Intent
}
