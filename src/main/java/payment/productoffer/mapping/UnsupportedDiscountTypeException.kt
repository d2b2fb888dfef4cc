/*
 * Throwable that records an unsupported discount type name, with a message stating it is treated
 * as NONE.
 */
package payment.productoffer.mapping

data class UnsupportedDiscountTypeException(
    val discountType: String
) : Throwable(message = "Received unsupported DiscountType $discountType. Will be treated as NONE discount.")
