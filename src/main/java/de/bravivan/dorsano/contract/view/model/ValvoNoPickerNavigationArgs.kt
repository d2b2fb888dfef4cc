package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the highlight picker opens with: the element and the highlights chosen so far.
 */
@Parcelize
data class ValvoNoPickerNavigationArgs(
    val identifier: String,
    val highlights: List<LifestyleHighlightArg>,
) : Parcelable
