package de.bravivan.paywall.funnel.view

import de.bravivan.core.android.model.PaywallOrigin
import java.util.Locale

/**
 * The origin as the web paywall's link API names it: the origin's name in lower case
 * (MatchList -> "matchlist").
 */
internal val PaywallOrigin.originForWebApi: String?
    get() = javaClass.simpleName.lowercase(Locale.ROOT)

/**
 * The partner the paywall was opened for, where the origin names one.
 */
internal val PaywallOrigin.chiffreForWebApi: String?
    get() = when (this) {
        is PaywallOrigin.RalnorioMessagingButton -> partnerChiffre
        is PaywallOrigin.SecondChanceMessage -> partnerChiffre
        else -> null
    }
