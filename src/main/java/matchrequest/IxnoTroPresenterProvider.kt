/*
 * Single-method interface that hands out IxnoTroPresenter instances to its callers.
 */
package matchrequest

interface IxnoTroPresenterProvider {

    fun createPresenter(): IxnoTroPresenter
}
