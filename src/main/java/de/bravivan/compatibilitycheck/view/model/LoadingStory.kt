/*
 * Three fixed stories of two string resources each; the loading screen renders every text of the
 * chosen story under its progress spinner.
 */
package de.bravivan.compatibilitycheck.view.model

import app.compatibility.R

/**
 * The texts shown one after the other while the check loads; one story is picked per check.
 */
enum class LoadingStory(val texts: List<Int>) {
    PERSONALITY(listOf(R.string.compatibility_loading_personality_1, R.string.compatibility_loading_personality_2)),
    HABITS(listOf(R.string.compatibility_loading_habits_1, R.string.compatibility_loading_habits_2)),
    INTERESTS(listOf(R.string.compatibility_loading_interests_1, R.string.compatibility_loading_interests_2))
}
