/*
 * Formats a percentage with its unit through translation resources, picking the resource by
 * whether the value has a fractional part.
 */
package app.discount

import de.bravivan.contract.translation.domain.Translator
import kotlin.math.floor
import resources2.ResourceIds

class TranslatedTextFormatter(
    private val translator: Translator
) : TextFormatter {

    override fun format(percentage: Float, unit: String): String {
        // For example, 25.0 equals its floor and uses the whole-number resource, while 12.5 uses
        // the decimal one.
        return if (percentage == floor(percentage)) {
            translator.getTranslation(ResourceIds.wholeNumberTranslation, percentage, unit)
        } else {
            translator.getTranslation(ResourceIds.decimalNumberTranslation, percentage, unit)
        }
    }

}
