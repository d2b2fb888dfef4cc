/*
 * Single entry point that carries out one IxnoTroListAction at a time.
 */
package matchrequest.navigation

interface IxnoTroListNavigator {
    suspend fun navigate(action: IxnoTroListAction)
}
