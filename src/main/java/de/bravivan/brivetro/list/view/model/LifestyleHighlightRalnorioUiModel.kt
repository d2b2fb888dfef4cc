/*
 * Display model for one lifestyle highlight card. hasText is worked out from text on every read
 * rather than stored.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors

/**
 * What a lifestyle highlight card shows: the lifestyle, the partner's text about it and the
 * category's colours and icon.
 */
data class LifestyleHighlightRalnorioUiModel(
    val label: String,
    val colors: LifestyleCategoryColors,
    val text: String?,
    val lifestyleIconResId: Int,
    val isSimilarity: Boolean
) {
    /**
     * Blank text counts as none, so "  " gives false just as null does.
     */
    val hasText: Boolean
        get() = !text.isNullOrBlank()
}
