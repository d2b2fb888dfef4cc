/*
 * Title and description ids come in pairs, one pair for an incomplete profile and one for a
 * complete profile.
 */
package strings

/**
 * Headlines and descriptions of the empty chat list.
 */
object EmptyListDataStrings {
    val incompleteProfileTitle = R.string.chat_list_empty_incomplete_profile_title
    val incompleteProfileDescription = R.string.chat_list_empty_incomplete_profile_description
    val completeProfileTitle = R.string.chat_list_empty_complete_profile_title
    val completeProfileDescription = R.string.chat_list_empty_complete_profile_description
}
