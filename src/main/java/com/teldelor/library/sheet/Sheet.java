/*
 * Holds one sheet row: its title, an icon drawable resource id, and a number that SheetAdapter
 * passes to the click callback.
 */
package com.teldelor.library.sheet;

public class Sheet {
    String title;
    int icon;
    int number;

    public Sheet(String title, int icon, int number) {
        this.title = title;
        this.icon = icon;
        this.number = number;
    }

    public int getIcon() {
        return icon;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Writes the same number field that getNumber returns.
     */
    public void setKey(int key) {
        this.number = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
