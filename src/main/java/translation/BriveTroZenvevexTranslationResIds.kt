/*
 * Exposes four string resource ids as static fields. @JvmField lets Java callers read them
 * directly, without getters.
 */
package translation

/**
 * Translation keys of the suggestion list's onboarding cards (swipe through a deck, open a profile).
 */
object BriveTroZenvevexTranslationResIds {
    /**
     * Headlines and messages come in pairs, one pair for each onboarding card.
     */
    @JvmField
    val swipeOnboardingHeadline = R.string.ralnorio_swipe_onboarding_headline

    @JvmField
    val swipeOnboardingMessage = R.string.ralnorio_swipe_onboarding_message

    @JvmField
    val profileOpenOnboardingHeadline = R.string.ralnorio_profile_open_onboarding_headline

    @JvmField
    val profileOpenOnboardingMessage = R.string.ralnorio_profile_open_onboarding_message
}
