/*
 * Two targets only; adding one affects every exhaustive when over it.
 */
package de.bravivan.contract.paywall.model

/**
 * Which products the paywall opens on.
 */
enum class PaywallProductTarget {
    PREMIUM,
    MATCH_UNLOCK
}
