/*
 * Shows recently played quizzes in a RecyclerView, using a full-size or compact row layout chosen
 * once by the constructor flag. Each bound row gets the quiz title and date, an icon picked from
 * the quiz's referred type, and a click handler that opens QuizResultActivity with the quiz id.
 * The adapter appends to the caller's own list in add() and announces only the inserted range.
 * Null entries get view type 1 and are not bound.
 */
package com.teldelor.ui.myquiz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.ui.myquiz.models.RecentQuiz;
import com.teldelor.ui.quizy.QuizResultActivity;

import java.util.List;

public class RecentQuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so items appended by add() also appear in the list the caller
     * passed in.
     */
    List<RecentQuiz> list;


    /**
     * True selects item_recent_full for every row, false selects item_recent_quiz; it is fixed for
     * the adapter's life.
     */
    boolean isFull;


    public RecentQuizAdapter(List<RecentQuiz> list, boolean isFull) {
        this.list = list;
        this.isFull = isFull;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 rows get a RecentQuizHolder around the layout chosen by isFull, inflated with
        // attachToRoot false because RecyclerView attaches the view itself.
        return viewType == 0 ?
                isFull ?
                        new RecentQuizHolder(
                                LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_recent_full, parent, false)
                        ) :
                        new RecentQuizHolder(
                                LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_recent_quiz, parent, false)
                        )
                : null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView
                                         .ViewHolder multiHolder, int position) {

        // Only type 0 (non-null) entries are bound.
        if (getItemViewType(position) == 0) {
            RecentQuizHolder holder = (RecentQuizHolder) multiHolder;
            RecentQuiz quiz = list.get(position);

            holder.title.setText(quiz.getQuiz_title());
            holder.date.setText(quiz.getDate());
            // The lambda captures this position's quiz, and every rebind installs a new listener,
            // so a recycled row opens the quiz it currently shows. A referred type other than
            // test, home or contest makes the click do nothing.
            holder.itemView.setOnClickListener(
                    v -> {
                        switch (quiz.getReferred_type()) {
                            case "test":
                                startTestResult(holder.itemView.getContext(), quiz);
                                break;
                            case "home":
                                startLearnResult(holder.itemView.getContext(), quiz);
                                break;
                            case "contest":
                                startContestResult(holder.itemView.getContext(), quiz);
                                break;
                        }
                    }
            );

            // The same three referred types pick the icon; any other value leaves the ImageView's
            // current image in place.
            switch (quiz.getReferred_type()) {
                case "test":
                    holder.icon.setImageResource(R.drawable.ic_test);
                    break;
                case "home":
                    holder.icon.setImageResource(R.drawable.round_menu_book_24);
                    break;
                case "contest":
                    holder.icon.setImageResource(R.drawable.ic_trophy);
                    break;
            }
        }
    }

    public void add(List<RecentQuiz> items) {
        // The old size, read before addAll, is the first new index: with 5 rows and 3 new items,
        // positions 5 to 7 are announced. An empty items list announces a zero-length range.
        int insertPosition = getItemCount();
        int insertCount = items.size();
        list.addAll(items);
        notifyItemRangeInserted(insertPosition, insertCount);
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position) == null ? 1 : 0;
    }

    /**
     * The contest, test and home starters all send empty status and message extras plus the quiz
     * id, which QuizResultActivity reads in onCreate.
     */
    private void startContestResult(Context context, RecentQuiz recentQuiz) {
        Intent paperResult = new Intent(context, QuizResultActivity.class);
        paperResult.putExtra("status", "");
        paperResult.putExtra("message", "");
        paperResult.putExtra("quiz_id", recentQuiz.getId());
        context.startActivity(paperResult);

    }

    private void startTestResult(Context context, RecentQuiz recentQuiz) {
        Intent paperResult = new Intent(context, QuizResultActivity.class);


        paperResult.putExtra("status", "");
        paperResult.putExtra("message", "");
        paperResult.putExtra("quiz_id", recentQuiz.getId());
        context.startActivity(paperResult);

    }


    private void startLearnResult(Context context, RecentQuiz recentQuiz) {
        Intent paperResult = new Intent(context, QuizResultActivity.class);


        paperResult.putExtra("status", "");
        paperResult.putExtra("message", "");
        paperResult.putExtra("quiz_id", recentQuiz.getId());
        context.startActivity(paperResult);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three row views once per inflated layout, so both row layouts must define these
     * ids.
     */
    public static class RecentQuizHolder extends RecyclerView.ViewHolder {

        TextView title, date;
        ImageView icon;

        public RecentQuizHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.item_recent_title);
            date = itemView.findViewById(R.id.item_recent_date);
            icon = itemView.findViewById(R.id.item_recent_icon);
        }
    }


}
