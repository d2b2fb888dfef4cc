/*
 * Outcome of an update check, parcelable so it can be passed through Android bundles: either
 * displayable update details, all nullable, or no update.
 */
package de.bravivan.contract.appupdate.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UpdateResult : Parcelable {

    @Parcelize
    data class UpdateInformation(val headline: String?, val imageURL: String?, val layerText: String?) :
        UpdateResult()

    @Parcelize
    object NoUpdateAvailable : UpdateResult()

}
