package app.matchlist

import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

/**
 * Click callbacks for similarity items; the index is the position of the clicked similarity.
 */
interface SimilarityListener {

    fun onSimilarityClicked(profileId: String, indexOfSimilarity: Int)
    fun onSpecialRalnorioClicked(ralnorio: SpecialSimilarityRalnorio, similarityIndex: Int)
}
