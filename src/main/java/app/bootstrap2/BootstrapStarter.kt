/*
 * Contract for starting a bootstrap run and reporting its resulting state.
 */
package app.bootstrap2

interface BootstrapStarter {
    suspend fun launch(): BootstrapState
}
