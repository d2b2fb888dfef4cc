/*
 * Maps a discount type string onto DiscountType by exact, case-sensitive match.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import de.bravivan.payment.contract.domain.model.DiscountType
import mapper.Mapper

class DiscountTypeResponseMapper(private val crashManager: CrashLogger) : Mapper<String, DiscountType> {

    override fun map(from: String) = when(from) {
        "SAVINGS" -> DiscountType.SAVINGS
        "FULL" -> DiscountType.FULL
        "NONE" -> DiscountType.NONE
        else -> {
            crashManager.logException(UnsupportedDiscountTypeException(from))
            DiscountType.NONE
        }
    }

}
