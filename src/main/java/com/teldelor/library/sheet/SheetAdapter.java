/*
 * Binds a list of Sheet entries to rows inflated from item_sheet, showing each title and icon and
 * sending row taps to a SheetItem. The list is kept by reference and not copied, so later changes
 * to it appear only after the adapter is notified.
 */
package com.teldelor.library.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;

import java.util.List;

public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.SheetHolder> {
    List<Sheet> list;
    SheetItem sheetItem;

    public SheetAdapter(List<Sheet> list, SheetItem sheetItem) {
        this.list = list;
        this.sheetItem = sheetItem;
    }

    @NonNull
    @Override
    public SheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SheetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SheetHolder holder, int position) {
        // The entry is looked up by index on every bind, so a recycled holder picks up the title,
        // icon and listener of its new position.
        Sheet sheet = list.get(position);
        holder.title.setText(sheet.getTitle());
        holder.icon.setImageResource(sheet.getIcon());

        holder.itemView.setOnClickListener(view -> {
            // The position is the one captured at bind time. The dialog argument is null because
            // the adapter has no dialog; CustomSheet supplies it.
            sheetItem.onSheetClick(position, sheet.getNumber(), sheet, null);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class SheetHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;

        public SheetHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.item_sheet_icon);
            title = itemView.findViewById(R.id.item_sheet_title);
        }
    }
}
