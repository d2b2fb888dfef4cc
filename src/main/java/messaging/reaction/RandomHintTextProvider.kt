/*
 * Picks one of five hint entries with the injected Random and returns that entry's translated text
 * with its fixed tracking tag.
 */
package messaging.reaction

import de.bravivan.contract.translation.domain.Translator
import kotlin.random.Random
import translations.TranslationKeys

class RandomHintTextProvider(
    private val translator: Translator,
    private val random: Random,
) : HintTextSource {
    // Translation id paired with the value used for tracking
    private val hints: List<Pair<Int, String>> = listOf(
        TranslationKeys.hint1 to "hint_1",
        TranslationKeys.hint2 to "hint_2",
        TranslationKeys.hint3 to "hint_3",
        TranslationKeys.hint4 to "hint_4",
        TranslationKeys.hint5 to "hint_5"
    )

    override fun nextHint(): HintText {
        // A seeded Random makes the picks repeatable, which lets tests predict the chosen hint.
        val (messageId, trackingTag) = hints.random(random)
        return HintText(translator.getTranslation(messageId), trackingTag)
    }
}
