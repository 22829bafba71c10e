/*
 * Shows a notice dialog described by the shared static pop instance each time startPop is called
 * with an Activity. startPop first decides from priority whether to show anything. For priorities
 * 0 and 2 it compares pop_id with a saved preference, and for priority 3 it compares version with
 * 1. It then saves the pop_id and inflates the dialog layout. Next it fills in the title, a
 * linkified message, an optional button and an optional cover image. A priority 3 notice with
 * version above 1 becomes a non-cancelable update prompt whose button opens the store listing.
 */
package com.teldelor.api.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teldelor.R;
import com.teldelor.helper.Helper;
import com.teldelor.helper.Pref;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import java.util.Objects;

public class Pop {
    /**
     * startPop dereferences pop_id, message, button, link and cover directly, so none of them may
     * be null when a dialog is about to be shown.
     */
    public String id, pop_id, title, cover, message, button, link;
    /**
     * priority picks the display rule: 4 never shows, 0 and 2 show once per pop_id, 3 shows only
     * when version is above 1, and any other value shows on every call.
     */
    int priority, version;

    /**
     * Shared notice read by startPop; while it is null, startPop returns without showing anything.
     */
    public static Pop pop;

    public Pop(String id, String pop_id, String title, String cover, String message, String button, String link, int priority, int version) {
        this.id = id;
        this.pop_id = pop_id;
        this.title = title;
        this.cover = cover;
        this.message = message;
        this.button = button;
        this.link = link;
        this.priority = priority;
        this.version = version;
    }

    public static void startPop(Activity context) {

        // Holds the pop_id that the last shown dialog saved, which is read here before the null
        // check below.
        String notification_id = Pref.getPref("pop_id", context);

        if (pop == null)
            return;

        if (pop.priority == 4)
            return;

        // Example: priority 2 with pop_id "7" and saved value "7" returns here, while a saved
        // value of "6" falls through and the dialog shows.
        if (pop.priority == 0 || pop.priority == 2) {
            // already shown once
            if (pop.pop_id.equals(notification_id))
                return;
        } else if (pop.priority == 3) {
            // installed version code is 1
            if (1 >= pop.version)
                return;
        }

        // Saved for every shown priority, not only 0 and 2, so a later priority 0 or 2 notice with
        // the same pop_id is skipped.
        Pref.setPref(pop.pop_id, "pop_id", context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(context.getLayoutInflater().inflate(R.layout.dialog_notification, null));
        AlertDialog dialog = builder.create();
        // Clears the window background so only the layout's own shape is visible; requireNonNull
        // fails fast if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before the lookups below because AlertDialog installs its content view when shown,
        // so findViewById returns null before this.
        dialog.show();

        ImageView close = dialog.findViewById(R.id.notification_close);
        ImageView notification_details_cover = dialog.findViewById(R.id.notification_details_cover);
        CardView notification_details_coverContainer = dialog.findViewById(R.id.notification_details_coverContainer);
        TextView notification_details_title = dialog.findViewById(R.id.notification_details_title);
        TextView notification_details_message = dialog.findViewById(R.id.notification_details_message);
        TextView notification_button = dialog.findViewById(R.id.notification_button);

        notification_details_title.setText(pop.title);

        SpannableString spannableString = new SpannableString(pop.message);
        // Turns web addresses, email addresses and phone numbers in the message into clickable
        // spans.
        Linkify.addLinks(spannableString, Linkify.ALL);
        notification_details_message.setText(spannableString);
        // Sends each tapped link to Helper.openLink; returning true marks the click as handled, so
        // the default link handling does not also run.
        notification_details_message.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener((textView, s) -> {
            Helper.openLink(s, context);
            return true;
        }));

        notification_button.setText(pop.button);

        if (pop.link.length() >= 10 && !pop.button.isEmpty())
            notification_button.setVisibility(View.VISIBLE);
        else
            notification_button.setVisibility(View.GONE);

        notification_button.setOnClickListener(view -> {
            Helper.openLink(pop.link, context);
        });

        // Caches every variant on disk and shows the bundled cover drawable while loading or on
        // failure; the application context ties the request to the app rather than to this
        // Activity.
        Glide
                .with(context.getApplicationContext())
                .load(pop.cover)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.cover)
                .placeholder(R.drawable.cover)
                .into(notification_details_cover);

        // Uses more than 10 characters here, unlike the at-least-10 link check, so a cover string
        // of exactly 10 characters keeps the container hidden.
        if (pop.cover.length() > 10)
            notification_details_coverContainer.setVisibility(View.VISIBLE);
        else
            notification_details_coverContainer.setVisibility(View.GONE);

        // Matches the condition that let priority 3 pass the gate above, so every priority 3
        // dialog that shows takes this branch.
        if (pop.priority == 3 && 1 < pop.version) {
            notification_button.setVisibility(View.VISIBLE);

            // Back presses and outside touches cannot cancel the dialog, and close reruns
            // startPop, so the update prompt keeps showing.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(dialog1 -> startPop(context));

            close.setOnClickListener(view -> startPop(context));
            // Replaces the label and click listener set above and forces the button visible even
            // where the link or label checks hid it.
            notification_button.setText("Update Now");

            notification_button.setOnClickListener(view -> {
                final String appPackageName = context.getPackageName();
                try {
                    // Tries the market scheme first and falls back to the Play Store web page when
                    // no installed app can handle it.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            });
        } else {
            // Every other shown priority closes normally, and back presses and outside touches
            // still dismiss the dialog by default.
            close.setOnClickListener(view -> dialog.dismiss());
        }
    }
}
