/*
 * Exposes the actionToSearchGender id of the registration graph.
 */
package app.config

/**
 * Action ids of the registration graph that directions classes name.
 */
object FloatingActionButtons {
    val actionToSearchGender: Int = R.id.actionToSearchGender
}
