/*
 * Lists the answer choices of one question as radio-style rows. Each bind sets the check state and
 * background from the option's selected flag and sends taps on both the row and its radio button
 * to the same QuizOptionClick callback. The option text is shown either as plain text or, when it
 * passes Helper.validateHtml, as HTML in a WebView that takes no input. The adapter never changes
 * selection itself, so the displayed choice changes only when the callback owner updates the flags
 * and the rows are rebound.
 */
package com.teldelor.ui.quizy.adapter;

import android.annotation.SuppressLint;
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
import com.teldelor.ui.quizy.model.QuizOptions;

import java.util.List;

public class QuizOptionsAdapter extends RecyclerView.Adapter<QuizOptionsAdapter.QuizOptionHolder> {
    List<QuizOptions> list;
    QuizOptionClick quizOptionClick;

    public QuizOptionsAdapter(List<QuizOptions> list, QuizOptionClick quizOptionClick) {
        this.list = list;
        this.quizOptionClick = quizOptionClick;

    }

    @NonNull
    @Override
    public QuizOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizOptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_options, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuizOptionHolder holder, int position) {
        QuizOptions quizOptions = list.get(position);

        // Both branches set the background and the checked state, so recycled rows don't keep
        // another option's look.
        if (quizOptions.isSelected()) {
            holder.bg.setBackgroundResource(R.drawable.check_box_selected);
            holder.option.setChecked(true);
        } else {
            holder.bg.setBackgroundResource(R.drawable.check_box_radio);
            holder.option.setChecked(false);
        }

        holder.itemView.setOnClickListener(v -> quizOptionClick.onOptionClick(position, quizOptions));
        // The radio button is clickable and handles its own taps, so without its own listener a
        // tap on it would not reach the callback.
        holder.option.setOnClickListener(v -> quizOptionClick.onOptionClick(position, quizOptions));

        holder.optionWeb.setWebChromeClient(new WebChromeClient());
        holder.optionWeb.getSettings().setSupportZoom(true);
        holder.optionWeb.getSettings().setBuiltInZoomControls(true);
        holder.optionWeb.getSettings().setDisplayZoomControls(false);
        holder.optionWeb.getSettings().setJavaScriptEnabled(true);
        holder.optionWeb.setClickable(false);
        // Returning true consumes every touch, so the HTML can't be scrolled, zoomed or clicked.
        holder.optionWeb.setOnTouchListener((v, event) -> true);

        setUpData(quizOptions, holder.optionText, holder.optionWeb, holder.itemView.getContext());

    }


    /**
     * Picks the option's text in the saved language and falls back to the other language when that
     * one is empty. Example: with language "hindi" and an empty Hindi string, the English text is
     * shown. Any language other than "hindi" prefers English.
     */
    private void setUpData(QuizOptions quizOptions, TextView optionText, WebView optionWeb, Context context) {

        String text;
        if (Pref.getLang(context).equals("hindi")) {
            if (quizOptions.getOption_hindi().length() > 0) {
                text = quizOptions.getOption_hindi();
            } else {
                text = quizOptions.getOption_english();
            }
        } else {
            if (quizOptions.getOption_english().length() > 0) {
                text = quizOptions.getOption_english();
            } else {
                text = quizOptions.getOption_hindi();
            }
        }

        // Both views are hidden first so exactly one is visible after this call, even in a
        // recycled holder.
        optionWeb.setVisibility(View.GONE);
        optionText.setVisibility(View.GONE);

        if (Helper.validateHtml(text)) {
            optionWeb.setVisibility(View.VISIBLE);
            // The text is wrapped in Helper's header and footer and loaded with no base URL.
            optionWeb.loadDataWithBaseURL(null, Helper.webViewHeader + text + Helper.webViewFooter, "text/html", "utf-8", null);
        } else {
            optionText.setVisibility(View.VISIBLE);
            optionText.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface QuizOptionClick {
        void onOptionClick(int pos, QuizOptions quizOptions);
    }

    public static class QuizOptionHolder extends RecyclerView.ViewHolder {
        RadioButton option;
        RelativeLayout bg;
        TextView optionText;
        WebView optionWeb;

        public QuizOptionHolder(@NonNull View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.item_quiz_options);
            bg = itemView.findViewById(R.id.item_options_bg);
            optionText = itemView.findViewById(R.id.quiz_option_text);
            optionWeb = itemView.findViewById(R.id.quiz_option_webview);
        }
    }
}
