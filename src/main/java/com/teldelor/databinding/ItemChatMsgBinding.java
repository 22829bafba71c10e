/*
 * Holds typed references to the views of the item_chat_msg layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the 18 child views by id in a fixed order. Only when every one is
 * found does it pass them, with the RelativeLayout root, to the private constructor. The first id
 * that cannot be found ends the lookup and is reported in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemChatMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type gives callers a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMsgAudioReceivePlayBtn;

  @NonNull
  public final SeekBar itemMsgAudioReceiveProgress;

  @NonNull
  public final LinearLayout itemMsgAudioReceiveTooltip;

  @NonNull
  public final ImageView itemMsgAudioSendPlayBtn;

  @NonNull
  public final SeekBar itemMsgAudioSendProgress;

  @NonNull
  public final LinearLayout itemMsgAudioSendTooltip;

  @NonNull
  public final ImageView itemMsgImgImgReceive;

  @NonNull
  public final ImageView itemMsgImgImgSend;

  @NonNull
  public final LinearLayout itemMsgImgReceiveTooltip;

  @NonNull
  public final LinearLayout itemMsgImgSendTooltip;

  @NonNull
  public final TextView itemMsgImgTextReceive;

  @NonNull
  public final TextView itemMsgImgTextSend;

  @NonNull
  public final TextView itemMsgReceive;

  @NonNull
  public final TextView itemMsgSend;

  @NonNull
  public final LinearLayout itemMsgTypeAudio;

  @NonNull
  public final LinearLayout itemMsgTypeImg;

  @NonNull
  public final LinearLayout itemMsgTypePoll;

  @NonNull
  public final LinearLayout itemMsgTypeText;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee;
   * the constructor only stores references and checks nothing itself.
   */
  private ItemChatMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemMsgAudioReceivePlayBtn, @NonNull SeekBar itemMsgAudioReceiveProgress,
      @NonNull LinearLayout itemMsgAudioReceiveTooltip,
      @NonNull ImageView itemMsgAudioSendPlayBtn, @NonNull SeekBar itemMsgAudioSendProgress,
      @NonNull LinearLayout itemMsgAudioSendTooltip, @NonNull ImageView itemMsgImgImgReceive,
      @NonNull ImageView itemMsgImgImgSend, @NonNull LinearLayout itemMsgImgReceiveTooltip,
      @NonNull LinearLayout itemMsgImgSendTooltip, @NonNull TextView itemMsgImgTextReceive,
      @NonNull TextView itemMsgImgTextSend, @NonNull TextView itemMsgReceive,
      @NonNull TextView itemMsgSend, @NonNull LinearLayout itemMsgTypeAudio,
      @NonNull LinearLayout itemMsgTypeImg, @NonNull LinearLayout itemMsgTypePoll,
      @NonNull LinearLayout itemMsgTypeText) {
    this.rootView = rootView;
    this.itemMsgAudioReceivePlayBtn = itemMsgAudioReceivePlayBtn;
    this.itemMsgAudioReceiveProgress = itemMsgAudioReceiveProgress;
    this.itemMsgAudioReceiveTooltip = itemMsgAudioReceiveTooltip;
    this.itemMsgAudioSendPlayBtn = itemMsgAudioSendPlayBtn;
    this.itemMsgAudioSendProgress = itemMsgAudioSendProgress;
    this.itemMsgAudioSendTooltip = itemMsgAudioSendTooltip;
    this.itemMsgImgImgReceive = itemMsgImgImgReceive;
    this.itemMsgImgImgSend = itemMsgImgImgSend;
    this.itemMsgImgReceiveTooltip = itemMsgImgReceiveTooltip;
    this.itemMsgImgSendTooltip = itemMsgImgSendTooltip;
    this.itemMsgImgTextReceive = itemMsgImgTextReceive;
    this.itemMsgImgTextSend = itemMsgImgTextSend;
    this.itemMsgReceive = itemMsgReceive;
    this.itemMsgSend = itemMsgSend;
    this.itemMsgTypeAudio = itemMsgTypeAudio;
    this.itemMsgTypeImg = itemMsgTypeImg;
    this.itemMsgTypePoll = itemMsgTypePoll;
    this.itemMsgTypeText = itemMsgTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into layout params,
   * so the caller has to supply params when adding the view.
   */
  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and attaching is always false
    // here; attaching with inflate would make it return the parent instead of the row, and bind
    // needs the row itself.
    View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws a NullPointerException; passing false leaves adding the view to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed, which the code after the block turns into the error message.
    int id;
    // Each lookup stores its id, searches the tree and leaves the block on null; because the
    // checks run in written order, only the first missing view is reported, e.g. with both
    // item_msg_send and item_msg_typeText absent the message names item_msg_send.
    missingId: {
      id = R.id.item_msg_audio_receivePlayBtn;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      ImageView itemMsgAudioReceivePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgAudioReceivePlayBtn == null) {
        break missingId;
      }

      id = R.id.item_msg_audio_receiveProgress;
      SeekBar itemMsgAudioReceiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgAudioReceiveProgress == null) {
        break missingId;
      }

      id = R.id.item_msg_audio_receiveTooltip;
      LinearLayout itemMsgAudioReceiveTooltip = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgAudioReceiveTooltip == null) {
        break missingId;
      }

      id = R.id.item_msg_audio_sendPlayBtn;
      ImageView itemMsgAudioSendPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgAudioSendPlayBtn == null) {
        break missingId;
      }

      id = R.id.item_msg_audio_sendProgress;
      SeekBar itemMsgAudioSendProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgAudioSendProgress == null) {
        break missingId;
      }

      id = R.id.item_msg_audio_sendTooltip;
      LinearLayout itemMsgAudioSendTooltip = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgAudioSendTooltip == null) {
        break missingId;
      }

      id = R.id.item_msg_img_img_receive;
      ImageView itemMsgImgImgReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgImgImgReceive == null) {
        break missingId;
      }

      id = R.id.item_msg_img_img_send;
      ImageView itemMsgImgImgSend = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgImgImgSend == null) {
        break missingId;
      }

      id = R.id.item_msg_img_receiveTooltip;
      LinearLayout itemMsgImgReceiveTooltip = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgImgReceiveTooltip == null) {
        break missingId;
      }

      id = R.id.item_msg_img_sendTooltip;
      LinearLayout itemMsgImgSendTooltip = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgImgSendTooltip == null) {
        break missingId;
      }

      id = R.id.item_msg_img_text_receive;
      TextView itemMsgImgTextReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgImgTextReceive == null) {
        break missingId;
      }

      id = R.id.item_msg_img_text_send;
      TextView itemMsgImgTextSend = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgImgTextSend == null) {
        break missingId;
      }

      id = R.id.item_msg_receive;
      TextView itemMsgReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgReceive == null) {
        break missingId;
      }

      id = R.id.item_msg_send;
      TextView itemMsgSend = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgSend == null) {
        break missingId;
      }

      id = R.id.item_msg_typeAudio;
      LinearLayout itemMsgTypeAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTypeAudio == null) {
        break missingId;
      }

      id = R.id.item_msg_typeImg;
      LinearLayout itemMsgTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTypeImg == null) {
        break missingId;
      }

      id = R.id.item_msg_typePoll;
      LinearLayout itemMsgTypePoll = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTypePoll == null) {
        break missingId;
      }

      id = R.id.item_msg_typeText;
      LinearLayout itemMsgTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTypeText == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout, and binding a view of another class throws ClassCastException here.
      return new ItemChatMsgBinding((RelativeLayout) rootView, itemMsgAudioReceivePlayBtn,
          itemMsgAudioReceiveProgress, itemMsgAudioReceiveTooltip, itemMsgAudioSendPlayBtn,
          itemMsgAudioSendProgress, itemMsgAudioSendTooltip, itemMsgImgImgReceive,
          itemMsgImgImgSend, itemMsgImgReceiveTooltip, itemMsgImgSendTooltip,
          itemMsgImgTextReceive, itemMsgImgTextSend, itemMsgReceive, itemMsgSend,
          itemMsgTypeAudio, itemMsgTypeImg, itemMsgTypePoll, itemMsgTypeText);
    }
    // Gives a readable name such as "com.teldelor:id/item_msg_send" instead of the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field, so code reading the
    // fields never needs to check them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
