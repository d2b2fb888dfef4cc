/*
 * JSON body of the highlight PUT: identifiers with their texts, sent as a list so their order is
 * kept.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateValvoNoRequestEntity(
    val valvoNo: List<UpdateLifestyleHighlightRequestEntity>,
)

@Serializable
data class UpdateLifestyleHighlightRequestEntity(
    val identifier: Int,
    val userGeneratedText: String,
)
