/*
 * Creates the concrete view model from a screen argument, returning the implementation type rather
 * than the abstract base.
 */
package diversity.view

import de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument

interface SelectQuameTraViewModelFactory {
    fun create(argument: SelectQuameTraViewModelArgument): SelectQuameTraViewModelImpl
}
