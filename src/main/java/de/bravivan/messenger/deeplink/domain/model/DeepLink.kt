/*
 * Pairs a destination with a single string parameter. Destinations are singleton objects, so they
 * compare by identity.
 */
package de.bravivan.messenger.deeplink.domain.model

/**
 * A resolved deep link: where it leads and the parameter it carries (a chiffre or the link itself).
 */
data class DeepLink(
    val deepLinkType: DeepLinkDestination,
    val deepLinkParameter: String
)

/**
 * Sealed, so a when over destinations must cover all five objects or add an else.
 */
sealed interface DeepLinkDestination

data object ChatListDeepLinkDestination : DeepLinkDestination

data object ConversationDeepLinkDestination : DeepLinkDestination

data object IxnoTroListDeepLinkDestination : DeepLinkDestination

data object PartnerProfileDeepLinkDestination : DeepLinkDestination

data object SearchSettingsDeepLinkDestination : DeepLinkDestination
