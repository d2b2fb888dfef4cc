/*
 * Builds the navigation action that opens the report graph. Factory.create wraps
 * ReportProfileParams in a private NavDirections. Its action id comes from AuthConstants, and its
 * arguments bundle carries the params under the key "params".
 */
package app.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation2.AuthConstants
import de.bravivan.profilereport.view.model.ReportProfileParams
import java.io.Serializable

class ReportGraphActions {

    companion object Factory {
        fun create(params: ReportProfileParams): NavDirections {
            return ActionToReportGraph(params)
        }
    }

    private data class ActionToReportGraph(val params: ReportProfileParams) : NavDirections {
        override val actionId = AuthConstants.actionToReportGraph
        override val arguments: Bundle
            get() {
                val outBundle = Bundle()
                // The bundle is rebuilt on each read of arguments. The params class is checked at
                // runtime: it is stored as Parcelable if it implements that, otherwise as
                // Serializable. If it implements neither, UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ReportProfileParams::class.java)) {
                    outBundle.putParcelable("params", params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportProfileParams::class.java)) {
                    outBundle.putSerializable("params", params as Serializable)
                } else {
                    throw UnsupportedOperationException(ReportProfileParams::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                return outBundle
            }
    }
}
