/*
 * Turns one score and a visibility flag into display values: a bar fill from 0 to 1 and its
 * remainder, a visibility constant, tint and colour resource ids, and the score as text. All of
 * these are computed on each read, from values fixed at construction.
 */
package soldafen.view

import android.view.View
import de.bravivan.core.models.Gender
import designsystem.CommonResources
import personalityresources.PersonalityStyleIds
import kotlin.math.max
import kotlin.math.min

class PersonalityScoreViewModel(
    private val visible: Boolean,
    private val score: Int,
    val maxScore: Int,
    private val gender: Gender?
) {
    /**
     * The score is shifted down by 60 and then scaled, so 60 or less gives 0. For example, 100
     * gives 40 / 0.8 / 100 = 0.5, and 140 or more gives 1.
     */
    private fun toProgress(progress: Float) =
        normalize(progress - 60f, 0.8f)

    /**
     * Divides by maximum and then by 100, and clamps the result to the range 0 to 1.
     */
    private fun normalize(progress: Float, maximum: Float): Float =
        min(max(0.0, (progress / maximum / 100).toDouble()), 1.0).toFloat()

    val visibility: Int get() = if (visible) View.VISIBLE else View.GONE
    val progress: Float get() = toProgress(score.toFloat())
    /**
     * Always adds up with progress to exactly 1.
     */
    val remainingProgress: Float get() = 1 - toProgress(score.toFloat())

    val tintRes: Int
        get() = if (visible) {
            CommonResources.colorPrimary
        } else {
            CommonResources.material3Grey03
        }

    /** No icon stands beside a score's label. */
    val labelIcon: Int get() = 0

    val scoreText: String
        get() = score.toString()

    /**
     * The gender only matters while the score is visible. A null or non-male gender takes the
     * trait bar colour, and a hidden score takes the partner text colour whatever its gender.
     */
    val genderColor: Int
        get() = if (visible && (Gender.MALE == gender)) {
            PersonalityStyleIds.buttonBasePrimaryColor
        } else if (visible) {
            PersonalityStyleIds.personalTraitBarColor
        } else {
            PersonalityStyleIds.personalTraitPartnerTextColor
        }
}
