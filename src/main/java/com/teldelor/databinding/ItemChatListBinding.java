/*
 * Binds the item_chat_list layout, whose root is a CardView. It exposes the message, name and time
 * TextViews, a profile ImageView and a nested CardView. inflate builds the layout and passes it to
 * bind. bind looks up the five children in order and throws on the first that is missing. The
 * three-argument inflate with attachToParent false gives the view layout params from the parent
 * without adding it.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

/**
 * Unlike the fragment bindings, its root type is CardView, so getRoot and the bind cast both use
 * CardView.
 */
public final class ItemChatListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView itemChatListMsg;

    @NonNull
    public final TextView itemChatListName;

    @NonNull
    public final ImageView itemChatListProfile;

    @NonNull
    public final TextView itemChatListTime;

    /**
     * A second CardView nested inside the root. findChildViewById searches only below the root, so
     * this field can never resolve to the root itself, even though the types match.
     */
    @NonNull
    public final CardView itemChatProfileC;

    /**
     * Stores the references that bind has already checked; it does no lookups of its own.
     */
    private ItemChatListBinding(@NonNull CardView rootView, @NonNull TextView itemChatListMsg,
            @NonNull TextView itemChatListName, @NonNull ImageView itemChatListProfile,
            @NonNull TextView itemChatListTime, @NonNull CardView itemChatProfileC) {
        this.rootView = rootView;
        this.itemChatListMsg = itemChatListMsg;
        this.itemChatListName = itemChatListName;
        this.itemChatListProfile = itemChatListProfile;
        this.itemChatListTime = itemChatListTime;
        this.itemChatProfileC = itemChatProfileC;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root layout params sized for that container.
        // attachToRoot stays false, so the view is not added here.
        View root = inflater.inflate(R.layout.item_chat_list, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the absent view. Lookups
        // after the failing one are skipped.
        missingId: {
        id = R.id.item_chat_list_msg;
        TextView itemChatListMsg = ViewBindings.findChildViewById(rootView, id);
        if (itemChatListMsg == null) {
            break missingId;
        }

        id = R.id.item_chat_list_name;
        TextView itemChatListName = ViewBindings.findChildViewById(rootView, id);
        if (itemChatListName == null) {
            break missingId;
        }

        // The profile image is cast to ImageView at this assignment. A different view class under
        // this id throws ClassCastException rather than the missing-view error.
        id = R.id.item_chat_list_profile;
        ImageView itemChatListProfile = ViewBindings.findChildViewById(rootView, id);
        if (itemChatListProfile == null) {
            break missingId;
        }

        id = R.id.item_chat_list_time;
        TextView itemChatListTime = ViewBindings.findChildViewById(rootView, id);
        if (itemChatListTime == null) {
            break missingId;
        }

        id = R.id.item_chat_profileC;
        CardView itemChatProfileC = ViewBindings.findChildViewById(rootView, id);
        if (itemChatProfileC == null) {
            break missingId;
        }

        // All five children were found. The root must be a CardView for this cast to succeed.
        return new ItemChatListBinding((CardView) rootView, itemChatListMsg, itemChatListName,
                itemChatListProfile, itemChatListTime, itemChatProfileC);
        }
        // For example, a row without the time text yields "Missing required view with ID:
        // com.teldelor:id/item_chat_list_time".
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so code that catches failures from bind must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
