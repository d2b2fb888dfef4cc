/*
 * Declares the score subcomponent and the builder whose build call creates it.
 */
package o30

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface ScoreComponent {
    interface Builder {
        fun build(): ScoreComponent
    }
}
