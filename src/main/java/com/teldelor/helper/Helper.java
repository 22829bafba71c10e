package com.teldelor.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.teldelor.R;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small shared helpers and flags used across the screens.
 */
public class Helper {

    // when true, MainActivity opens on the contest tab once
    public static boolean isFromContest = false;

    // enables dragging of the home categories
    public static boolean isHomeCategoryDraggable = false;

    // wrapped around question and option html before it goes to a WebView
    public static String webViewHeader = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "<style>*{font-family:sans-serif;}body{word-break:break-word; max-width:100%;} img{width:100%;}</style></head>\n" +
            "<body>";

    public static String webViewFooter = "</body>\n" +
            "</html>";

    private static final Pattern htmlValidator = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");

    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // digits only, with a length a phone number can have
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("[0-9]{6,15}");
    }

    public static void openLink(String url, Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showError(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the empty state of layout_empty with msg when hasData is false, hides it otherwise.
     * Each screen that calls it includes layout_empty, so the notice leaves with its screen.
     */
    public static void showEmpty(String msg, boolean hasData, Activity activity) {
        View errorMain = activity.findViewById(R.id.error_main);
        if (errorMain == null) {
            return;
        }
        if (hasData) {
            errorMain.setVisibility(View.GONE);
        } else {
            TextView errorTitle = errorMain.findViewById(R.id.error_title);
            if (errorTitle != null) {
                errorTitle.setText(msg);
            }
            errorMain.setVisibility(View.VISIBLE);
        }
    }

    // toolbar title and back button
    public static void setTools(String title, Activity activity) {
        TextView toolTitle = activity.findViewById(R.id.tool_title);
        View toolBack = activity.findViewById(R.id.tool_back);
        if (toolTitle != null) {
            toolTitle.setText(title);
        }
        if (toolBack != null) {
            toolBack.setOnClickListener(v -> activity.finish());
        }
    }

    // e.g. 75000 -> "00:01:15"
    public static String millsToTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    public static boolean validateHtml(String html) {
        return html != null && htmlValidator.matcher(html).find();
    }
}
