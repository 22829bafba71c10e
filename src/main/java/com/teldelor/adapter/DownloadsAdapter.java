/*
 * Shows a list of Download entries in a RecyclerView, drawing null entries as empty placeholder
 * views and the rest as rows with title, size and date. Tapping a row opens
 * DownloadsDetailsActivity with the file's path. The more icon, or a long press, opens a
 * confirmation dialog that deletes the file on disk and removes the row. The list is kept by
 * reference, so removals made here also change the caller's list.
 */
package com.teldelor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.activity.DownloadsDetailsActivity;
import com.teldelor.helper.DialogHelper;
import com.teldelor.model.Download;

import java.io.File;
import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Download> list;
    Activity activity;

    public DownloadsAdapter(List<Download> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0, a null list entry as chosen by getItemViewType, gets a bare empty View in
        // an anonymous holder. Any other type inflates item_downloads into a DownloadsHolder.
        return  viewType == 0 ? new RecyclerView.ViewHolder(new View(parent.getContext())) {} : new DownloadsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, @SuppressLint("RecyclerView") int position) {
        // Only type 1 rows are bound, because placeholder rows have no views to fill.
        if(getItemViewType(position) == 1) {
            DownloadsHolder holder = (DownloadsHolder) multiHolder;
            Download download = list.get(position);
            holder.title.setText(download.getTitle());
            holder.summary.setText("Size : " + download.getSize() + " Date : " + download.getDate());

            holder.itemView.setOnClickListener((v) -> {
                // The details screen receives only the file path, not the Download object.
                Intent intent = new Intent(holder.itemView.getContext(), DownloadsDetailsActivity.class).putExtra("path", download.getPath());
                holder.itemView.getContext().startActivity(intent);
            });

            holder.more.setOnClickListener(v -> {
                // The first button (Delete) runs the deletion. The second button and closing the
                // dialog only dismiss it.
                DialogHelper.showDialogWithButton("Delete.!", "Are you sure want to delete this pdf...?", "Delete", "Cancel", activity, new DialogHelper.DialogCall() {
                    @Override
                    public void onButtonOne(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        try {
                            File file = new File(download.getPath());
                            if (file.exists()) {
                                file.delete();
                                Toast.makeText(activity, "Deleted", Toast.LENGTH_SHORT).show();
                                // The list is changed before the notify calls so the adapter's
                                // item count already matches. The range change from this index
                                // onward makes later rows rebind with their shifted positions.
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, list.size());
                            } else {
                                Toast.makeText(activity, "File not exists.", Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            // Any exception thrown in this block is caught and reported with a
                            // toast rather than crashing the screen.
                            Toast.makeText(activity, "Failed to delete", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onButtonTwo(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onButtonClose(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
            });

            // A long press opens the same delete dialog as the more icon. Returning true consumes
            // the long click, so releasing the finger does not also open the file.
            holder.itemView.setOnLongClickListener(v -> {
                holder.more.callOnClick();
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a placeholder slot and maps to view type 0. Every real Download maps
        // to type 1.
        if(list.get(position) == null){
            return 0;
        }else{
            return 1;
        }
    }

    /**
     * Caches the title, summary and more-icon views of one item_downloads row so binding does not
     * look them up again.
     */
    public static class DownloadsHolder extends RecyclerView.ViewHolder {
        TextView title,summary;
        ImageView more;

        public DownloadsHolder(View view){
            super(view);
            title = view.findViewById(R.id.item_download_title);
            summary = view.findViewById(R.id.item_download_summary);
            more = view.findViewById(R.id.item_download_more);
        }
    }
}
