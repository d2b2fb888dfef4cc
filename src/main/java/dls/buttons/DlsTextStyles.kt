/*
 * Maps the button size names to app theme text styles by delegation. The Bold variants return the
 * same styles as their plain counterparts (bodyStyle and bodyLargeStyle), so no weight change
 * happens here.
 */
package dls.buttons

import androidx.compose.ui.text.TextStyle

object DlsTextStyles {

    fun mediumTextStyle(): TextStyle {
        return app.ui.theme.DlsTextStyles.bodyStyle()
    }

    fun largeTextStyle(): TextStyle {
        return app.ui.theme.DlsTextStyles.bodyLargeStyle()
    }

    fun smallTextStyle(): TextStyle {
        return app.ui.theme.DlsTextStyles.smallStyle()
    }

    fun xsmallTextStyle(): TextStyle {
        return app.ui.theme.DlsTextStyles.captionStyle()
    }

    fun mediumBoldTextStyle(): TextStyle {
        return app.ui.theme.DlsTextStyles.bodyStyle()
    }

    fun largeBoldTextStyle(): TextStyle {
        return app.ui.theme.DlsTextStyles.bodyLargeStyle()
    }
}
