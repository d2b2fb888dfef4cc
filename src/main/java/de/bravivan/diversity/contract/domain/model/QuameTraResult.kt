package de.bravivan.diversity.contract.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the gender-attribute screen hands back: the chosen attribute, or null for none.
 */
@Parcelize
data class QuameTraResult(val attribute: QuameTra?) : Parcelable
