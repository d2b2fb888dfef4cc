/*
 * Three values, so a when over them can be exhaustive.
 */
package de.bravivan.messenger.app.login.models

/**
 * The method the user last authenticated with; NONE until a login or sign-up went through.
 */
enum class AuthenticationType {
    EMAIL,
    GOOGLE,
    NONE
}
