/*
 * A single method returns the score subcomponent to whoever holds the implementing object.
 */
package o30

/**
 * Implemented by the Application, which hands out the score subcomponent.
 */
interface ScoreComponentProvider {
    fun scoreComponent(): ScoreComponent
}
