/*
 * Contract for reacting to a rating dialog event with a matching UI action.
 */
package dorderia.navigation

interface DordeRiaDialogNavigator {
    fun handleEvent(event: RatingDialogEvent)
}
