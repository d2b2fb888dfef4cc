package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the highlight text editor opens with, and whether the texts may be changed.
 */
@Parcelize
data class ValvoNoEditorNavigationArgs(
    val identifier: String,
    val highlights: List<LifestyleHighlightNavigationArgs>,
    val editable: Boolean,
) : Parcelable
