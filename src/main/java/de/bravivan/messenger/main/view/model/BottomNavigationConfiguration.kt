/*
 * Holds whether the bottom navigation bar is shown and which optional CoordinatorLayout behavior
 * attaches to it.
 */
package de.bravivan.messenger.main.view.model

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomnavigation.BottomNavigationView

data class BottomNavigationConfiguration(
    val bottomNavVisible: Boolean,
    val bottomNavBehavior: CoordinatorLayout.Behavior<BottomNavigationView>?,
)
