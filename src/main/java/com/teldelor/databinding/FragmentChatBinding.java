/*
 * Binds the fragment_chat layout, a RelativeLayout root holding a FloatingActionButton, a
 * ProgressBar, a RecyclerView and the project's SwipeToRefresh view. The inflate overloads build
 * the layout and pass its root to bind. bind finds the four children by ID in field order, then
 * builds the object. The first ID not found ends binding with a NullPointerException naming it.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teldelor.R;
import com.teldelor.library.SwipeToRefresh;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewChat;

  @NonNull
  public final ProgressBar loaderChatList;

  @NonNull
  public final RecyclerView recyclerChatList;

  @NonNull
  public final SwipeToRefresh refresh;

  private FragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewChat, @NonNull ProgressBar loaderChatList,
      @NonNull RecyclerView recyclerChatList, @NonNull SwipeToRefresh refresh) {
    this.rootView = rootView;
    this.addNewChat = addNewChat;
    this.loaderChatList = loaderChatList;
    this.recyclerChatList = recyclerChatList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind needs. The parent
    // only supplies layout params, and attaching is done by hand after.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id at the missing
    // view's ID for the message below.
    missingId: {
      id = R.id.add_new_chat;
      FloatingActionButton addNewChat = ViewBindings.findChildViewById(rootView, id);
      if (addNewChat == null) {
        break missingId;
      }

      id = R.id.loader_chat_list;
      ProgressBar loaderChatList = ViewBindings.findChildViewById(rootView, id);
      if (loaderChatList == null) {
        break missingId;
      }

      id = R.id.recycler_chat_list;
      RecyclerView recyclerChatList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatList == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup only checks that a view with this ID exists. The assignment to SwipeToRefresh
      // relies on findChildViewById's generic return type, so a view of another class under this
      // ID would fail with ClassCastException.
      SwipeToRefresh refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentChatBinding((RelativeLayout) rootView, addNewChat, loaderChatList,
          recyclerChatList, refresh);
    }
    // Example: if add_new_chat and loader_chat_list are found but recycler_chat_list is not, id is
    // R.id.recycler_chat_list here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
