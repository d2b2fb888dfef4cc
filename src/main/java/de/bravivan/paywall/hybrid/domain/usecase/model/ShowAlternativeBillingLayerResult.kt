package de.bravivan.paywall.hybrid.domain.usecase.model

/**
 * The answer to whether the alternative-billing layer is due. Nothing in the tree reads it, so it
 * carries no members.
 */
class ShowAlternativeBillingLayerResult
