package com.teldelor.deep;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.teldelor.api.Config;

/**
 * Shares links. share() builds one that DeepLinking reads back: it carries the query parameters type, id and title.
 */
public class DeepHelper {

    // e.g. share("article.php?", "article", "7", "Forts", this) shares <BaseUrl>article.php?type=article&id=7&title=Forts
    public static void share(String page, String type, String id, String title, Activity activity) {
        String link = Config.BaseUrl + page
                + "type=" + Uri.encode(type)
                + "&id=" + Uri.encode(id)
                + "&title=" + Uri.encode(title);
        shareLink(title, link, activity);
    }

    // opens the share chooser with the title as subject and "title\nlink" as text
    public static void shareLink(String title, String link, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + link);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
