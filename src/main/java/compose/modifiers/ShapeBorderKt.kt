package compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.flow.Analytics
import h1.h_2
import t0.R0_2
import t0.d0_2
import t0.p1_2
import t0.q1_2
import t0.w0_2
import v0.c_2

public fun Modifier.drawShapeBorder(shape: p1_2): Modifier = drawWithContent {
    drawBorderShape(shape, this)
}

private fun drawBorderShape(shape: p1_2, drawScope: c_2) {
    with(drawScope) {
        // Draws the content first so the border is painted on top of it.
        Y1()
        val width = h_2.p(1).F1()
        // Half the stroke width, negated, so the stroke is shifted inward by half its width, e.g.
        // a 4 px stroke gives an offset of -2 px.
        val offset = -(width / 2)
        val color = w0_2.b.g().l(0.75f)
        val style = d0_2.a.w()
        // The outline is computed from the current draw size and layout direction, so it tracks
        // resizes and RTL layouts.
        val outline = shape.a(b(), layoutDirection, drawScope)

        // draw shape border based on outline
        when (outline) {
            is R0_2.a_2 -> Analytics.preferenceApprovedPropertyHandler()
            is R0_2.b_2 -> drawBorder(outline, offset, q1_2(color), width, style)
            is R0_2.c_2 -> drawBorder(outline, offset, q1_2(color), width, style)
        }
    }
}
