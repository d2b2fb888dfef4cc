/*
 * Immutable value that pairs a chiffre with the favorite state it should now have.
 */
package de.bravivan.partner.favorite.data.model;

public class FavoritesStateCacheUpdate {

    private final String chiffre;
    private final boolean newFavoriteState;

    public FavoritesStateCacheUpdate(String chiffre, boolean newFavoriteState) {
        this.chiffre = chiffre;
        this.newFavoriteState = newFavoriteState;
    }

    public String getChiffre() {
        return chiffre;
    }

    public boolean getNewFavoriteState() {
        return newFavoriteState;
    }
}
