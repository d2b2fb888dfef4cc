/*
 * Asks the source for the next text key and returns its translation; which key comes next is up to
 * the source.
 */
package app.cydevel

import celebration.CelebrationTextSource
import de.bravivan.contract.translation.domain.Translator

/**
 * Translates the celebration text its source picks.
 */
class CelebrationTextProvider(
    private val translator: Translator,
    private val celebrationTextSource: CelebrationTextSource
) : RandomCelebrationTextGenerator {
    override fun generate(): String = translator.getTranslation(celebrationTextSource.nextTextKey())
}
