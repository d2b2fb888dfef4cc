package shared

/** Button labels shared by the lifestyle dialogs. */
object Dimens {
    val removeButtonLabel = R.string.lifestyle_picker_remove
    val dismissButtonLabel = R.string.cancel
}
