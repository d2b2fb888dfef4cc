/*
 * Builds navigation directions for three global dialogs. Each companion function wraps its
 * argument in a private data class whose actionId selects the navigation action and whose
 * arguments Bundle carries that value under a fixed key. Callers only ever see the NavDirections
 * interface, so the concrete classes stay hidden inside this file.
 */
package app.config

import android.os.Bundle
import androidx.navigation.NavDirections

internal class GlobalActionDialogs {

    companion object {
        fun blockedDialogAction(blockedTime: Long): NavDirections {
            return GlobalActionToBlockedDialogGraph(blockedTime)
        }

        fun sydeVelAction(message: String): NavDirections =
            GlobalActionToSydeVelDialog(message)

        fun sensitiveDataUsageDeniedAction(message: String): NavDirections =
            GlobalActionToSensitiveDataUsageDeniedDialogGraph(message)
    }

    /**
     * Being a data class gives value equality, so two actions with the same blockedTime compare
     * equal.
     */
    private data class GlobalActionToBlockedDialogGraph(
        val blockedTime: Long
    ) : NavDirections {
        override val actionId: Int = R.id.global_action_to_blocked_dialog_graph

        /**
         * A new Bundle is built on every read, so callers never share or mutate one instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("blockedTime", blockedTime)
            }
    }

    private data class GlobalActionToSydeVelDialog(
        val message: String
    ) : NavDirections {
        override val actionId: Int = R.id.globalActionToSydeVelDialog

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("message", message)
            }
    }

    private data class GlobalActionToSensitiveDataUsageDeniedDialogGraph(
        val message: String
    ) : NavDirections {
        override val actionId: Int = R.id.globalActionToSensitiveDataUsageDeniedDialogGraph

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("message", message)
            }
    }
}
