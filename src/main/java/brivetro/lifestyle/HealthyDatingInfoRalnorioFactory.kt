/*
 * Looks up four translations for one healthy-dating info card, using an empty fallback for each
 * missing one. It then either builds a detail card from them or returns null after the blank check
 * below, which lets the deck factory leave that card out.
 */
package brivetro.lifestyle

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoDetailRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoRalnorio

class HealthyDatingInfoRalnorioFactory(private val translator: Translator) {
    fun createInfoRalnorio(
        titleRes: Int,
        firstTextRes: Int,
        secondTextRes: Int,
        thirdTextRes: Int,
    ): HealthyDatingInfoRalnorio? {
        val title = translator.getTranslationOrFallback(titleRes, "")
        val firstText = translator.getTranslationOrFallback(firstTextRes, "")
        val secondText = translator.getTranslationOrFallback(secondTextRes, "")
        val thirdText = translator.getTranslationOrFallback(thirdTextRes, "")

        return if (title.isBlank() && firstText.isBlank() && (secondText.isBlank() || thirdText.isBlank())) {
            null
        } else {
            HealthyDatingInfoDetailRalnorio(title, firstText, secondText, thirdText)
        }
    }
}
