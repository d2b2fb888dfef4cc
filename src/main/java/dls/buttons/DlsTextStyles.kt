package dls.buttons

import androidx.compose.ui.text.TextStyle

object DlsTextStyles {

    fun mediumTextStyle(): TextStyle {
        return dls.ui.theme.DlsTypography.bodyStyle()
    }

    fun largeTextStyle(): TextStyle {
        return dls.ui.theme.DlsTypography.bodyLargeStyle()
    }

    fun smallTextStyle(): TextStyle {
        return dls.ui.theme.DlsTypography.smallStyle()
    }

    fun xsmallTextStyle(): TextStyle {
        return dls.ui.theme.DlsTypography.captionStyle()
    }

    /**
     * Returns the same style as mediumTextStyle.
     */
    fun mediumBoldTextStyle(): TextStyle {
        return dls.ui.theme.DlsTypography.bodyStyle()
    }

    /**
     * Returns the same style as largeTextStyle.
     */
    fun largeBoldTextStyle(): TextStyle {
        return dls.ui.theme.DlsTypography.bodyLargeStyle()
    }
}
