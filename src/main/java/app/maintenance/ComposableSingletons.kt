package app.maintenance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds the sheet content lambda as a single shared instance, so each read returns the same
 * object.
 */
object ComposableSingletons {
    // Upper part of the maintenance alert's content, above its texts
    val MaintenanceAlertContentLambda: @Composable ColumnScope.() -> Unit = {
        MaintenanceAlertSheetContent()
    }
}
