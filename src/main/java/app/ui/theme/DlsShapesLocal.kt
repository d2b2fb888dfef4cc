/*
 * Gives LocalDlsShapes a default set built from DlsShapeDefaults, which applies wherever no
 * DlsTheme provider sets a value.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalDlsShapes = staticCompositionLocalOf { createDlsShapes() }

fun createDlsShapes(): DlsShapes =
    DlsShapes(
        small = DlsShapeDefaults.getSmall(),
        medium = DlsShapeDefaults.getMedium(),
        large = DlsShapeDefaults.getLarge(),
    )
