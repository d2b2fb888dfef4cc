/*
 * Two serializable product link kinds; renaming a constant changes its serialized name.
 */
package de.bravivan.paywall.hybrid.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class ProductLinkType {
    SUBSCRIPTION,
    MATCH_UNLOCK
}
