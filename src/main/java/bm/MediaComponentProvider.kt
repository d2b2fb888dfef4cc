package bm

/**
 * Implemented by the Application, which hands out the media subcomponent.
 */
interface MediaComponentProvider {
    fun mediaComponent(): MediaComponent
}
