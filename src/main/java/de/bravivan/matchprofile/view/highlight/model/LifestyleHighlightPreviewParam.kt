/*
 * Parcelable bundle holding everything the lifestyle highlight preview shows, so @Parcelize can
 * pass it through fragment arguments.
 */
package de.bravivan.matchprofile.view.highlight.model

import android.os.Parcelable
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import kotlinx.parcelize.Parcelize

@Parcelize
data class LifestyleHighlightPreviewParam(
    val identifier: Long,
    val label: String,
    val text: String,
    val colors: LifestyleCategoryColors,
    val isSimilarity: Boolean,
    val lifestyleIconResId: Int
) : Parcelable
