/*
 * Lists the chapter tests of one subject and decides from each row's state what a tap does. A row
 * is taken, counting down to its start, or live. The timer label is the switch: a tap starts the
 * quiz only when that label contains live. Each holder owns one CountDownTimer, cancelled on
 * rebind and on recycling, so a timer never writes into a row that now shows another chapter.
 * Taken tests offer a re-attempt, which asks the server first, or the result screen.
 */
package com.teldelor.ui.test.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.quizy.QuizActivity;
import com.teldelor.ui.quizy.QuizResultActivity;
import com.teldelor.ui.test.models.TestSubjectChapters;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChaptersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    boolean active = false;

    List<TestSubjectChapters> list;

    public ChaptersAdapter(List<TestSubjectChapters> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_chapters, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vHolder, int position) {
        ChapterHolder holder = (ChapterHolder) vHolder;
        TestSubjectChapters model = list.get(position);
        // Cancelled first because this holder may still be running a countdown from the chapter it
        // showed before.
        holder.cancelTimer();
        holder.txtTitle.setText(model.getTitle());

        int time = 5;
        try {
            // play_time is in seconds and integer division truncates, so 1800 gives 30 and 90
            // gives 1.
            time = model.getPlay_time() / 60;
        } catch (Exception ignored) {
        }
        // Marks is questions times positive points as a double, so 20 questions at 2.0 points read
        // 40.0 Marks.
        holder.txtTotal.setText(model.getTotal_questions() + " Qs, " + time + " Min, " + model.getTotal_questions() * model.getPositive_point() + " Marks ");
        holder.txtLanguage.setText(model.getLanguage());
        if (model.isTaken()) {
            holder.txtStatus.setText("View Result");
        } else {
            holder.txtStatus.setText("Start Test");
        }
        holder.itemView.setOnClickListener(view -> {

            // A taken test is checked before the timer, so a tap on it never starts the quiz
            // directly.
            if (model.isTaken()) {
                showAlreadyTaken(model, holder.itemView.getContext());
                return;
            }
            // The timer label reads "Live" once the test can be started
            if (holder.timer.getText().toString().toLowerCase().contains("live")) {
                // A live chapter with no play time or no questions has nothing to run, so it shows
                // a coming-soon warning instead.
                if (model.getPlay_time() > 0 && model.getTotal_questions() > 0) {
                    startQuiz(model, holder.itemView.getContext());
                } else {
                    DialogHelper.showWarning("Coming soon..", "Currently there are no any Quiz in this Chapter. We will add soon", holder.itemView.getContext(), new DialogHelper.DialogCalls() {
                        @Override
                        public void onClose(DialogInterface alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                }
            } else {
                // Not live yet: the row shakes and a toast says so.
                holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
                Toast.makeText(activity, "Live Soon...", Toast.LENGTH_SHORT).show();
            }
        });
        // Taken rows get a static green label; other rows get a red shimmering label that either
        // counts down or already reads Live.
        if (model.isTaken()) {
            holder.timer.setTextColor(activity.getResources().getColor(R.color.green));
            holder.timer.setText("Taken");
        } else {
            holder.timer.setTextColor(activity.getResources().getColor(R.color.red));
            Shimmer shimmer = new Shimmer();
            shimmer.start(holder.timer);
            // A positive start_in means the test opens that many seconds from now; each bind
            // starts the countdown again from the model's full value.
            if (model.getStart_in() > 0) {
                startTimer(model, holder, "Left - ");
            } else {
                holder.timer.setText("Live");
            }
        }
    }
    private void startTimer(TestSubjectChapters model, ChapterHolder holder, String extra_prefix) {
        // start_in in seconds times 1000 gives the total in milliseconds as a long, with a tick
        // each second; a start_in of 90 counts down 90000 ms.
        holder.countDownTimer = new CountDownTimer(model.getStart_in() * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the time left in milliseconds, formatted by Helper.millsToTime.
                String time = Helper.millsToTime(l);
                holder.timer.setText(extra_prefix + time);
            }

            @Override
            public void onFinish() {
                active = false;
                // Setting Live here is what lets the click listener start the quiz.
                holder.timer.setText("Live");
            }
        }.start();

    }

    /**
     * Stops the countdown once the row leaves the screen, so it stops updating a row that is no
     * longer shown.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((ChapterHolder) holder).cancelTimer();
    }

    static public class ChapterHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtTotal, txtLanguage, txtStatus;
        ShimmerTextView timer;
        /**
         * The row's own countdown, cancelled when the row is bound again or recycled.
         */
        CountDownTimer countDownTimer;

        /**
         * Null until the first countdown starts, so rows that never counted down are skipped.
         */
        void cancelTimer() {
            if (countDownTimer != null) countDownTimer.cancel();
        }

        public ChapterHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.item_chapter_title);
            txtTotal = itemView.findViewById(R.id.item_chapter_total);
            txtLanguage = itemView.findViewById(R.id.item_test_language);
            txtStatus = itemView.findViewById(R.id.item_chapter_status);
            timer = itemView.findViewById(R.id.item_chapter_timer);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The quiz screen gets the source as test and the chapter id as referred_id; the quiz id is
     * not passed here.
     */
    private void startQuiz(TestSubjectChapters model, Context context) {
        Intent quiz = new Intent(context, QuizActivity.class);
        quiz.putExtra("referred_by", "test");
        quiz.putExtra("referred_id", model.getId());
        context.startActivity(quiz);
    }

    private void showAlreadyTaken(TestSubjectChapters model, Context context) {
        // Button one re-attempts after a server check and button two opens the result. The dialogs
        // use the adapter's activity, while requests and launches use the row's context.
        DialogHelper.showDialogWithButton("Already Take", "Test already taken by you.. You can check Result either Re-Attempt the test", "Re-attempt", "View Result", activity, new DialogHelper.DialogCall() {
            @Override
            public void onButtonOne(AlertDialog alertDialog) {
                // The choice dialog closes before the progress dialog opens, and the progress
                // dialog stays up until the request answers.
                alertDialog.dismiss();
                ProgressDialog p = new ProgressDialog(context);
                p.setTitle("Please wait...");
                p.show();
                // POST to test/re_attempt.php; only a status of true starts the quiz, otherwise
                // the server's msg is shown.
                StringRequest request = new StringRequest(StringRequest.Method.POST, ApiController.getUrl("test/re_attempt.php"), response -> {
                    p.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        String msg = object.getString("msg");
                        boolean status = object.getBoolean("status");
                        if (status) {
                            startQuiz(model, context);
                            return;
                        } else {
                            DialogHelper.showWarning("Failed..", msg, context, DialogInterface::dismiss);
                            return;
                        }
                    } catch (Exception e) {
                        // A reply that is not JSON with both msg and status ends here.
                        p.dismiss();
                        Helper.showError("Error In Sever", context);
                    }
                }, error -> {
                    p.dismiss();
                    Helper.showError("Error In Sever", context);
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> paras = new HashMap<>();
                        paras.putAll(ApiController.getUser(context));
                        // quiz_id is sent as a string, along with the chapter id and the user
                        // fields.
                        paras.put("quiz_id", String.valueOf(model.getQuiz_id()));
                        paras.put("chapter_id", model.getId());
                        return paras;
                    }
                };
                Config.request(request, context);
            }

            @Override
            public void onButtonTwo(AlertDialog alertDialog) {
                alertDialog.dismiss();
                Intent result = new Intent(context, QuizResultActivity.class);
                // Status and message are empty; the quiz id alone identifies the result to show.
                result.putExtra("status", "");
                result.putExtra("message", "");
                result.putExtra("quiz_id", String.valueOf(model.getQuiz_id()));
                context.startActivity(result);
            }

            @Override
            public void onButtonClose(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }
}
