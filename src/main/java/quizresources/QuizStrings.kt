/*
 * Groups the Android string resource ids of the quiz screens in one place.
 */
package quizresources

/**
 * String resources of the quiz screens.
 */
object QuizStrings {
    /**
     * Each value is a resource id, not text. Callers resolve it, for example through the localized
     * string lookup on the error screen.
     */
    val legalCloseLabel: Int = R.string.quiz_share_error_title
    val legalSubtitle: Int = R.string.quiz_share_error_subtitle
    val legalLoadingText: Int = R.string.quiz_share_loading
    val loadingErrorText: Int = R.string.quiz_loading_error
    val reloadButtonLabel: Int = R.string.quiz_reload
    val openUserListLabel: Int = R.string.quiz_result_open_user_list
    val shareButtonLabel: Int = R.string.quiz_result_share
}
