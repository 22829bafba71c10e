package com.teldelor.inter;

// on click listener interface
public interface Click {
    /**
     * Single callback carrying one string value from the clicked item.
     */
    void onClick(String value);
}
