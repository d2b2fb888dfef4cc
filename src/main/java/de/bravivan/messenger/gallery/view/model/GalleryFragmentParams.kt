/*
 * Parcelable value holding a chiffre, an index, a list of GalleryPicture items and two boolean
 * flags that default to false.
 */
package de.bravivan.messenger.gallery.view.model

import android.annotation.SuppressLint
import android.os.Parcelable

import de.bravivan.pictures.domain.model.GalleryPicture

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class GalleryFragmentParams(
    val chiffre: String,
    val index: Int,
    val pictures: List<GalleryPicture>,
    val fromConversation: Boolean = false,
    val showTransition: Boolean = false
) : Parcelable
