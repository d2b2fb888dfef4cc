/*
 * Holds string resource ids as static fields for both Java and Kotlin callers. Some names share
 * one resource: TITLE and ABOUT_ME_TITLE both point at the about-me title, and genericError and
 * GENERIC_ERROR at the generic error message. Changing such a resource therefore changes every
 * name that uses it.
 */
package translation

/**
 * Keys of translated texts, read through the Translator.
 */
object TranslationKeys {
    @JvmField val TITLE: Int = R.string.tk_about_me_title
    @JvmField val ABOUT_ME_TITLE: Int = R.string.tk_about_me_title
    @JvmField val FREETEXT_TITLE: Int = R.string.tk_about_me_freetext_title
    @JvmField val EDIT_PROFILE_TITLE: Int = R.string.tk_edit_profile_title
    @JvmField val genericError: Int = R.string.tk_generic_error_message
    @JvmField val GENERIC_ERROR: Int = R.string.tk_generic_error_message
    @JvmField val DISPLAY_NAME_FALLBACK: Int = R.string.tk_display_name_fallback
    @JvmField val REMOVE_PARTNER_ERROR: Int = R.string.tk_remove_partner_error
    @JvmField val UNLOCK_FAILED: Int = R.string.tk_profile_unlock_failed
    @JvmField val PROFILE_UNLOCKED_SNACKBAR: Int = R.string.tk_profile_unlocked_snackbar
    @JvmField val legalDocumentTitle: Int = R.string.tk_legal_document_title
    /**
     * Entries like this one hold links rather than display text, but they are resolved the same
     * way.
     */
    @JvmField val subscriptionCancelUrl: Int = R.string.tk_subscription_cancel_url
    @JvmField val CUSTOMER_SERVICE_URL: Int = R.string.tk_customer_service_url
    @JvmField val helpCenterUrl: Int = R.string.tk_help_center_url
}
