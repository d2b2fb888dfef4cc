/*
 * Lets callers get a PhotoComponent without knowing the Application's concrete class.
 */
package si

/**
 * Implemented by the Application, which hands out the photo subcomponent.
 */
interface PhotoComponentProvider {
    fun photoComponent(): PhotoComponent
}
