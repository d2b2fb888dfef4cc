/*
 * Supplies a RemovePartnerHandler on request; implementations decide how it is built.
 */
package removepartner

interface RemovePartnerHandlerProvider {

    fun createHandler(): RemovePartnerHandler
}
