/*
 * Defines a binder that wires up a RalvaRelResultFragment, and a factory that builds one from app
 * dependencies and a context.
 */
package ralvarel.result.binding

import android.content.Context
import de.bravivan.ralvarel.result.view.RalvaRelResultFragment
import dependencies.AppDependencies

abstract class RalvaRelResultBinder {

    abstract fun bind(fragment: RalvaRelResultFragment)

    interface Factory {
        fun create(dependencies: AppDependencies, context: Context): RalvaRelResultBinder
    }
}
