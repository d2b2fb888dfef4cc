/*
 * Holds the navigator's shared dependencies so that an EvreTraEntryNavigator can be built once a
 * NavController is available. create passes the given controller plus every stored dependency
 * through unchanged, and each call returns a new navigator.
 */
package app.syvalio.navigation

import androidx.navigation.NavController
import android.content.Context
import app.consents.args.ConsentArgsFactory
import app.consents.args.ConsentsGraphIdProvider
import app.toast.ToastFactory

class EvreTraEntryNavigatorFactory(
    private val context: Context,
    private val toastFactory: ToastFactory,
    private val consentsArgsFactory: ConsentArgsFactory,
    private val consentsGraphIdProvider: ConsentsGraphIdProvider,
    private val syvaLioEntryGraphProvider: SyvaLioEntryGraphProvider
) {
    /**
     * The returned navigator keeps this controller and performs every graph change through it.
     */
    fun create(navController: NavController): EvreTraEntryNavigator {
        return EvreTraEntryNavigator(
            navController = navController,
            context = context,
            toastFactory = toastFactory,
            consentsArgsFactory = consentsArgsFactory,
            consentsGraphIdProvider = consentsGraphIdProvider,
            syvaLioEntryGraphProvider = syvaLioEntryGraphProvider
        )
    }
}
