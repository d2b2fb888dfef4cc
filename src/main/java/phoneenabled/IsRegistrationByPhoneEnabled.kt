/*
 * A suspending check, called like a function through invoke, that answers whether sign-up by phone
 * is available.
 */
package phoneenabled

interface IsRegistrationByPhoneEnabled {
    suspend operator fun invoke(): Boolean
}
