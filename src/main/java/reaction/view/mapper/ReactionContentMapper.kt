/*
 * Turns each variant of ReactionDialogParams into the matching ReactionContent variant. map is a
 * when expression with no else branch, so the compiler requires every variant to be handled, and a
 * new variant stops the build until a branch is added here. Each branch delegates to a private
 * helper that copies the flat fields into a domain or chip model where needed and wraps the
 * result. The class keeps no state. Raw colour values become Compose Color objects, and
 * trackingData.elementId supplies the analytics name.
 */
package reaction.view.mapper

import androidx.compose.ui.graphics.Color
import color.toColor
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.messaging.reaction.view.model.ReactionContent
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import mapper.Mapper
import ralnorio.RalnorioColor
import app.ui.theme.AppTheme

class ReactionContentMapper : Mapper<ReactionDialogParams, ReactionContent> {
    override fun map(from: ReactionDialogParams) = when (from) {
        is ReactionDialogParams.AboutMeReaction -> mapAboutMe(from)
        is ReactionDialogParams.CompatibilityInsightReaction -> mapCompatibilityInsight(from)
        is ReactionDialogParams.LifestyleHighlightReaction -> mapLifestyleHighlight(from)
        is ReactionDialogParams.LifestyleReaction -> mapLifestyle(from)
        is ReactionDialogParams.MySongReaction -> mapMySong(from)
        is ReactionDialogParams.PictureReaction -> mapPicture(from)
        is ReactionDialogParams.SingleQuestionReaction -> mapSingleQuestion(from)
        is ReactionDialogParams.SpecialSimilarityReaction -> mapSpecialSimilarity(from)
        is ReactionDialogParams.TextReaction -> mapText(from)
        is ReactionDialogParams.SimilaritiesReaction -> mapSimilarities(from)
    }

    private fun mapAboutMe(reaction: ReactionDialogParams.AboutMeReaction) =
        ReactionContent.AboutMe(reaction.text)

    /**
     * Rebuilds a CompatibilityInsight from the three flattened fields id, title and claim before
     * wrapping it.
     */
    private fun mapCompatibilityInsight(reaction: ReactionDialogParams.CompatibilityInsightReaction): ReactionContent.Insight {
        val insight = CompatibilityInsight(id = reaction.id, title = reaction.title, claim = reaction.claim)
        return ReactionContent.Insight(insight)
    }

    private fun mapLifestyle(reaction: ReactionDialogParams.LifestyleReaction): ReactionContent.Lifestyle {
        // A null trackingData.elementId becomes an empty analyticsElementName, so a reaction
        // without an element id still yields a chip. colorValue and backgroundColorValue are
        // wrapped directly as Compose Color.
        val chip = LifestyleChipUiModel.SimilarityChip(
            identifier = reaction.identifier,
            label = reaction.label,
            color = Color(reaction.colorValue),
            backgroundColor = Color(reaction.backgroundColorValue),
            lifestyleIconResId = reaction.lifestyleIconResId,
            isSimilarity = reaction.isSimilarity,
            analyticsElementName = reaction.trackingData.elementId ?: ""
        )
        return ReactionContent.Lifestyle(chip)
    }

    private fun mapLifestyleHighlight(reaction: ReactionDialogParams.LifestyleHighlightReaction): ReactionContent.LifestyleHighlight {
        // colorsName is turned back into a LifestyleCategoryColors constant by name with valueOf.
        // For an enum, a name that is not an exact constant name, such as a lower-cased one,
        // throws IllegalArgumentException instead of falling back. Unlike mapLifestyle, elementId
        // is passed through even when it is null.
        val highlight = LifestyleHighlightItem(
            identifier = reaction.identifier,
            colors = LifestyleCategoryColors.valueOf(reaction.colorsName),
            label = reaction.label,
            lifestyleIconResId = reaction.lifestyleIconResId,
            isSimilarity = reaction.isSimilarity,
            text = reaction.text,
            analyticsElementName = reaction.trackingData.elementId
        )
        return ReactionContent.LifestyleHighlight(highlight)
    }

    /**
     * Song is rebuilt from id, name, artist and imageUrl, each copied one to one.
     */
    private fun mapMySong(reaction: ReactionDialogParams.MySongReaction): ReactionContent.MySong {
        val song = Song(id = reaction.id, name = reaction.name, artist = reaction.artist, imageUrl = reaction.imageUrl)
        return ReactionContent.MySong(song)
    }

    private fun mapPicture(reaction: ReactionDialogParams.PictureReaction) =
        ReactionContent.Picture(reaction.imageUrl)

    private fun mapSingleQuestion(reaction: ReactionDialogParams.SingleQuestionReaction) =
        ReactionContent.SingleQuestion(reaction.title, reaction.text)

    /**
     * Both colours are resolved from titleColor with the RALNORIO theme.
     */
    private fun mapSpecialSimilarity(reaction: ReactionDialogParams.SpecialSimilarityReaction) =
        ReactionContent.SpecialSimilarity(
            title = reaction.title,
            text = reaction.text,
            imageUrl = reaction.imageUrl,
            similarColor = RalnorioColor(hexCode = reaction.titleColor).toColor(AppTheme.RALNORIO),
            nonSimilarColor = RalnorioColor(hexCode = reaction.titleColor).toColor(AppTheme.RALNORIO)
        )

    private fun mapText(reaction: ReactionDialogParams.TextReaction) =
        ReactionContent.Text(reaction.topic, reaction.answer)

    /**
     * Each entry becomes a SimilarityChip as in mapLifestyle, but every chip shares the
     * reaction-level elementId, which falls back to an empty string when null. An empty
     * similarities list yields Similarities with an empty list. For example, two entries with
     * elementId null give two chips whose analyticsElementName is empty.
     */
    private fun mapSimilarities(reaction: ReactionDialogParams.SimilaritiesReaction): ReactionContent =
        ReactionContent.Similarities(
            similarities = reaction.similarities.map { data ->
                LifestyleChipUiModel.SimilarityChip(
                    identifier = data.identifier,
                    label = data.label,
                    color = Color(data.color),
                    backgroundColor = Color(data.backgroundColor),
                    lifestyleIconResId = data.icon,
                    isSimilarity = data.isSimilarity,
                    analyticsElementName = reaction.trackingData.elementId ?: ""
                )
            }
        )
}
