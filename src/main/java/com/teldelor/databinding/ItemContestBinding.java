/*
 * Gives typed access to the views of the item_contest layout, whose root is a CardView. The
 * inflate overloads create the tree and pass it to bind. bind resolves twelve children by id and
 * uses the root itself for the itemContestMain field, then builds the binding through the private
 * constructor. A missing child stops bind at the first absent id and raises a NullPointerException
 * that names it.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemContestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemContestDetails;

  /**
   * Declared as plain View, so bind accepts any view class under this id without a cast failure,
   * unlike the narrower typed fields.
   */
  @NonNull
  public final View itemContestDotPlayer;

  @NonNull
  public final View itemContestDotStatus;

  @NonNull
  public final TextView itemContestEntry;

  @NonNull
  public final ImageView itemContestIcon;

  /**
   * Same object as rootView: bind assigns the root to this field instead of looking it up, so
   * getRoot() and itemContestMain refer to one CardView.
   */
  @NonNull
  public final CardView itemContestMain;

  @NonNull
  public final TextView itemContestPlay;

  @NonNull
  public final TextView itemContestPlaying;

  @NonNull
  public final TextView itemContestPrizeCoins;

  @NonNull
  public final TextView itemContestStatus;

  @NonNull
  public final TextView itemContestTimer;

  @NonNull
  public final LinearLayout itemContestTimerContainer;

  @NonNull
  public final TextView itemContestTitle;

  private ItemContestBinding(@NonNull CardView rootView, @NonNull TextView itemContestDetails,
      @NonNull View itemContestDotPlayer, @NonNull View itemContestDotStatus,
      @NonNull TextView itemContestEntry, @NonNull ImageView itemContestIcon,
      @NonNull CardView itemContestMain, @NonNull TextView itemContestPlay,
      @NonNull TextView itemContestPlaying, @NonNull TextView itemContestPrizeCoins,
      @NonNull TextView itemContestStatus, @NonNull TextView itemContestTimer,
      @NonNull LinearLayout itemContestTimerContainer, @NonNull TextView itemContestTitle) {
    this.rootView = rootView;
    this.itemContestDetails = itemContestDetails;
    this.itemContestDotPlayer = itemContestDotPlayer;
    this.itemContestDotStatus = itemContestDotStatus;
    this.itemContestEntry = itemContestEntry;
    this.itemContestIcon = itemContestIcon;
    this.itemContestMain = itemContestMain;
    this.itemContestPlay = itemContestPlay;
    this.itemContestPlaying = itemContestPlaying;
    this.itemContestPrizeCoins = itemContestPrizeCoins;
    this.itemContestStatus = itemContestStatus;
    this.itemContestTimer = itemContestTimer;
    this.itemContestTimerContainer = itemContestTimerContainer;
    this.itemContestTitle = itemContestTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly;
   * inflate itself always gets false so bind receives the card, not the parent.
   */
  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the failed lookup; e.g. if item_contest_entry is absent, the
    // details and dot lookups have passed, the exception names item_contest_entry, and the later
    // ids are never checked.
    missingId: {
      id = R.id.item_contest_details;
      TextView itemContestDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemContestDetails == null) {
        break missingId;
      }

      id = R.id.item_contest_dot_player;
      View itemContestDotPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemContestDotPlayer == null) {
        break missingId;
      }

      id = R.id.item_contest_dot_status;
      View itemContestDotStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemContestDotStatus == null) {
        break missingId;
      }

      id = R.id.item_contest_entry;
      TextView itemContestEntry = ViewBindings.findChildViewById(rootView, id);
      if (itemContestEntry == null) {
        break missingId;
      }

      id = R.id.item_contest_icon;
      ImageView itemContestIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemContestIcon == null) {
        break missingId;
      }

      // No lookup is done for this field, so it cannot be missing; the root is cast directly,
      // which throws ClassCastException if the layout's root is not a CardView, and
      // findChildViewById would search only the root's descendants anyway.
      CardView itemContestMain = (CardView) rootView;

      id = R.id.item_contest_play;
      TextView itemContestPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemContestPlay == null) {
        break missingId;
      }

      id = R.id.item_contest_playing;
      TextView itemContestPlaying = ViewBindings.findChildViewById(rootView, id);
      if (itemContestPlaying == null) {
        break missingId;
      }

      id = R.id.item_contest_prize_coins;
      TextView itemContestPrizeCoins = ViewBindings.findChildViewById(rootView, id);
      if (itemContestPrizeCoins == null) {
        break missingId;
      }

      id = R.id.item_contest_status;
      TextView itemContestStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemContestStatus == null) {
        break missingId;
      }

      id = R.id.item_contest_timer;
      TextView itemContestTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemContestTimer == null) {
        break missingId;
      }

      id = R.id.item_contest_timer_container;
      LinearLayout itemContestTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContestTimerContainer == null) {
        break missingId;
      }

      id = R.id.item_contest_title;
      TextView itemContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContestTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside itemContestMain, so the same CardView
      // fills both the private root and the public field.
      return new ItemContestBinding((CardView) rootView, itemContestDetails, itemContestDotPlayer,
          itemContestDotStatus, itemContestEntry, itemContestIcon, itemContestMain, itemContestPlay,
          itemContestPlaying, itemContestPrizeCoins, itemContestStatus, itemContestTimer,
          itemContestTimerContainer, itemContestTitle);
    }
    // getResourceName turns the stored integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
