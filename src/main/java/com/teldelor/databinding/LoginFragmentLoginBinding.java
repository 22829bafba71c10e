/*
 * Gives typed access to the login screen's views: its root RelativeLayout plus six children that
 * must all be present. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id and calls the private constructor only when every lookup succeeded;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class LoginFragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText emailMobile;

  @NonNull
  public final EditText etPasword;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ProgressBar loginLoader;

  private LoginFragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText emailMobile, @NonNull EditText etPasword, @NonNull FrameLayout fl,
      @NonNull TextView forgetPassword, @NonNull ProgressBar loginLoader) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.emailMobile = emailMobile;
    this.etPasword = etPasword;
    this.fl = fl;
    this.forgetPassword = forgetPassword;
    this.loginLoader = loginLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters. The call
    // therefore returns the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.login_fragment_login, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.email_mobile;
      EditText emailMobile = ViewBindings.findChildViewById(rootView, id);
      if (emailMobile == null) {
        break missingId;
      }

      id = R.id.etPasword;
      EditText etPasword = ViewBindings.findChildViewById(rootView, id);
      if (etPasword == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login_loader;
      ProgressBar loginLoader = ViewBindings.findChildViewById(rootView, id);
      if (loginLoader == null) {
        break missingId;
      }

      return new LoginFragmentLoginBinding((RelativeLayout) rootView, btnLogin, emailMobile,
          etPasword, fl, forgetPassword, loginLoader);
    }
    // getResourceName turns the numeric id back into a readable name. For example, if btn_login is
    // found but email_mobile is not, id still holds R.id.email_mobile, and the message ends in
    // id/email_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
