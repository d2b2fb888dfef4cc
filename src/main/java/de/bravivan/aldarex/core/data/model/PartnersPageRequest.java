/*
 * Holds one paging query, made of a start offset, an item count and a search option, stored as
 * given without range or null checks and read only through getters.
 */
package de.bravivan.aldarex.core.data.model;

public class PartnersPageRequest {

    private int offset;

    private int amount;

    private String searchOption;

    public PartnersPageRequest(int offset, int amount, String searchOption) {
        this.offset = offset;
        this.amount = amount;
        this.searchOption = searchOption;
    }

    public int getAmount() {
        return amount;
    }

    public int getOffset() {
        return offset;
    }

    public String getSearchOption() {
        return searchOption;
    }
}
