/*
 * Role colours as functions, each building its fixed ARGB Color on every call.
 */
package designsystem

import androidx.compose.ui.graphics.Color

/**
 * Colours by role, as the partner profile's status tags read them.
 */
object DlsColorRoles {
    fun tagBackground(): Color = Color(0xFFF2F2F2)
    fun tagText(): Color = Color(0xFF1F1F1F)
    fun cardBackground(): Color = Color(0xFFFFFFFF)
}
