/*
 * Abstract action run with a RemovePartnerDialogFragment, plus a nested factory producing
 * instances.
 */
package removepartner

import de.bravivan.removepartner.view.RemovePartnerDialogFragment

abstract class RemovePartnerHandler {

    abstract fun handle(fragment: RemovePartnerDialogFragment)

    interface RemovePartnerHandlerFactory {
        fun create(): RemovePartnerHandler
    }
}
