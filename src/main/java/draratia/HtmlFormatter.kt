/*
 * Converts an HTML string into styled text using the platform Html parser.
 */
package draratia

import android.text.Html
import android.text.Spanned

internal class HtmlFormatter {

    fun fromHtml(html: String?): Spanned =
        Html.fromHtml(html)
}
