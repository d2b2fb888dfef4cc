/*
 * Immutable dialog state in which hasPicture is kept separately from the nullable pictureUrl.
 */
package de.bravivan.matchrequest.remove.view.model

data class RemovePartnerDialogUiState(
    val chiffre: String,
    val displayName: String,
    val unlockedByMe: Boolean,
    val pictureUrl: String?,
    val hasPicture: Boolean,
    val removeLoading: Boolean,
)
