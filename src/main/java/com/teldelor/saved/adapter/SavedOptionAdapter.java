/*
 * Shows the options of a saved quiz question as read-only rows, each in Hindi or English depending
 * on the flag passed to the constructor. Each row shows its content in a WebView when
 * Helper.validateHtml accepts it, and in a plain TextView otherwise. The background and radio
 * state show the stored result: the chosen option is checked, and it gets the correct or wrong
 * style. A correct option that was not chosen still gets the correct style. Touches on the WebView
 * are consumed, and the radio listener undoes checks on options that were not chosen, so the saved
 * answer cannot be changed from this list.
 */
package com.teldelor.saved.adapter;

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
import com.teldelor.ui.quizy.model.QuizOptions;

import java.util.List;

public class SavedOptionAdapter extends RecyclerView.Adapter<SavedOptionAdapter.SavedOptionHolder> {

    List<QuizOptions> list;
    boolean isHindi;

    public SavedOptionAdapter(List<QuizOptions> list, boolean isHindi) {
        this.list = list;
        this.isHindi = isHindi;
    }

    @NonNull
    @Override
    public SavedOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavedOptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_options,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SavedOptionHolder holder, int position) {

        // The language is fixed per adapter, so every row uses the same field.
        QuizOptions resultOptions = list.get(position);
        String optionContent;
        if (isHindi){
            optionContent = resultOptions.getOption_hindi();
        }else {
            optionContent = resultOptions.getOption_english();
        }
        holder.optionWeb.setWebChromeClient(new WebChromeClient());
        holder.optionWeb.getSettings().setSupportZoom(true);
        holder.optionWeb.getSettings().setBuiltInZoomControls(true);
        holder.optionWeb.getSettings().setDisplayZoomControls(false);
        holder.optionWeb.getSettings().setJavaScriptEnabled(true);
        holder.optionWeb.setClickable(false);

        // Returning true consumes every touch event, so the WebView never receives taps or
        // gestures and the row behaves as static content.
        holder.optionWeb.setOnTouchListener((v, event) -> true);



        // Both views are hidden first because holders are recycled; without this, a row that last
        // showed HTML could keep its WebView visible next to new plain text.
        holder.optionWeb.setVisibility(View.GONE);
        holder.optionText.setVisibility(View.GONE);
        if (Helper.validateHtml(optionContent)) {
            holder.optionWeb.setVisibility(View.VISIBLE);
            // The shared header and footer wrap the fragment into a full HTML page before it is
            // loaded.
            String data = Helper.webViewHeader + optionContent + Helper.webViewFooter;
            holder.optionWeb.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        } else {
            holder.optionText.setVisibility(View.VISIBLE);
            holder.optionText.setText(optionContent);
        }
        // The old listener is removed before setChecked, because on a recycled holder it still
        // holds the previous row's option and would react to the state set below.
        holder.option.setOnCheckedChangeListener(null);
        if(resultOptions.isSelected()){
            if (resultOptions.isCorrect()) {
                holder.bg.setBackgroundResource(R.drawable.check_box_correct);
                holder.option.setChecked(true);
            } else {
                holder.bg.setBackgroundResource(R.drawable.check_box_wrong);
                holder.option.setChecked(true);
            }
        }else {
            if (resultOptions.isCorrect()) {
                holder.bg.setBackgroundResource(R.drawable.check_box_correct);
                holder.option.setChecked(false);
            }else {
                holder.bg.setBackgroundResource(R.drawable.check_box_radio);
                holder.option.setChecked(false);
            }
        }

        // A tap that checks an option the user did not choose is reverted at once. Chosen options
        // are already checked, so the result shown cannot be changed by tapping.
        holder.option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!resultOptions.isSelected() && isChecked){
                    holder.option.setChecked(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four views of item_quiz_options so binding avoids repeated lookups.
     */
    public static class SavedOptionHolder extends RecyclerView.ViewHolder {

        RadioButton option;
        RelativeLayout bg;
        TextView optionText;
        WebView optionWeb;

        public SavedOptionHolder(@NonNull View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.item_quiz_options);
            bg = itemView.findViewById(R.id.item_options_bg);
            optionText = itemView.findViewById(R.id.quiz_option_text);
            optionWeb = itemView.findViewById(R.id.quiz_option_webview);
        }
    }
}
