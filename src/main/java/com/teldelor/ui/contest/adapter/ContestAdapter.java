/*
 * Lists contests in a RecyclerView, where a null list entry becomes a blank placeholder row and
 * every other entry becomes a contest card. Binding fills the card's text and image, then picks a
 * status and a countdown from isTaken, live_status (0 counts down to start, 1 counts down to end,
 * anything else is shown as ended) and the start_in/end_in seconds. The play and details buttons
 * open ContestDetails or QuizResultActivity, handing the chosen contest over through the static
 * Contest.contest field. Each ContestHolder owns its CountDownTimer and blink Animation, and
 * cancelTimer clears both at the start of every bind and on recycle. The play button reads back
 * the button and timer labels written by binding and by the timers, so those label strings act as
 * the row's live state.
 */
package com.teldelor.ui.contest.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.contest.ContestDetails;
import com.teldelor.ui.contest.models.Contest;
import com.teldelor.ui.quizy.QuizResultActivity;

import java.util.List;

public  class ContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  List<Contest> list;
  Activity activity;
  public ContestAdapter(List<Contest> list, Activity activity) {
    this.list = list;
    this.activity = activity;

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // View type 0 (a null entry) gets a bare empty View in an anonymous holder, so binding must
      // skip it; any other type inflates item_contest.
      return viewType==0?new RecyclerView.ViewHolder(new View(parent.getContext())) {}:new ContestHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contest,parent,false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, int position) {
    // Placeholder rows have no ContestHolder fields, and the cast below would throw a
    // ClassCastException for them.
    if(getItemViewType(position)!=0) {
      ContestHolder holder = (ContestHolder)multiHolder;
      Contest contest = list.get(position);
      // A reused holder may still run the previous contest's timer, whose onTick would keep
      // overwriting this row's timer text.
      holder.cancelTimer();
      holder.title.setText(contest.getTitle());
      holder.prize.setText(contest.getPrize());
      holder.entry.setText(contest.getEntry());
      holder.playing.setText(contest.getUsersPlaying() + " Live user");
      // The cover drawable shows while the icon loads and replaces it if the load fails.
      Glide.with(activity.getApplicationContext()).load(contest.getIcon()).placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.icon);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
      // Reset first, because a recycled row may still carry the 0.7 alpha of an ended (status 2)
      // contest.
      holder.main.setAlpha((float)1.0);
      if(contest.getLive_status()==2){
        holder.main.setAlpha((float)0.7);
      }
      // "View Result" is written either by binding a taken contest that has ended or by a finished
      // "Result In - " timer; any other label goes through startAct.
      holder.play.setOnClickListener(view -> {
      if(holder.play.getText().toString().toLowerCase().contains("view result")){
        Intent intent = new Intent(activity, QuizResultActivity.class);
        intent.putExtra("quiz_id" , String.valueOf(contest.getQuiz_id()));
        intent.putExtra("status" ,"Okay");
        intent.putExtra("message" ,"You can Check Result");
        activity.startActivity(intent);
      }else {
        startAct(contest, "play", holder);
      }
      });
      holder.details.setOnClickListener(view -> {
        // The contest reaches the next screen only through this static field; the intent carries
        // just the type "details".
        Contest.contest = contest;
        Intent intent = new Intent(activity, ContestDetails.class);
        intent.putExtra("type", "details");
        activity.startActivity(intent);
      });
      // Only contests that are live and not yet taken blink. holder.blink records the current
      // animation, so a delayed restart can tell whether the row was rebound meanwhile.
      if(!contest.isTaken() && contest.getLive_status()==1) {
        Animation animBlink = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                R.anim.dribble);
        holder.blink = animBlink;
        holder.itemView.startAnimation(animBlink);
        animBlink.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {

          }

          @Override
          public void onAnimationEnd(Animation animation) {
            // Replay the animation after a short pause
            try {
              // Each run that ends queues the next one 2000 ms later, so the blink repeats for as
              // long as the row keeps this animation; binding or recycling the row drops it.
              new Handler().postDelayed(() -> activity.runOnUiThread(() -> {
                // cancelTimer sets blink to null, and a later bind installs a different animation,
                // so a restart queued for an old binding does nothing.
                if (holder.blink == animBlink) holder.itemView.startAnimation(animBlink);
              }), 2000);

            } catch (Exception ignore) {

            }
          }

          @Override
          public void onAnimationRepeat(Animation animation) {

          }
        });
      }
      // The dots blink on every bind whatever the status; setStatus may hide the player dot
      // afterwards.
      holder.dot_player.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.blinking));
      holder.dot_status.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.blinking));
      holder.timer.setVisibility(View.VISIBLE);
      // A taken contest with end_in 0 shows "Ended" and "View Result"; with end_in 300 it shows
      // "Enrolled" and counts "Result In - " down from 300 seconds.
      if (contest.isTaken()) {
        if (contest.getEnd_in() <= 0) {
          setStatus(holder, false);
          holder.timer.setText("Ended");
          holder.play.setText("View Result");
        } else {
          holder.play.setText("Enrolled");
          setStatus(holder, true);
          startTimer(contest.getEnd_in(), holder, "Result In - ");
        }

      } else {

        // Untaken contests count down start_in when upcoming, end_in when live, and otherwise show
        // "Ended" with no timer.
        if (contest.getLive_status() == 0) {
          setStatus(holder, false);
          startTimer(contest.getStart_in(), holder, "Start In - ");

        } else if (contest.getLive_status() == 1) {
          setStatus(holder, true);
          startTimer(contest.getEnd_in(), holder, "End In - ");
        } else {
          holder.timer.setText("Ended");
          setStatus(holder, false);
        }
      }
    }
  }

  /**
   * Live tints the dot green with "Live". Closed tints it red with "Close" and also hides the
   * player dot and live-user count.
   */
  private void setStatus(ContestHolder holder,boolean is_live) {
    if(is_live){
      holder.dot_status.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext()
              .getResources().getColor(R.color.green)));
      holder.status_text.setText("Live");
      holder.status_text.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.green));
    }else {
      holder.dot_status.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext()
              .getResources().getColor(R.color.red)));
      holder.status_text.setText("Close");
      holder.status_text.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.red));
      holder.dot_player.setVisibility(View.GONE);
      holder.playing.setVisibility(View.GONE);
    }
  }

  /**
   * The row's own timer, cancelled when the row is bound again or recycled.
   * noOfSeconds * 1000 is int arithmetic, so 90 gives 90000 ms, but anything above 2147483 seconds
   * overflows before it widens to long.
   */
  public void startTimer(int noOfSeconds, ContestHolder holder, String extra) {

    // Ticks arrive every 1000 ms. The seconds come from the model, which this class never
    // decrements, so every rebind restarts the count from the stored value.
    holder.countDownTimer = new CountDownTimer(noOfSeconds * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // For example, extra "End In - " followed by the remaining time as formatted by
        // Helper.millsToTime.
        String text = extra + Helper.millsToTime(millisUntilFinished);
        holder.timer.setText(text);
      }

      @Override
      public void onFinish() {
        // Only an upcoming contest goes live; a live one ends, and a taken one's result is ready.
        boolean live = extra.equals("Start In - ");
        holder.timer.setText(live ? "Live" : "Ended");
        setStatus(holder,live);
        // Only a taken contest's countdown turns the button into "View Result", so the next tap
        // goes straight to the results screen through the label check in the play listener.
        if (extra.equals("Result In - ")) holder.play.setText("View Result");
      }
    };
    holder.countDownTimer.start();
  }

  // The timer label tells whether the contest is currently live or running
  private void startAct(Contest contest ,String type,ContestHolder holder) {
        // The labels "Start In - …", "Result In - …" and "Ended" take this branch. "End In - …"
        // and "Live" (written when a start countdown finishes) skip it and open details, even
        // though live_status may still read 0.
        if(!holder.timer.getText().toString().toLowerCase().contains("live") && !holder.timer.getText().toString().toLowerCase().contains("end in")){
          if(contest.getLive_status()==0) {
              showDialog(contest,"Quiz Start Soon..","");
          }else if(contest.getLive_status()==1){
            // A taken live contest opens results once end_in is at or below zero; otherwise the
            // row shakes and the already-taken dialog appears.
            if (contest.isTaken()) {
              if(contest.getEnd_in()<=0){
                startResult(contest);
              }else {
              holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.shake));
                showDialog(contest, "Already Taken", "Contest already submitted by you . we will announce the result soon. And we will directly contact you via Chat if you are the winner.");
              }

            } else{
              // This path is reached when a live, untaken contest's end countdown has already set
              // the label to "Ended".
              Contest.contest = contest;
              Intent intent = new Intent(activity, ContestDetails.class);
              intent.putExtra("type" ,type);
              activity.startActivity(intent);
            }
          }else {
            // Any live_status other than 0 or 1 is treated as ended.
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.shake));

            showDialog(contest,"Contest Ended","The Contest has been ended try another Contest or we will soon add new Contest only for you...");
          }
        }else {
                Contest.contest =contest;

          Intent intent = new Intent(activity, ContestDetails.class);
          intent.putExtra("type", type);
          activity.startActivity(intent);
        }
  }

  /**
   * This path sends status and message "Ok", while the play listener's result path sends "Okay"
   * and "You can Check Result".
   */
  private void startResult(Contest contest) {
    Intent intent = new Intent(activity, QuizResultActivity.class);
    intent.putExtra("status" ,"Ok");
    intent.putExtra("message" , "Ok");
    intent.putExtra("quiz_id" ,String.valueOf(contest.getQuiz_id()));
    activity.startActivity(intent);
  }

  private void showDialog(Contest contest,String title,String message){
    // Each of the three buttons only dismisses the dialog.
    DialogHelper.showDialogWithButton(title, message, "Cancel", "Okay", activity, new DialogHelper.DialogCall() {
      @Override
      public void onButtonOne(AlertDialog alertDialog) {
        alertDialog.dismiss();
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
  }


  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A null entry yields view type 0, a blank row with nothing bound.
    if(list.get(position)==null) {
      return 0;
    }else {
      return 1;
    }
  }
  /**
   * Rebinding each row cancels its old timer.
   */
  public void notifyItem() {
    // A full rebind also restarts each visible timer from the model's stored seconds.
    notifyDataSetChanged();
  }

  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    // Stops a detached row's timer and blink so that they cannot write into the view once it is
    // reused.
    if (holder instanceof ContestHolder) ((ContestHolder) holder).cancelTimer();
  }

    public void insertData(List<Contest> items) {

            // The start index is taken before addAll. With 10 rows and 5 new items, rows 10 to 14
            // are reported as inserted.
            int positionStart = getItemCount();
            int itemCount = items.size();
            list.addAll(items);
            notifyItemRangeInserted(positionStart, itemCount);


    }
    public void clearAll() {
            list.clear();
            notifyDataSetChanged();

    }

  public static  class  ContestHolder extends RecyclerView.ViewHolder{

    TextView title, timer, entry , prize, playing  , details , play ,status_text;
    CardView main;
    ImageView icon;
    View dot_status,dot_player;
    /**
     * countDownTimer and blink belong to whichever contest was last bound to this row.
     */
    CountDownTimer countDownTimer;
    Animation blink;

    /**
     * Nulling blink defeats any pending restart. clearAnimation acts only on itemView, so the
     * dots' blinking continues.
     */
    void cancelTimer() {
      if (countDownTimer != null) countDownTimer.cancel();
      blink = null;
      itemView.clearAnimation();
    }

    public ContestHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.item_contest_title);
      timer = itemView.findViewById(R.id.item_contest_timer);
      entry = itemView.findViewById(R.id.item_contest_entry);
      prize = itemView.findViewById(R.id.item_contest_prize_coins);
      playing = itemView.findViewById(R.id.item_contest_playing);
      details = itemView.findViewById(R.id.item_contest_details);
      play = itemView.findViewById(R.id.item_contest_play);
      main = itemView.findViewById(R.id.item_contest_main);
      dot_status = itemView.findViewById(R.id.item_contest_dot_status);
      dot_player = itemView.findViewById(R.id.item_contest_dot_player);
      status_text = itemView.findViewById(R.id.item_contest_status);
      icon = itemView.findViewById(R.id.item_contest_icon);
    }
  }
}
