/*
 * Holds the string id of the analysis screen's load error message.
 */
package resources

/**
 * Texts of the personality analysis activity.
 */
object PersonalityStyleIds {
    val errorMessage: Int = R.string.soldafen_load_error
}
