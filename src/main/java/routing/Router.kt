/*
 * Abstract routing target for the all-unlocks-redeemed dialog, with a nested factory.
 */
package routing

import allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment

abstract class Router {
    abstract fun route(fragment: AllUnlocksRedeemedDialogFragment)

    interface RouterFactory {
        fun create(): Router
    }
}
