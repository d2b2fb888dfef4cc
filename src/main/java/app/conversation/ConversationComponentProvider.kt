/*
 * Exposes the factory that builds the conversation fragment's injector.
 */
package app.conversation

interface ConversationComponentProvider {
    fun getComponentFactory(): ConversationFragmentInjector.Factory
}
