/*
 * One selectable lifestyle with its id, type, display text and category; it is Serializable so it
 * can travel in a Bundle.
 */
package de.bravivan.elementvalues.contract.domain.model

import java.io.Serializable

data class Lifestyle(
    val identifier: Int,
    val type: LifestyleType,
    val translation: String,
    val categoryType: LifestyleCategoryType,
) : Serializable
