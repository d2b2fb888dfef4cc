/*
 * The display model of a highlight, with approvalStatus defaulting to NO_ENTRY.
 */
package de.bravivan.elementvalues.ui.view.model

import de.bravivan.core.models.ApprovalStatus

/**
 * A lifestyle highlight as the screens show it: the lifestyle's label and icon in its category
 * colours, with the text the user wrote for it.
 */
data class LifestyleHighlightItem(
    val identifier: Int,
    val label: String,
    val lifestyleIconResId: Int,
    val colors: LifestyleCategoryColors,
    val isSimilarity: Boolean,
    val text: String,
    val analyticsElementName: String?,
    val approvalStatus: ApprovalStatus = ApprovalStatus.NO_ENTRY,
) {
    /**
     * An alias of analyticsElementName, so it is null when that is null.
     */
    val trackingId: String? get() = analyticsElementName

    /**
     * False for empty or whitespace-only text such as "  ".
     */
    val hasText: Boolean get() = text.isNotBlank()
}
