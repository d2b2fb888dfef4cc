/*
 * Holds a string list and a SortingWrapper, both required, plus a chunk size that defaults to 0
 * when absent.
 */
package de.bravivan.evretra.data.model

import de.bravivan.brivetro.list.data.model.SortingWrapper
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvreTraResponse(
  val partnerSuggestionListSnaphot: List<String>,
  val sortingWrapper: SortingWrapper,
  val maxChunkSizeForDetailRequest: Int = 0
)
