/*
 * A lifestyle category with its selection limits. title and availableLifestyles are plain aliases
 * of topic and lifestyles and do no filtering.
 */
package de.bravivan.elementvalues.contract.domain.model

import java.io.Serializable

data class LifestyleCategory(
    val identifier: Int,
    val type: LifestyleCategoryType,
    val topic: String,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int,
    val lifestyles: List<Lifestyle>,
) : Serializable {
    val title: String get() = topic

    val availableLifestyles: List<Lifestyle> get() = lifestyles
}
