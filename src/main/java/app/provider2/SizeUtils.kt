package app.provider2

import h1.r_2
import kotlin.math.max
import s0.m_2

object SizeUtils {
    fun scaleToFit(source: m_2, target: m_2): m_2 = fitSize(source, target)
    fun scaleToWidth(source: r_2, target: m_2): m_2 = scaleToMatchWidth(source, target)
    fun clampToNonNegative(int: Int): Int = nonNegative(int)

    // Enlarges target to match source along the dimension in which it falls furthest short
    private fun fitSize(source: m_2, target: m_2): m_2 {
        val widthDiff = source.k() - target.k()
        val heightDiff = source.i() - target.i()
        val fitFactor = when {
            widthDiff > 0 && widthDiff >= heightDiff -> source.k() / target.k()
            heightDiff > 0 && heightDiff > widthDiff -> source.i() / target.i()
            else -> 1f
        }
        return target.n(fitFactor)
    }

    private fun scaleToMatchWidth(availableSpace: r_2, source: m_2): m_2 {
        // Scales uniformly so the width equals the available width while keeping the aspect ratio.
        val targetScaleFactor = availableSpace.g() / source.k()
        return source.n(targetScaleFactor)
    }

    private fun nonNegative(int: Int): Int = max(int, 0)
}
