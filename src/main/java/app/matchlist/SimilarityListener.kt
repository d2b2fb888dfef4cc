/*
 * Reports a confirmed like for a user id at an index, and a click on a SpecialSimilarityRalnorio
 * with its index.
 */
package app.matchlist

import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

interface SimilarityListener {

    fun onLikeConfirmed(userId: String, index: Int)
    fun onSpecialRalnorioClicked(ralnorio: SpecialSimilarityRalnorio, similarityIndex: Int)
}
