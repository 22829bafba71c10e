/*
 * Gives typed access to the dialog_notification layout: a CardView root with a button, a close
 * image, a cover image and its CardView container, and message and title texts. Every inflate path
 * ends in bind. bind finds six children in a fixed order and builds the binding only when all of
 * them exist. The first absent id becomes the message of a NullPointerException. All fields are
 * final, so one binding refers to one inflated view tree for its whole life.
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

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final ImageView notificationClose;

  /**
   * Bound apart from notificationDetailsCoverContainer, so callers can change the image and the
   * container independently.
   */
  @NonNull
  public final ImageView notificationDetailsCover;

  /**
   * A CardView found by its own id, unlike the root CardView, which is the view passed to bind and
   * is returned by getRoot.
   */
  @NonNull
  public final CardView notificationDetailsCoverContainer;

  @NonNull
  public final TextView notificationDetailsMessage;

  @NonNull
  public final TextView notificationDetailsTitle;

  private DialogNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView notificationButton, @NonNull ImageView notificationClose,
      @NonNull ImageView notificationDetailsCover,
      @NonNull CardView notificationDetailsCoverContainer,
      @NonNull TextView notificationDetailsMessage, @NonNull TextView notificationDetailsTitle) {
    this.rootView = rootView;
    this.notificationButton = notificationButton;
    this.notificationClose = notificationClose;
    this.notificationDetailsCover = notificationDetailsCover;
    this.notificationDetailsCoverContainer = notificationDetailsCoverContainer;
    this.notificationDetailsMessage = notificationDetailsMessage;
    this.notificationDetailsTitle = notificationDetailsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does that, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The order is button, close, cover, cover container, message, title. If the container is
    // missing, id holds R.id.notification_details_coverContainer, exactly as spelled, and the
    // message and title are not checked.
    missingId: {
      id = R.id.notification_button;
      TextView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_close;
      ImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      id = R.id.notification_details_cover;
      ImageView notificationDetailsCover = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsCover == null) {
        break missingId;
      }

      id = R.id.notification_details_coverContainer;
      CardView notificationDetailsCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsCoverContainer == null) {
        break missingId;
      }

      id = R.id.notification_details_message;
      TextView notificationDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsMessage == null) {
        break missingId;
      }

      id = R.id.notification_details_title;
      TextView notificationDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new DialogNotificationBinding((CardView) rootView, notificationButton,
          notificationClose, notificationDetailsCover, notificationDetailsCoverContainer,
          notificationDetailsMessage, notificationDetailsTitle);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
