/*
 * Optional preview title and text, both null when not given.
 */
package de.bravivan.contract.brivetro.domain.model

data class Preview(
    val title: String? = null,
    val text: String? = null
)
