/*
 * Base for binders attached to a CompletenessFragment, each instance built through the nested
 * Factory.
 */
package app.dorsano.completeness

import de.bravivan.dorsano.completeness.view.CompletenessFragment

abstract class CompletenessFragmentBinder {
    abstract fun bind(view: CompletenessFragment)

    interface Factory {
        fun create(): CompletenessFragmentBinder
    }
}
