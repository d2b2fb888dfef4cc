/*
 * Contract returning the authority string; implementations decide its value.
 */
package app.files

/**
 * Supplies the FileProvider authority that content URIs are created under.
 */
interface AuthorityProvider {
    fun getAuthority(): String
}
