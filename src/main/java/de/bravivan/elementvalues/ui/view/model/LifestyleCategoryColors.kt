/*
 * Holds one fixed set of three colours per lifestyle category. The entry names match
 * LifestyleCategoryType's one for one, including UNKNOWN.
 */
package de.bravivan.elementvalues.ui.view.model

import androidx.compose.ui.graphics.Color

/**
 * Colours of a lifestyle category: main for icons and labels, mainDark for text on the light
 * background, background for the chip or card behind them.
 */
enum class LifestyleCategoryColors(
    val main: Color,
    val mainDark: Color,
    val background: Color,
) {
    /**
     * Arguments go in the order main, mainDark, background. Swapping them changes which shade
     * icons, text and backgrounds use.
     */
    INTERESTS_AND_HOBBIES(Color(0xFF8E44AD), Color(0xFF5B2C6F), Color(0xFFF4ECF7)),
    SPORTS(Color(0xFF27AE60), Color(0xFF1D6B3C), Color(0xFFE9F7EF)),
    FOOD_AND_DRINKS(Color(0xFFE67E22), Color(0xFF935116), Color(0xFFFDF2E9)),
    TRAVELLING(Color(0xFF2E86C1), Color(0xFF1B4F72), Color(0xFFEAF2F8)),
    CHARACTER_TRAITS(Color(0xFFC0392B), Color(0xFF7B241C), Color(0xFFF9EBEA)),
    UNKNOWN(Color(0xFF7F8C8D), Color(0xFF424949), Color(0xFFF2F3F4)),
}
