/*
 * Chooses and fills the translated kids description from the total number of children and the
 * number living at home.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import strings.MatchProfileStrings

internal class KidsCountToKidsLabelMapper(private val translator: Translator) {
    /**
     * The branch order matters: the total is checked first, so 0 total with 0 at home gets the
     * no-kids text. Example: 2 and 0 picks the none-at-home string, and 2 and 1 picks the at-home
     * string. Both counts are passed as format arguments.
     */
    internal fun getKidsLabel(kidsTotal: Int, kidsAtHome: Int) =
        when {
            kidsTotal == 0 -> translator.getTranslation(MatchProfileStrings.noKidsLabel)
            kidsAtHome == 0 ->
                translator.getTranslation(MatchProfileStrings.kidsNoneAtHomeLabel, kidsTotal, kidsAtHome)
            else ->
                translator.getTranslation(MatchProfileStrings.kidsAtHomeLabel, kidsTotal, kidsAtHome)
        }
}
