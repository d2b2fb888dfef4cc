/*
 * Closed set of parcelable singleton actions; kotlinx.parcelize lets each object be passed in a
 * Bundle or Intent.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MatchProfileInitialAction : Parcelable {
    @Parcelize
    object None : MatchProfileInitialAction()

    @Parcelize
    object ScrollToLifestyle : MatchProfileInitialAction()

    @Parcelize
    object OpenMessagingBottomSheet : MatchProfileInitialAction()
}
