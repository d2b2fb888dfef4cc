/*
 * Holds the string resource id of the close button in the personality dialogs.
 */
package soldafen.resources

/**
 * Texts of the personality screens' dialogs.
 */
object PersonalityStyleIds {
    val CLOSE_BUTTON: Int = R.string.personality_dialog_close
}
