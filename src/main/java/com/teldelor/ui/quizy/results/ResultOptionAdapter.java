/*
 * Shows the answer options of one result question in a RecyclerView, read-only. Each bind picks
 * Hindi or English text by the flag fixed in the constructor. It renders the text in a WebView
 * when Helper.validateHtml accepts it and in a plain TextView otherwise. It then sets the
 * background and the radio to reflect correctness and the user's selection. A listener on the
 * radio undoes any attempt to check an option the user did not select.
 */
package com.teldelor.ui.quizy.results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.helper.Helper;

import java.util.List;

public class ResultOptionAdapter extends RecyclerView.Adapter<ResultOptionAdapter.ResultOptionHolder> {
    List<ResultOptions> list;
    /**
     * isHindi has no setter, so the language stays as it was given to the constructor.
     */
    boolean isHindi;
    public ResultOptionAdapter(List<ResultOptions> list, boolean isHindi) {
        this.list = list;
        this.isHindi=isHindi;
    }

    @NonNull
    @Override
    public ResultOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultOptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_options,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull ResultOptionHolder holder, int position) {
        ResultOptions options=list.get(position);
        // The option is read by position from the list held since construction, so entries changed
        // in that list show on their next bind.
        String option=isHindi?options.getOption_hindi():options.getOption_english();

        holder.optionWeb.setWebChromeClient(new WebChromeClient());
        // Zoom works through built-in gestures with the on-screen controls hidden, and JavaScript
        // is enabled for the loaded markup.
        holder.optionWeb.getSettings().setSupportZoom(true);
        holder.optionWeb.getSettings().setBuiltInZoomControls(true);
        holder.optionWeb.getSettings().setDisplayZoomControls(false);
        holder.optionWeb.getSettings().setJavaScriptEnabled(true);
        holder.optionWeb.setClickable(false);
        // Returning true consumes every touch before the WebView handles it. Together with
        // setClickable(false), this means the option content cannot be scrolled or tapped.
        holder.optionWeb.setOnTouchListener((v, event) -> true);

        // Both views are hidden first because a recycled holder may still show the view from its
        // previous option. Exactly one is made visible below.
        holder.optionWeb.setVisibility(View.GONE);
        holder.optionText.setVisibility(View.GONE);

        if (Helper.validateHtml(option)){
            holder.optionWeb.setVisibility(View.VISIBLE);

            // Wraps the option between Helper's header and footer strings before loading it as
            // UTF-8 HTML.
            String data = Helper.webViewHeader+option+Helper.webViewFooter;
            holder.optionWeb.loadDataWithBaseURL(null, data, "text/html",  "utf-8", null);
        }else {
            holder.optionText.setVisibility(View.VISIBLE);
            holder.optionText.setText(option);
        }


        // Any correct option gets the correct background and a selected wrong one gets the wrong
        // background; the rest keep the plain radio. Only the user's own choice is shown checked.
        // The previous bind's listener is dropped first so it cannot uncheck this option.
        holder.option.setOnCheckedChangeListener(null);
        // If the user picked a wrong option, that row shows the wrong background checked. The
        // correct row shows the correct background unchecked, so the mistake appears next to the
        // right answer.
        if (options.isSelected()){
            if (options.isCorrect()){

                holder.bg.setBackgroundResource(R.drawable.check_box_correct);
                holder.option.setChecked(true);
            }else {

                holder.bg.setBackgroundResource(R.drawable.check_box_wrong);
                holder.option.setChecked(true);
            }
        }else {
            if (options.isCorrect()){

                holder.bg.setBackgroundResource(R.drawable.check_box_correct);
                holder.option.setChecked(false);
            }else {

                holder.bg.setBackgroundResource(R.drawable.check_box_radio);
                holder.option.setChecked(false);
            }
        }


        holder.option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only unselected options are reverted. A tap that checks one is unchecked at
                // once, which fires this listener again with isChecked false and stops there.
                if (!options.isSelected())
                if (isChecked){
                    holder.option.setChecked(false);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ResultOptionHolder extends RecyclerView.ViewHolder {
        RadioButton option;
        TextView optionText;
        RelativeLayout bg;
        WebView optionWeb;

        public ResultOptionHolder(@NonNull View itemView) {
            super(itemView);
            option=itemView.findViewById(R.id.item_quiz_options);
            bg=itemView.findViewById(R.id.item_options_bg);
            optionText=itemView.findViewById(R.id.quiz_option_text);
            optionWeb=itemView.findViewById(R.id.quiz_option_webview);
        }
    }
}
