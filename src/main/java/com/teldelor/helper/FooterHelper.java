package com.teldelor.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldelor.R;

/**
 * Like TintHelper, but with the footer colours: footer_active when active, and footer_icon,
 * footer_text or footer_status when not.
 */
public class FooterHelper {

    public static void setTextTint(TextView view, boolean status, Context activity) {
        view.setTextColor(ContextCompat.getColor(activity, status ? R.color.footer_active : R.color.footer_text));
    }

    public static void setIconActive(ImageView view, boolean status, Context activity) {
        view.setColorFilter(ContextCompat.getColor(activity, status ? R.color.footer_active : R.color.footer_icon));
    }

    // tints the background, so the view needs a background drawable for a visible change
    public static void setActiveStatus(View view, boolean status, Context activity) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, status ? R.color.footer_active : R.color.footer_status)));
    }
}
