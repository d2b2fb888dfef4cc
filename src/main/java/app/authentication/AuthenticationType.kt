/*
 * Names the four authentication flows that select error messages, tracking events and entry URLs.
 */
package app.authentication

enum class AuthenticationType {
    SIGN_UP,
    LOGIN,
    REAUTHENTICATION,
    HTTP_HEADER_AUTHENTICATION;
}
