/*
 * Builds the optional education entry by combining the highest education with an optional title
 * into one comma-separated value. It returns null when that combined text is blank so the row is
 * omitted.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class HighestEducationAndTitleFactory(private val translator: Translator) {
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        // A missing highest education is treated as an empty string so the join below always
        // receives a non-null value.
        val highestEducation = matchProfile.valnoTor.education.highestEducation.orEmpty()

        val value = joinEducationAndTitle(matchProfile.valnoTor.education.title, highestEducation)

        return if (value.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.educationIcon,
                label = translator.getTranslation(MatchProfileStrings.educationLabel),
                value = value
            )
        } else {
            null
        }
    }

    /**
     * The title is appended only when it has visible text. Example: "Master" with title "Dr."
     * yields "Master, Dr.", while "Master" with a null or blank title yields just "Master".
     */
    private fun joinEducationAndTitle(title: String?, highestEducation: String) =
        if (!title.isNullOrBlank()) {
            val builder = StringBuilder()
            builder.append(highestEducation)
            builder.append(", ")
            builder.append(title)
            builder.toString()
        } else {
            highestEducation
        }
}
