/*
 * Holds the string resource id, not the authority string itself.
 */
package common

/**
 * Resources of the photo upload's camera step: the authority of the app's FileProvider (manifest).
 */
object ButtonType {
    val fileProviderAuthority = R.string.file_provider_authority
}
