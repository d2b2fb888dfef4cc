package app.maintenance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds the sheet content lambda as a single shared instance, so each read returns the same
 * object.
 */
object ComposableSingletons {
    // Sheet content shown by the maintenance alert's bottom sheet scaffold
    val MaintenanceAlertContentLambda: @Composable ColumnScope.() -> Unit = {
        MaintenanceAlertSheetContent()
    }
}
