/*
 * Tests policy lists by subtype; paired checks need both subtypes present in any order, and an
 * empty list makes each Boolean check false.
 */
package de.bravivan.paywall.inapppurchase.view.model

import de.bravivan.payment.contract.domain.model.Policy

fun List<Policy>.containsPremiumPolicy(): Boolean = any { it is Policy.Premium }

fun List<Policy>.containsUnlimitedCommunicationPolicies(): Boolean =
    any { it is Policy.PremiumWithoutMessaging } && any { it is Policy.UnlimitedCommunication }

fun List<Policy>.containsMatchUnlockPolicies(): Boolean =
    any { it is Policy.PremiumWithoutMessaging } && any { it is Policy.MatchUnlock }

/**
 * Only the first MatchUnlock's amount counts; any later ones are ignored.
 */
fun List<Policy>.getMatchUnlockAmountOrNull(): Int? =
    filterIsInstance<Policy.MatchUnlock>().firstOrNull()?.amount
