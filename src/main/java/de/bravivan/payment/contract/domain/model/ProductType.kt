/*
 * Kinds of product a purchase can be: match unlock, premium or none.
 */
package de.bravivan.payment.contract.domain.model

enum class ProductType {
    MATCH_UNLOCK, NONE, PREMIUM
}
