/*
 * Builds and shows a bottom-sheet dialog that lists Sheet entries. Its layout supplies a
 * RecyclerView filled by SheetAdapter and a close button that dismisses the dialog. The caller's
 * SheetItem is wrapped so each tap reaches it with this dialog attached, which lets the handler
 * dismiss the sheet.
 */
package com.teldelor.library.sheet;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teldelor.R;

import java.util.List;

public class CustomSheet {


    //show sheet
    public static BottomSheetDialog showSheet(Activity activity, List<Sheet> list, SheetItem sheetItem) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.dialog_sheet);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.sheet_recycler);
        // The adapter always passes null as the dialog, so this wrapper ignores that argument and
        // hands over the dialog created here.
        recyclerView.setAdapter(new SheetAdapter(list, new SheetItem() {
            @Override
            public void onSheetClick(int position, int number, Sheet sheet, BottomSheetDialog dialog) {
                // pass this sheet's dialog to the caller
                sheetItem.onSheetClick(position, number, sheet, bottomSheetDialog);
            }
        }));

        LinearLayout sheetClose = bottomSheetDialog.findViewById(R.id.sheet_close);
        sheetClose.setOnClickListener(view -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

}
