package de.bravivan.messenger.icebreaker

import android.content.Context
import android.content.Intent
import icebreaker.IcebreakerActivityIntentFactory

/**
 * Opens [IcebreakerActivity] with the extras it and its graph's fragments read: the partner, the
 * game (empty for a new one) and, for a finished game, the jump to its result.
 */
class IcebreakerActivityIntentFactoryImpl : IcebreakerActivityIntentFactory {
    override fun createIntent(context: Context, partnerChiffre: String, icebreakerId: String): Intent =
        Intent(context, IcebreakerActivity::class.java)
            .putExtra("EXTRA_PARTNER_CHIFFRE", partnerChiffre)
            .putExtra("ICEBREAKER_ID", icebreakerId)

    override fun createResultIntent(
        context: Context,
        partnerChiffre: String,
        icebreakerId: String,
        showExclusiveIcebreakerResultHint: Boolean,
    ): Intent = createIntent(context, partnerChiffre, icebreakerId).putExtra("IS_COMPLETED_ICEBREAKER", true)
}
