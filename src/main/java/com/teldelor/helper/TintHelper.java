/*
 * Shows whether a view is active by picking one of two fixed colors from the boolean. The hex
 * string is parsed on every call, and none of the methods use the Context argument.
 */
package com.teldelor.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TintHelper {

    // set text color by active status
    public static void setTextTint(TextView view, boolean status, Context activity) {
        if (status) {
            view.setTextColor(Color.parseColor("#0092FF"));
        } else {
            view.setTextColor(Color.parseColor("#4f5c72"));
        }
    }

    public static void setIconActive(ImageView view, boolean status, Context activity) {
        if (status) {
            // setColorFilter tints the whole drawable, so the icon's own colors are replaced by
            // this single color.
            view.setColorFilter(Color.parseColor("#0092FF"));
        } else {
            view.setColorFilter(Color.parseColor("#7888a2"));
        }
    }

    public static void setActiveStatus(View view, boolean status, Context activity) {
        if (status) {
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0092FF")));
        } else {
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBEFF1")));
        }
    }
}
