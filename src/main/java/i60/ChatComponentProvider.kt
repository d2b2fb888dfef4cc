/*
 * Accessor interface that returns the chat component from its implementer.
 */
package i60

/**
 * Implemented by the Application, which hands out the chat subcomponent.
 */
interface ChatComponentProvider {
    fun chatComponent(): ChatComponent
}
