/*
 * Resolves a profile element's text, falling back to a translated placeholder when the element or
 * its text is null or empty.
 */
package dorsano

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.core.domain.model.ProfileElement
import translations.Dimens

class ProfileElementTextResolver(private val translator: Translator) {
    fun getTextOrFallback(element: ProfileElement?) =
        element?.text.let {
            if (it.isNullOrEmpty()) translator.getTranslation(Dimens.EMPTY_ELEMENT_TEXT)
            else it
        }
}
