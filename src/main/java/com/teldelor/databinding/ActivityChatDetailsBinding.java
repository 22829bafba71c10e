/*
 * Binds the activity_chat_details layout, whose root is a RelativeLayout, to fifteen typed child
 * view fields. These cover the header profile and name views, the message list, the text input
 * with its send button, and the toolbar controls. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then call bind. bind finds every required child
 * by ID in a fixed order and returns a populated binding only when all of them are present. When a
 * child is absent, bind throws an exception naming the first missing ID instead.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teldelor.R;

public final class ActivityChatDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatBox;

  @NonNull
  public final TextView chatDetailsName;

  @NonNull
  public final ImageView chatDetailsProfile;

  @NonNull
  public final TextView chatDetailsTime;

  @NonNull
  public final TextView chatInfo;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ImageView itemChatPhoto;

  @NonNull
  public final CardView itemChatProfileC;

  @NonNull
  public final ProgressBar loaderChatDetails;

  /**
   * Typed as a Material FloatingActionButton, so the layout must declare that class or a subclass
   * under message_send_btn.
   */
  @NonNull
  public final FloatingActionButton messageSendBtn;

  @NonNull
  public final EditText messageSendText;

  @NonNull
  public final RecyclerView recyclerChatDetails;

  @NonNull
  public final ImageView toolBack;

  @NonNull
  public final ImageView toolMore;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so every instance comes from bind, with all sixteen views already confirmed non-null.
   */
  private ActivityChatDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatBox, @NonNull TextView chatDetailsName,
      @NonNull ImageView chatDetailsProfile, @NonNull TextView chatDetailsTime,
      @NonNull TextView chatInfo, @NonNull FrameLayout footer, @NonNull ImageView itemChatPhoto,
      @NonNull CardView itemChatProfileC, @NonNull ProgressBar loaderChatDetails,
      @NonNull FloatingActionButton messageSendBtn, @NonNull EditText messageSendText,
      @NonNull RecyclerView recyclerChatDetails, @NonNull ImageView toolBack,
      @NonNull ImageView toolMore, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.chatBox = chatBox;
    this.chatDetailsName = chatDetailsName;
    this.chatDetailsProfile = chatDetailsProfile;
    this.chatDetailsTime = chatDetailsTime;
    this.chatInfo = chatInfo;
    this.footer = footer;
    this.itemChatPhoto = itemChatPhoto;
    this.itemChatProfileC = itemChatProfileC;
    this.loaderChatDetails = loaderChatDetails;
    this.messageSendBtn = messageSendBtn;
    this.messageSendText = messageSendText;
    this.recyclerChatDetails = recyclerChatDetails;
    this.toolBack = toolBack;
    this.toolMore = toolMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and ready
    // for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because an attached inflate returns the parent, and bind must
    // receive this layout's own root.
    View root = inflater.inflate(R.layout.activity_chat_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView on null throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, so the exception after the labeled block can name
    // whichever view was missing.
    int id;
    // A null lookup breaks out of this block and skips the constructor call, falling through to
    // the exception below it.
    missingId: {
      id = R.id.chat_box;
      // findChildViewById searches only the descendants of rootView, and the declared variable
      // type decides the cast, so a mismatched view class throws ClassCastException.
      FrameLayout chatBox = ViewBindings.findChildViewById(rootView, id);
      if (chatBox == null) {
        break missingId;
      }

      id = R.id.chat_details_name;
      TextView chatDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsName == null) {
        break missingId;
      }

      id = R.id.chat_details_profile;
      ImageView chatDetailsProfile = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsProfile == null) {
        break missingId;
      }

      id = R.id.chat_details_time;
      TextView chatDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsTime == null) {
        break missingId;
      }

      id = R.id.chat_info;
      TextView chatInfo = ViewBindings.findChildViewById(rootView, id);
      if (chatInfo == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.item_chat_photo;
      ImageView itemChatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemChatPhoto == null) {
        break missingId;
      }

      id = R.id.item_chat_profileC;
      CardView itemChatProfileC = ViewBindings.findChildViewById(rootView, id);
      if (itemChatProfileC == null) {
        break missingId;
      }

      id = R.id.loader_chat_details;
      ProgressBar loaderChatDetails = ViewBindings.findChildViewById(rootView, id);
      if (loaderChatDetails == null) {
        break missingId;
      }

      id = R.id.message_send_btn;
      FloatingActionButton messageSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageSendBtn == null) {
        break missingId;
      }

      id = R.id.message_send_text;
      EditText messageSendText = ViewBindings.findChildViewById(rootView, id);
      if (messageSendText == null) {
        break missingId;
      }

      id = R.id.recycler_chat_details;
      RecyclerView recyclerChatDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatDetails == null) {
        break missingId;
      }

      // tool_back and toolbar also appear in the article layout; IDs are shared app-wide, but the
      // search covers only this root's subtree, so each binding finds its own view.
      id = R.id.tool_back;
      ImageView toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_more;
      ImageView toolMore = ViewBindings.findChildViewById(rootView, id);
      if (toolMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if message_send_text is absent, the ten lookups before it succeed, id stays at
      // its ID, and the NullPointerException names message_send_text.
      return new ActivityChatDetailsBinding((RelativeLayout) rootView, chatBox, chatDetailsName,
          chatDetailsProfile, chatDetailsTime, chatInfo, footer, itemChatPhoto, itemChatProfileC,
          loaderChatDetails, messageSendBtn, messageSendText, recyclerChatDetails, toolBack,
          toolMore, toolbar);
    }
    // getResourceName converts the failing numeric ID into its package:type/name string for a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
