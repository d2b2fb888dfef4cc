package de.bravivan.removepartner.view.model

/**
 * The remove-partner dialog: whom it removes and whether the removal is running.
 */
data class RemovePartnerDialogUiState(
    val chiffre: String,
    val displayName: String,
    val unlockedByMe: Boolean,
    val pictureId: String?,
    val showAvatarImage: Boolean,
    val isRemoving: Boolean,
)
