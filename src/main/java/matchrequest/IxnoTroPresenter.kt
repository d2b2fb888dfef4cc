/*
 * Abstract presenter that binds to an IxnoTroFragment, with a nested factory interface that
 * creates instances.
 */
package matchrequest

import de.bravivan.matchrequest.incoming.view.IxnoTroFragment

abstract class IxnoTroPresenter {

    interface IxnoTroPresenterFactory {
        fun create(): IxnoTroPresenter
    }

    abstract fun bind(fragment: IxnoTroFragment)
}
