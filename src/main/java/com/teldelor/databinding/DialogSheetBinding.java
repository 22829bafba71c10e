/*
 * Binds the dialog_sheet layout, whose LinearLayout root holds a sheet_close LinearLayout and a
 * sheet_recycler RecyclerView. The inflate overloads build the layout and pass its root to bind.
 * bind finds both children and builds the object, or throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class DialogSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sheetClose;

  @NonNull
  public final RecyclerView sheetRecycler;

  private DialogSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sheetClose,
      @NonNull RecyclerView sheetRecycler) {
    this.rootView = rootView;
    this.sheetClose = sheetClose;
    this.sheetRecycler = sheetRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. A
    // non-null parent is needed when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.sheet_close;
      LinearLayout sheetClose = ViewBindings.findChildViewById(rootView, id);
      if (sheetClose == null) {
        break missingId;
      }

      // Checked only after sheet_close was found, so when both views are missing the error names
      // sheet_close.
      id = R.id.sheet_recycler;
      RecyclerView sheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecycler == null) {
        break missingId;
      }

      return new DialogSheetBinding((LinearLayout) rootView, sheetClose, sheetRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
