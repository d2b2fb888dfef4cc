/*
 * Paywall kinds; the enum is not Serializable, so the response carries the type as a string.
 */
package de.bravivan.payment.productoffer.data.model

enum class PaywallTypeResponse {
    IAP,
    SHOWROOM,
    HYBRID,
    UNKNOWN
}
