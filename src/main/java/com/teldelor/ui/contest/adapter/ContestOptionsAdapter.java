/*
 * Shows the answer options of one contest question as selectable rows. A row's look follows
 * QuizOptions.isSelected, using the selected or plain background and the radio check state. Taps
 * on the row or on its radio button only report the position and option to OnContestOptionClick.
 * The adapter itself never changes isSelected, so a new selection appears only when rows are
 * rebound. Option text is chosen by the language preference, with a fallback to the other
 * language, and is then shown as HTML in a WebView or as plain text.
 */
package com.teldelor.ui.contest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.helper.Helper;
import com.teldelor.helper.Pref;
import com.teldelor.ui.contest.models.OnContestOptionClick;
import com.teldelor.ui.quizy.model.QuizOptions;

import java.util.List;

public class ContestOptionsAdapter extends RecyclerView.Adapter<ContestOptionsAdapter.ContestOptionsHolder> {

    List<QuizOptions> list;

    OnContestOptionClick onContestOptionClick;


    public ContestOptionsAdapter(List<QuizOptions> list, OnContestOptionClick onContestOptionClick) {
        this.list = list;
        this.onContestOptionClick = onContestOptionClick;

    }

    @NonNull
    @Override
    public ContestOptionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContestOptionsHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quiz_options, parent, false));
    }

    @Override
    public void onBindViewHolder(ContestOptionsHolder holder, int position) {

        QuizOptions options = list.get(position);
        // Both branches set the background and the check state, because holders are reused across
        // options.
        if (options.isSelected()) {
            holder.bg.setBackgroundResource(R.drawable.check_box_selected);
            holder.option.setChecked(true);
        } else {
            holder.bg.setBackgroundResource(R.drawable.check_box_radio);
            holder.option.setChecked(false);
        }
        // The position captured at bind time is reported by both the row and the radio button.
        holder.itemView.setOnClickListener(view -> {
            onContestOptionClick.onOpClick(position, options);
        });
        holder.option.setOnClickListener(view -> {
            onContestOptionClick.onOpClick(position, options);
        });

        // These WebView settings are reapplied on every bind: JavaScript is on, and zoom is
        // supported with the on-screen controls hidden.
        holder.optionWeb.setWebChromeClient(new WebChromeClient());
        holder.optionWeb.getSettings().setSupportZoom(true);
        holder.optionWeb.getSettings().setBuiltInZoomControls(true);
        holder.optionWeb.getSettings().setDisplayZoomControls(false);
        holder.optionWeb.getSettings().setJavaScriptEnabled(true);
        holder.optionWeb.setClickable(false);
        // The listener returns true, so the WebView consumes every touch itself instead of
        // scrolling or zooming.
        holder.optionWeb.setOnTouchListener((view, event) -> true);


        setUpData(options, holder.optionText, holder.optionWeb, holder.itemView.getContext());


    }

    /**
     * The preferred language's text is used, falling back to the other language when it is empty.
     * option holds the chosen text in either case.
     */
    private void setUpData(QuizOptions quizOptions, TextView optionText, WebView optionWeb, Context context) {
        // Stays empty only if both language texts are empty.
        String option="";
        if (Pref.getLang(context).equals("hindi")) {
            // An empty Hindi text falls back to English, and in the other branch an empty English
            // text falls back to Hindi.
            if (quizOptions.getOption_hindi().length() > 0) {
                option = quizOptions.getOption_hindi();
            } else {
                option = quizOptions.getOption_english();
            }
        } else {
            if (quizOptions.getOption_english().length() > 0) {
                option = quizOptions.getOption_english();
            } else {
                option = quizOptions.getOption_hindi();
            }
        }
        // Both views are hidden first, so a reused row never shows the previous option in the view
        // that is not chosen now.
        optionWeb.setVisibility(View.GONE);
        optionText.setVisibility(View.GONE);
        // Text that Helper.validateHtml accepts is wrapped in the shared header and footer and
        // loaded with a null base URL; anything else goes into the TextView.
        if (Helper.validateHtml(option)) {
            optionWeb.setVisibility(View.VISIBLE);
            optionWeb.loadDataWithBaseURL(null, Helper.webViewHeader + option + Helper.webViewFooter, "text/html", "utf-8", null);
        } else {
            optionText.setVisibility(View.VISIBLE);
            optionText.setText(option);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContestOptionsHolder extends RecyclerView.ViewHolder {
        RadioButton option;
        TextView optionText;
        RelativeLayout bg;
        WebView optionWeb;

        public ContestOptionsHolder(View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.item_quiz_options);
            bg = itemView.findViewById(R.id.item_options_bg);
            optionText = itemView.findViewById(R.id.quiz_option_text);
            optionWeb = itemView.findViewById(R.id.quiz_option_webview);
        }
    }
}
