/*
 * Holds the views of the activity_setting layout: five RelativeLayout rows, two SwitchCompat
 * toggles and a nested toolbar binding. inflate creates the layout and passes its root to bind,
 * which resolves the children in a fixed order and then builds the instance. The first child that
 * cannot be found makes bind throw, with the exception naming that view's resource.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

/**
 * Instances come only from bind because the constructor is private. All fields are final, so they
 * keep pointing at the views of the tree that was bound.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five settings entries are typed as RelativeLayout containers, so click listeners go on the
   * whole row rather than on a child view.
   */
  @NonNull
  public final RelativeLayout settingsAbout;

  @NonNull
  public final RelativeLayout settingsPolicy;

  @NonNull
  public final RelativeLayout settingsRate;

  @NonNull
  public final RelativeLayout settingsTerms;

  @NonNull
  public final RelativeLayout settingsTheme;

  /**
   * These are androidx SwitchCompat views, so the layout must declare that class; a platform
   * Switch under this ID throws ClassCastException during the lookup.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchNotificationChat;

  /**
   * Unlike the other activity bindings shown, this toolbar is found under R.id.tool_menu, not
   * R.id.toolbar, and is exposed as toolMenu.
   */
  @NonNull
  public final ToolbarBinding toolMenu;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout settingsAbout, @NonNull RelativeLayout settingsPolicy,
      @NonNull RelativeLayout settingsRate, @NonNull RelativeLayout settingsTerms,
      @NonNull RelativeLayout settingsTheme, @NonNull SwitchCompat switchNotification,
      @NonNull SwitchCompat switchNotificationChat, @NonNull ToolbarBinding toolMenu) {
    this.rootView = rootView;
    this.settingsAbout = settingsAbout;
    this.settingsPolicy = settingsPolicy;
    this.settingsRate = settingsRate;
    this.settingsTerms = settingsTerms;
    this.settingsTheme = settingsTheme;
    this.switchNotification = switchNotification;
    this.switchNotificationChat = switchNotificationChat;
    this.toolMenu = toolMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching is left to addView so the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.settings_about;
      RelativeLayout settingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAbout == null) {
        break missingId;
      }

      id = R.id.settings_policy;
      RelativeLayout settingsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPolicy == null) {
        break missingId;
      }

      id = R.id.settings_rate;
      RelativeLayout settingsRate = ViewBindings.findChildViewById(rootView, id);
      if (settingsRate == null) {
        break missingId;
      }

      id = R.id.settings_terms;
      RelativeLayout settingsTerms = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerms == null) {
        break missingId;
      }

      id = R.id.settings_theme;
      RelativeLayout settingsTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingsTheme == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_notification_chat;
      SwitchCompat switchNotificationChat = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationChat == null) {
        break missingId;
      }

      // toolMenu is looked up as a plain View first and wrapped only after the null check, so a
      // missing include is reported through the same exception path as the other views.
      id = R.id.tool_menu;
      View toolMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolMenu == null) {
        break missingId;
      }
      // ToolbarBinding.bind gets the included view itself as its root, so the toolbar's children
      // are looked up inside the include, not across the whole screen.
      ToolbarBinding binding_toolMenu = ToolbarBinding.bind(toolMenu);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingBinding((RelativeLayout) rootView, settingsAbout, settingsPolicy,
          settingsRate, settingsTerms, settingsTheme, switchNotification, switchNotificationChat,
          binding_toolMenu);
    }
    // id holds the ID that failed. For example, if settings_rate is absent, the message names
    // settings_rate, and settings_terms and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
