package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the profile question picker opens with: the questions to offer first.
 */
@Parcelize
data class ProfileQuestionPickerNavigationArgs(val questionId: List<Int>) : Parcelable
