/*
 * Picks up to three short text tags for a partner suggestion. The matched pass runs first. It
 * takes at most one character-trait answer, then similarity highlights, special similarities and
 * matched lifestyle answers, each pool filling whatever of the three slots the earlier ones left.
 * Only when that pass yields nothing does the fallback fill the slots from non-similarity
 * highlights and unmatched answers. Every pool is shuffled with a Random seeded from the chiffre's
 * hash, so the same suggestion gets the same pick on every call. The lifestyle categories use case
 * is queried on each matched build to tell which answers are character traits.
 */
package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.SpecialSimilarity
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue
import kotlin.random.Random

/**
 * Creates Lifestyle tags out of a partner suggestion. If there are any similarities (exact lifestyle matches or character trait similarities), these
 * matches will be shown as tags.
 *
 * If none of the previous conditions applies, up to three lifestyle highlights will be shown. In case there aren't enough lifestyle highlights, the answers of
 * not matching similarities will be displayed.
 */
class DiscoveryLifestyleTagFactory(private val getLifestyleCategories: GetLifestyleCategoriesUseCase) {
    private fun buildNonMatchingTags(suggestion: PartnerSuggestion): List<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal> {
        val tags = ArrayList<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal>()
        // Seeding with the chiffre's hash makes every shuffle repeatable per suggestion. Because
        // one Random feeds several shuffles in turn, adding, removing or reordering a shuffle
        // changes what the later ones pick.
        val rnd = Random(suggestion.chiffre.hashCode())
        val highlights = suggestion.valvoNo.filter { !it.isSimilarity }.shuffled(rnd)
        // Answers whose identifier equals a highlight's id are dropped, so one item can't show up
        // both as a highlight and as an answer.
        val lifestyleAnswers =
            suggestion.similarities
                .filter { !it.matched && highlights.none { highlight -> highlight.id == it.identifier } }
                .shuffled(rnd)
        // Three slots in total, and each addTags call returns what is left for the next pool; for
        // example, two highlights leave one slot for a lifestyle answer.
        var maxActualHighlightCount = 3
        maxActualHighlightCount = tags.addTags(maxActualHighlightCount, highlights) { highlight ->
            de.bravivan.brivetro.list.view.model
                .DiscoveryRalnorioTag
                .Normal(highlight.label, null)
        }
        tags.addTags(maxActualHighlightCount, lifestyleAnswers) { lifestyleAnswer ->
            de.bravivan.brivetro.list.view.model
                .DiscoveryRalnorioTag
                .Normal(lifestyleAnswer.answer, null)
        }
        return tags
    }

    private fun buildMatchedTags(suggestion: PartnerSuggestion): List<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal> {
        val tags = ArrayList<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal>()
        val rnd = Random(suggestion.chiffre.hashCode())
        val highlights = suggestion.valvoNo.filter { it.isSimilarity }.shuffled(rnd)

        val specialSimilarities: List<SpecialSimilarity> = suggestion.specialSimilarities.shuffled(rnd)
        // Mutable so takeCharacterTraitAnswer can pull the trait answer out, which keeps it from
        // being added again as a plain answer at the end.
        val lifestyleAnswers =
            suggestion.similarities
                .filter { it.matched && highlights.none { highlight -> highlight.id == it.identifier } }
                .shuffled(rnd)
                .toMutableList()
        takeCharacterTraitAnswer(lifestyleAnswers)?.let { characterTrait ->
            tags += de.bravivan.brivetro.list.view.model
                .DiscoveryRalnorioTag
                .Normal(characterTrait, null)
        }
        // A found trait answer uses one slot and leaves two. For example, one highlight then
        // leaves 1, two special similarities take only one of them and leave 0, and the answers
        // step adds nothing.
        var maxActualHighlightCount = 3 - tags.size
        maxActualHighlightCount = tags.addTags(maxActualHighlightCount, highlights) { highlight ->
            de.bravivan.brivetro.list.view.model
                .DiscoveryRalnorioTag
                .Normal(highlight.label, null)
        }
        maxActualHighlightCount = tags.addTags(maxActualHighlightCount, specialSimilarities) { specialSimilarity ->
            de.bravivan.brivetro.list.view.model
                .DiscoveryRalnorioTag
                .Normal(specialSimilarity.name, null)
        }
        tags.addTags(maxActualHighlightCount, lifestyleAnswers) { lifestyleAnswer ->
            de.bravivan.brivetro.list.view.model
                .DiscoveryRalnorioTag
                .Normal(lifestyleAnswer.answer, null)
        }
        return tags
    }

    /**
     * Takes the first answer in shuffled order whose identifier equals, after toLong(), a
     * lifestyle of the CHARACTER_TRAITS category, removes it from the list and returns its answer
     * text. It returns null and leaves the list as it was if the category is absent or nothing
     * matches.
     */
    private fun takeCharacterTraitAnswer(lifestyleAnswers: MutableList<PartnerProfileSimilarityValue>): String? {
        val characteristicTraitIds =
            getLifestyleCategories()
                .firstOrNull { it.type == LifestyleCategoryType.CHARACTER_TRAITS }
                ?.availableLifestyles
                ?.map { it.identifier } ?: return null
        val characterTrait =
            lifestyleAnswers.firstOrNull {
                characteristicTraitIds.any { characteristicTraitIds -> characteristicTraitIds.toLong() == it.identifier }
            } ?: return null
        lifestyleAnswers.remove(characterTrait)
        return characterTrait.answer
    }

    /**
     * Add tags to the list of tags and return the remaining tags that can be added
     */
    private fun <T> MutableList<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal>.addTags(
        remainingTags: Int,
        dataList: List<T>,
        transform: (T) -> de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal,
    ): Int {
        // With no slots left nothing is added. Otherwise take() caps the added items at the
        // remaining count, so for a non-negative input the returned count never drops below zero.
        if (remainingTags == 0) return 0
        val trimmedDataList = dataList.take(remainingTags)
        addAll(trimmedDataList.map(transform))
        return remainingTags - trimmedDataList.size
    }

    /**
     * The non-matching tags are built only when the matched build returns an empty list.
     */
    fun getTags(partnerSuggestion: PartnerSuggestion): List<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal> {
        val matchedTags = buildMatchedTags(partnerSuggestion)
        return matchedTags.ifEmpty { buildNonMatchingTags(partnerSuggestion) }
    }
}
