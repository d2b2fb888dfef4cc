/*
 * Immutable chip description that can travel in a Bundle, holding display content, colors and a
 * tracking string.
 */
package de.bravivan.contract.messaging.reaction.view.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Compose Color isn't Parcelable, so both Color fields are written and read through ColorParceler.
 */
@Parcelize
@TypeParceler<Color, ColorParceler>()
data class SimilarityChipData(
        val identifier: Long,
        val label: String,
        @DrawableRes val icon: Int,
        val isSimilarity: Boolean,
        val color: Color,
        val backgroundColor: Color,
        val trackingId: String
) : Parcelable
