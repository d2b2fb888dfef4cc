/*
 * Optional title and text for a suggestion's preview, both defaulting to null.
 */
package de.bravivan.brivetro.data.model

data class PreviewResponse(
    val title: String? = null,
    val text: String? = null,
)
