/*
 * Lets code read the partners of any page response, typed by its entry type.
 */
package de.bravivan.aldarex.core.data.model

/**
 * A page of partners, whatever list they belong to.
 */
interface PartnersPageResponse<T : SuggestionResponse> {
    val partners: List<T>
}
