/*
 * Points the lifestyle search placeholder at its string resource id.
 */
package profileres

/** Strings of the own profile's lifestyle screens. */
object ResourceIds {
    val lifestyleSearchPlaceholder = R.string.lifestyle_picker_search_placeholder
}
