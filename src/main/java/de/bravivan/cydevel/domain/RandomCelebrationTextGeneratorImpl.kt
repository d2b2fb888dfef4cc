/*
 * Picks one of five celebration string resources with the injected Random and returns its
 * translation, so a seeded Random makes the choice repeatable.
 */
package de.bravivan.cydevel.domain

import de.bravivan.contract.translation.domain.Translator
import app.cydevel.RandomCelebrationTextGenerator
import kotlin.random.Random
import resources.R

class RandomCelebrationTextGeneratorImpl(
    private val translator: Translator,
    private val random: Random
) : RandomCelebrationTextGenerator {

    private val celebrationTextRes = listOf(
        R.string.match_celebration_behind_column_1,
        R.string.match_celebration_behind_column_2,
        R.string.match_celebration_behind_column_3,
        R.string.match_celebration_behind_column_4,
        R.string.match_celebration_behind_column_5
    )

    override fun generate(): String {
        // List.random(random) throws on an empty list, so this list must keep at least one entry.
        val resource = celebrationTextRes.random(random)

        return translator.getTranslation(resource)
    }
}
