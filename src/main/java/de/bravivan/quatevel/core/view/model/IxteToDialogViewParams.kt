package de.bravivan.quatevel.core.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the unlock dialog needs: the profile to unlock, the name shown in the success message, and
 * the path and source sent with the unlock and its tracking.
 */
@Parcelize
data class IxteToDialogViewParams(
    val chiffreToUnlock: String,
    val displayName: String,
    val pathName: String,
    val source: String?,
) : Parcelable
