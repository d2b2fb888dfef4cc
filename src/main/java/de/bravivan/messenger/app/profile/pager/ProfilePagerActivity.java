package de.bravivan.messenger.app.profile.pager;

import de.bravivan.messenger.app.profile.ProfileActivity;

/**
 * The paged form of the partner profile, which supplies its own fragments and contact
 * (ProfileActivity only checks for it).
 */
public abstract class ProfilePagerActivity extends ProfileActivity {
}
