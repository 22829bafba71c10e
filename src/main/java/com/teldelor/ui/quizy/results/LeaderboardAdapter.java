/*
 * Feeds leaderboard rows to a RecyclerView, with one inflated item view per Leaderboard entry.
 * Binding writes the rank, the name, a correct/total score and a profile image loaded by Glide.
 * The adapter holds the caller's list directly. insertData and clear change that same list and
 * then send the matching change notification.
 */
package com.teldelor.ui.quizy.results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.ui.quizy.model.Leaderboard;

import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardHolder> {

    List<Leaderboard> list;

    public LeaderboardAdapter(List<Leaderboard> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public LeaderboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaderboardHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_leaderboard,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardHolder holder, int position) {
        Leaderboard leaderboard=list.get(position);

        // Adding an empty string turns the int rank into text. Passing the int alone to setText
        // would be read as a string resource id.
        holder.pos.setText(leaderboard.getRank()+"");
        holder.name.setText(leaderboard.isCurrentUser()?leaderboard.getName()+" (You)":leaderboard.getName());
        // For example, total_correct "7" and total "10" show as "7/10". A null string would show
        // as "null".
        holder.result.setText(leaderboard.getTotal_correct()+"/"+leaderboard.getTotal());

        // The image skips Glide's memory cache, so each bind loads it again. The sample profile
        // drawable shows while loading and when loading fails.
        Glide.with(holder.itemView.getContext())
                .load(leaderboard.getProfile())
                .skipMemoryCache(true)
                .placeholder(R.drawable.sample_profile)
                .error(R.drawable.sample_profile)
                .into(holder.profile);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void insertData(List<Leaderboard> insertList) {
        // The position is read before addAll. With 10 rows and 5 new ones, the range reported is
        // positions 10 to 14.
        int insertPosition = getItemCount();
        int insertCount = insertList.size();
        list.addAll(insertList);
        notifyItemRangeInserted(insertPosition, insertCount);
    }


    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }


    public static class LeaderboardHolder extends RecyclerView.ViewHolder {
        TextView pos,name,result;
        ImageView profile;

        public LeaderboardHolder(@NonNull View itemView) {
            super(itemView);
            pos=itemView.findViewById(R.id.item_leaderboard_number);
            name=itemView.findViewById(R.id.item_leaderboard_name);
            result=itemView.findViewById(R.id.item_leaderboard_result);
            profile=itemView.findViewById(R.id.item_leaderboard_profile);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry reports view type 1 and any other entry 0. onCreateViewHolder ignores
        // viewType and inflates the same row layout for both.
        return (list.get(position) == null) ? 1 : 0;
    }
}
