/*
 * Shows chapter rows and quiz rows in one RecyclerView, choosing the row kind for each position
 * from the item's content type; a null entry becomes an empty placeholder row. Chapter rows show
 * either a list or a grid layout depending on isList. Clicking one opens an article, quiz or pdf
 * screen, and the favourite button flips a saved flag locally and then posts it to the server.
 * Quiz rows show their size, duration and status, and each runs its own CountDownTimer until the
 * quiz goes live. That timer is cancelled on every rebind and on recycle, so an old timer never
 * writes into a reused row. insertData appends a page of items and clearAll empties the list.
 */
package com.teldelor.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.inter.Click;
import com.teldelor.ui.home.content.ArticleActivity;
import com.teldelor.ui.home.content.PdfActivity;
import com.teldelor.ui.home.models.HomeChapters;
import com.teldelor.ui.quizy.QuizActivity;
import com.teldelor.ui.quizy.QuizResultActivity;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list itself, so insertData and clearAll change that same
     * list object.
     */
    List<HomeChapters> list;
    Activity activity;
    /**
     * Fixed at construction; it decides which of the two layouts inside each chapter row is shown
     * and which favourite animation is driven.
     */
    boolean isList;

    /**
     * Receives an empty string each time a chapter row is clicked, before that row opens its
     * screen.
     */
    Click click;

    /**
     * One inflated item_home_chapter view holds both a grid and a list layout, each with its own
     * title, cover and favourite animation; binding shows one and hides the other.
     */
    public static class HomeChapterHolder extends RecyclerView.ViewHolder {
        LinearLayout grid;
        TextView titleGrid;
        ImageView coverGrid;
        RelativeLayout list;
        TextView titleList;
        ImageView coverList;
        LottieAnimationView list_fav, grid_fav;

        public HomeChapterHolder(@NonNull View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.item_home_chapter_grid);
            titleGrid = itemView.findViewById(R.id.item_home_chapter_grid_title);
            coverGrid = itemView.findViewById(R.id.item_home_chapter_grid_cover);

            grid_fav = itemView.findViewById(R.id.item_home_chapter_grid_fav);

            list = itemView.findViewById(R.id.item_home_chapter_list);
            titleList = itemView.findViewById(R.id.item_home_chapter_list_title);
            coverList = itemView.findViewById(R.id.item_home_chapter_list_cover);

            list_fav = itemView.findViewById(R.id.item_home_chapter_list_fav);
        }
    }

    /**
     * Each bind of a quiz row with start_in > 0 starts a new CountDownTimer, kept by its row.
     * active is only ever set back to false, in onFinish.
     */
    boolean active = false;

    public HomeChapterAdapter(List<HomeChapters> list, Activity activity, boolean isList, Click click) {
        this.list = list;
        this.activity = activity;
        this.isList = isList;
        this.click = click;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 (a null entry) gets a bare View with no content,
        // 1 gets a chapter row and 2 gets a quiz row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        } else if (viewType == 1) {
            return new HomeChapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_chapter, parent, false));
        } else if (viewType == 2) {
            return new QuizListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_list, parent, false));
        } else {
            return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, int position) {
        // Placeholder rows for null entries have nothing to bind.
        if (getItemViewType(position) == 0) {

        } else if (getItemViewType(position) == 1) {
            HomeChapterHolder holder = (HomeChapterHolder) multiHolder;
            HomeChapters chapters = list.get(position);
            if (isList) {
                holder.titleList.setText(chapters.getTitle());
                Glide.with(activity).asBitmap().load(chapters.getCover()).error(R.drawable.cover).placeholder(R.drawable.cover).into(holder.coverList);

                // The chosen layout is made visible and the other hidden; each check only skips
                // setVisibility when the view is already in the wanted state.
                if (holder.list.getVisibility() == View.GONE) {
                    holder.list.setVisibility(View.VISIBLE);
                }
                if (holder.grid.getVisibility() == View.VISIBLE) {
                    holder.grid.setVisibility(View.GONE);
                }

            } else {
                holder.titleGrid.setText(chapters.getTitle());
                Glide.with(activity).asBitmap().load(chapters.getCover()).error(R.drawable.cover).placeholder(R.drawable.cover).into(holder.coverGrid);

                if (holder.grid.getVisibility() == View.GONE) {
                    holder.grid.setVisibility(View.VISIBLE);
                }
                if (holder.list.getVisibility() == View.VISIBLE) {
                    holder.list.setVisibility(View.GONE);
                }
            }

            // The callback is notified first, and the row then routes by substring match in the
            // order article, quiz, pdf, so a type containing two keywords goes to the first match.
            // For example, "pdf_quiz" opens the quiz screen. Any other type shows a toast.
            holder.itemView.setOnClickListener(view -> {
                click.onClick("");
                if (chapters.getContent_type().contains("article")) {
                    Intent intent = new Intent(activity, ArticleActivity.class);
                    intent.putExtra("chapter_id", chapters.getId());
                    intent.putExtra("chapter_title", chapters.getTitle());
                    activity.startActivity(intent);
                } else if (chapters.getContent_type().contains("quiz")) {
                    Intent intent = new Intent(activity, QuizActivity.class);
                    intent.putExtra("referred_by", "home");
                    intent.putExtra("referred_id", chapters.getId());
                    activity.startActivity(intent);
                } else if (chapters.getContent_type().contains("pdf")) {
                    Intent intent = new Intent(activity, PdfActivity.class);
                    intent.putExtra("chapter_id", chapters.getId());
                    intent.putExtra("chapter_title", chapters.getTitle());
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "Coming Soon....", Toast.LENGTH_SHORT).show();
                }
            });

            // fav
            if (chapters.isSaved()) {
                if (isList) {
                    holder.list_fav.playAnimation();
                } else {
                    holder.grid_fav.playAnimation();
                }
            } else {
                if (isList) {
                    holder.list_fav.setFrame(0);
                } else {
                    holder.grid_fav.setFrame(0);
                }
            }
            // Un-saving asks for confirmation, and only the second button resets the animation,
            // clears the flag and sends the request. Saving happens at once with no dialog. The
            // local flag changes before the server answers, and because the response or error is
            // only logged, the flag stays as set either way.
            holder.list_fav.setOnClickListener(view -> {
                if (chapters.isSaved()) {
                    DialogHelper.showDialogWithButton("Un-save..?", "Are yo sure want to remove this chapter from saved article", "Cancel", "Yes..!", activity, new DialogHelper.DialogCall() {
                        @Override
                        public void onButtonOne(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onButtonTwo(AlertDialog dialog) {
                            if (isList) {
                                holder.list_fav.setFrame(0);
                            } else {
                                holder.grid_fav.setFrame(0);
                            }
                            chapters.setSaved(false);
                            toggleFav(chapters.getId());
                            dialog.dismiss();
                        }

                        @Override
                        public void onButtonClose(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (isList) {
                        holder.list_fav.playAnimation();
                    } else {
                        holder.grid_fav.playAnimation();
                    }
                    chapters.setSaved(true);
                    toggleFav(chapters.getId());
                }
            });
            // The grid button forwards to the list button, so both layouts share one save/un-save
            // handler, which branches on isList.
            holder.grid_fav.setOnClickListener(view -> holder.list_fav.callOnClick());


        } else if (getItemViewType(position) == 2) {
            QuizListHolder holder = (QuizListHolder) multiHolder;
            HomeChapters chapters = list.get(position);
            // A recycled holder may still carry the timer of the row it showed before; cancelling
            // it first stops that timer from overwriting this row's text.
            holder.cancelTimer();
            holder.txtTitle.setText(chapters.getTitle());
            // The default of 5 is kept only if the play time getter throws. Otherwise integer
            // division by 60 is used, so 150 gives 2 and 59 gives 0.
            int total_min = 5;
            try {
                total_min = chapters.getPlay_time() / 60;
            } catch (Exception ignored) {

            }
            // Marks repeat the question count. For example, 20 questions with a play time of 1200
            // read "20 Qs, 20 Min, 20.0 Marks ".
            String total = chapters.getTotal_questions() + " Qs, " + total_min + " Min, " + chapters.getTotal_questions() + ".0 Marks ";
            holder.txtTotal.setText(total);

            holder.txtLanguage.setText(chapters.getLanguage());
            if (chapters.isTaken()) {
                holder.txtStatus.setText("View Result");
            } else {
                holder.txtStatus.setText("Start Test");
            }
            // A quiz that is not taken can only start while the timer text contains "live" in any
            // case, which happens at bind time or when the timer's onFinish runs. It also needs a
            // play time and a question count above zero; otherwise the row shakes and shows a
            // toast.
            holder.itemView.setOnClickListener(view -> {
                if (chapters.isTaken()) {
                    showAlreadyTaken(chapters, holder.itemView.getContext());
                } else {
                    if (holder.timer.getText().toString().toLowerCase().contains("live")) {

                        if (chapters.getPlay_time() > 0 && chapters.getTotal_questions() > 0) {
                            startQuiz(chapters, holder.itemView.getContext());
                        } else {
                            DialogHelper.showWarning("Coming soon..","Currently there are no any Quiz in this Chapter. We will add soon",holder.itemView.getContext(), new DialogHelper.DialogCalls() {
                                @Override
                                public void onClose(DialogInterface dialogInterface) {
                                    dialogInterface.dismiss();
                                }
                            });
                        }
                    } else {
                        holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
                        Toast.makeText(activity, "Live Soon...", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // A taken quiz shows a static green "Taken". Otherwise the red text shimmers and
            // either reads "Live" at once, when start_in is zero or less, or counts down.
            if (chapters.isTaken()) {
                holder.timer.setTextColor(activity.getResources().getColor(R.color.green));
                holder.timer.setText("Taken");
            } else {
                holder.timer.setTextColor(activity.getResources().getColor(R.color.red));
                new Shimmer().start(holder.timer);
                if (chapters.getStart_in() <= 0) {
                    holder.timer.setText("Live");
                } else {
                    startTimer(chapters, holder, "Left - ");
                }
            }
        }
    }

    /**
     * Posts the user's parameters plus chapter_id to the toggle endpoint. Only the id is sent,
     * never the new saved value, and each click sends exactly one request.
     */
    private void toggleFav(String id) {
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/toggle.php?type=chapter"), s -> {
            Log.d("savedtoggle", "toggleFav: " + s);
        }, e -> {
            Log.d("savedtoggle", "toggleFav: " + e.toString());
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(activity));
                map.put("chapter_id", id);
                return map;
            }
        };
        Config.request(request, activity);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only an exact "quiz" content type gets the quiz row, while the chapter-row click matches
     * "quiz" anywhere in the type. A null entry maps to 0 before its content type is read.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position) == null) {
            return 0;
        } else if (list.get(position).getContent_type().equals("quiz")) {
            return 2;
        } else {
            return 1;
        }
    }

    //pagination
    public void insertData(List<HomeChapters> items) {
        // The insert starts at the old size: with 10 items and a page of 5, positions 10 to 14 are
        // announced, and only those rows are bound.
        int positioStart = getItemCount();
        int itemCount = items.size();
        list.addAll(items);
        notifyItemRangeInserted(positioStart, itemCount);
    }

    /**
     * Empties the shared list and redraws everything; it cancels no timers directly, since that
     * happens as rows are recycled or rebound.
     */
    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }
    //pegination


    private void startTimer(HomeChapters chapters, QuizListHolder holder, String extra_prefix) {
        // start_in is converted from seconds to milliseconds, so 90 becomes 90000 ms, with a tick
        // every 1000 ms. Each tick writes into the holder the timer was started with, which
        // cancels it when the holder is bound again or recycled.
        long time = chapters.getStart_in() * 1000L;
        holder.countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                String formatted = Helper.millsToTime(l);
                holder.timer.setText(extra_prefix + formatted);
            }

            @Override
            public void onFinish() {
                // Switching the text to "Live" is what lets this row's click handler start the
                // quiz.
                active = false;
                holder.timer.setText("Live");
            }
        }.start();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Stops a quiz row's countdown when RecyclerView recycles the row, so the row does not
        // keep ticking while reused for another position.
        if (holder instanceof QuizListHolder) ((QuizListHolder) holder).cancelTimer();
    }

    /**
     * The first button re-attempts: it posts user, quiz_id and chapter_id, then starts the quiz
     * only when the response's status is true. The second button opens the result screen with
     * empty status and message and the quiz id. A progress dialog is shown during the post and
     * dismissed on every outcome.
     */
    private void showAlreadyTaken(HomeChapters chapters, Context context) {
        DialogHelper.showDialogWithButton("Already Take", "Test already taken by you.. You can check Result either Re-Attempt the test", "Re-attempt", "View Result", activity, new DialogHelper.DialogCall() {
            @Override
            public void onButtonOne(AlertDialog alertDialog) {
                alertDialog.dismiss();
                ProgressDialog dialog = new ProgressDialog(context);
                dialog.setTitle("Please wait...");
                dialog.show();
                StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/re_attempt.php"), s -> {
                    dialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(s);
                        // msg is read before status is checked, so a response without "msg" lands
                        // in the error path even when status is true.
                        String msg = json.getString("msg");
                        if (json.getBoolean("status")) {
                            startQuiz(chapters, context);
                        } else {
                            DialogHelper.showWarning("Failed..", msg, context, DialogInterface::dismiss);
                        }
                    } catch (Exception e) {
                        dialog.dismiss();
                        Helper.showError("Error In Sever", context);
                    }
                }, e -> {
                    dialog.dismiss();
                    Helper.showError("Error In Sever", context);
                }) {
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.putAll(ApiController.getUser(context));
                        map.put("quiz_id", String.valueOf(chapters.getQuiz_id()));
                        map.put("chapter_id", chapters.getId());
                        return map;
                    }
                };
                Config.request(request, context);
            }

            @Override
            public void onButtonTwo(AlertDialog alertDialog) {
                alertDialog.dismiss();
                Intent intent = new Intent(context, QuizResultActivity.class);
                intent.putExtra("status", "");
                intent.putExtra("message", "");
                intent.putExtra("quiz_id", String.valueOf(chapters.getQuiz_id()));
                context.startActivity(intent);
            }

            @Override
            public void onButtonClose(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Opens QuizActivity from the adapter's activity with the same extras the chapter-row click
     * uses.
     */
    private void startQuiz(HomeChapters chapters, Context context) {
        Intent intent = new Intent(activity, QuizActivity.class);
        intent.putExtra("referred_by", "home");
        intent.putExtra("referred_id", chapters.getId());
        activity.startActivity(intent);
    }

    /**
     * countDownTimer holds the most recent timer started for this row; cancelTimer does nothing
     * when no timer was ever started.
     */
    public static class QuizListHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtTotal, txtLanguage, txtStatus;
        ShimmerTextView timer;
        CountDownTimer countDownTimer;

        void cancelTimer() {
            if (countDownTimer != null) countDownTimer.cancel();
        }

        public QuizListHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.item_quiz_list_title);
            txtTotal = itemView.findViewById(R.id.item_quiz_list_total);
            txtLanguage = itemView.findViewById(R.id.item_quiz_list_language);
            txtStatus = itemView.findViewById(R.id.item_quiz_list_status);
            timer = itemView.findViewById(R.id.item_quiz_list_timer);
        }
    }
}
