/*
 * Picks one of five translation keys at random, using the injected Random, and returns that key's
 * translation.
 */
package app.cydevel

import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject
import kotlin.random.Random
import translations.TranslationKeys

class RandomCelebrationTextProvider @Inject constructor(
    private val translator: Translator,
    private val random: Random
) : RandomCelebrationTextGenerator {

    /**
     * All keys are equally likely. The list is never empty, so random() cannot throw.
     */
    private val textKeys = listOf(
        TranslationKeys.YOUR_OPPORTUNITY_HAS_ARRIVED,
        TranslationKeys.YOU_HAD_A_GOOD_FEELING_NOW_UNLOCK,
        TranslationKeys.YOUR_INTUITION_SHOULD_NOT_TAKE_YOU_ASTRAY,
        TranslationKeys.A_GREAT_OPPORTUNITY,
        TranslationKeys.YOU_ARE_LUCKY
    )

    override fun generate(): String = translator.getTranslation(textKeys.random(random))
}
