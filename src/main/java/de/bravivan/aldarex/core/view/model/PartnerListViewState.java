/*
 * Mutable record of a partner list's vertical scroll offset, item height, selected tab and a
 * reload flag. The copy constructor duplicates a saved state, or yields an all-default state when
 * given null.
 */
package de.bravivan.aldarex.core.view.model;

public class PartnerListViewState {
    /**
     * Read back only through shouldReload; nothing in this class clears it except the setter.
     */
    private boolean forceSingleTimeReloadFlag;
    private int itemHeight;
    private int scrollOffsetY;
    private int tabIndex;

    public int getItemHeight() {
        return this.itemHeight;
    }

    public int getScrollOffsetY() {
        return this.scrollOffsetY;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    public void setForceSingleTimeReloadFlag(boolean forceSingleTimeReloadFlag) {
        this.forceSingleTimeReloadFlag = forceSingleTimeReloadFlag;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setScrollOffsetY(int scrollOffsetY) {
        this.scrollOffsetY = scrollOffsetY;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean shouldReload() {
        return this.forceSingleTimeReloadFlag;
    }

    public PartnerListViewState() {
    }

    /**
     * A null source leaves every field at its default, false or zero, just like the no-argument
     * constructor.
     */
    public PartnerListViewState(PartnerListViewState state) {
        if (state != null) {
            this.scrollOffsetY = state.scrollOffsetY;
            this.itemHeight = state.itemHeight;
            this.tabIndex = state.tabIndex;
            this.forceSingleTimeReloadFlag = state.forceSingleTimeReloadFlag;
        }
    }
}
