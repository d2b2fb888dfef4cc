/*
 * Aliases string ids in two groups: like-message labels and three pairs of empty-state headline
 * and description.
 */
package resources

/**
 * Texts of the incoming request list: its empty states and the labels of like messages.
 */
object Texts {
    val compatibilityInsightLike: Int = R.string.incoming_like_compatibility_insight
    val lifestyleHighlightLike: Int = R.string.incoming_like_lifestyle_highlight
    /**
     * Each empty case pairs a headline with its description: incomplete profile, no contacts, or
     * existing contacts.
     */
    val incompleteProfileHeadline: Int = R.string.incoming_empty_incomplete_profile_headline
    val incompleteProfileDescription: Int = R.string.incoming_empty_incomplete_profile_description
    val noContactsHeadline: Int = R.string.incoming_empty_no_contacts_headline
    val noContactsDescription: Int = R.string.incoming_empty_no_contacts_description
    val hasContactsHeadline: Int = R.string.incoming_empty_has_contacts_headline
    val hasContactsDescription: Int = R.string.incoming_empty_has_contacts_description
}
