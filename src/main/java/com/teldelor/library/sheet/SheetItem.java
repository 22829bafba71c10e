/*
 * Callback for a tapped sheet row, given the row's position, number, entry and dialog.
 */
package com.teldelor.library.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface SheetItem {
    void onSheetClick(int position, int number, Sheet sheet, BottomSheetDialog bottomSheetDialog);

}
