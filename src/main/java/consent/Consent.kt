/*
 * Declares the consent states a PermissionConsentRequest can carry.
 */
package consent

/** The state of a picture consent that a request starts from. */
enum class Consent {
    ADDITIONAL_PICTURES_FIRSTNAME_AND_CLEARTEXT_DECLINED,
}
