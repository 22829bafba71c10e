/*
 * Gives typed access to the signup screen's views: a root LinearLayout plus seven required
 * children. Each inflate overload builds the layout and hands its root to bind. bind finds every
 * child by id before building the object, and fails with the name of the first id it cannot find.
 * Once built, the fields always refer to the views found at bind time.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class LoginFragmentSingupBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. It is typed LinearLayout because bind casts the root to
   * that type, so the layout must keep a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar signupLoader;

  /**
   * The caller must supply views that are already checked as non-null; bind does this before it
   * calls here.
   */
  private LoginFragmentSingupBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignup,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull LinearLayout ll, @NonNull ProgressBar signupLoader) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ll = ll;
    this.signupLoader = signupLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentSingupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentSingupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, even when the caller asks for attachment.
    // Attaching happens in the next step, so bind always receives the layout root and not the
    // container.
    View root = inflater.inflate(R.layout.login_fragment_singup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentSingupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in this fixed order. When several views are missing, the error names the
      // earliest one in the order btn_signup, etEmail, etMobile, etName, etPassword, ll,
      // signup_loader.
      id = R.id.btn_signup;
      // findChildViewById returns the type of the variable it is assigned to. A view with this id
      // but a different class therefore fails with a ClassCastException, not with the missing-view
      // error.
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.signup_loader;
      ProgressBar signupLoader = ViewBindings.findChildViewById(rootView, id);
      if (signupLoader == null) {
        break missingId;
      }

      // ll is a LinearLayout found by id among the root's children, so it is a separate view from
      // rootView even though both have the same type.
      return new LoginFragmentSingupBinding((LinearLayout) rootView, btnSignup, etEmail, etMobile,
          etName, etPassword, ll, signupLoader);
    }
    // For example, with every view present except etMobile, id is left at R.id.etMobile, and the
    // message reports a name ending in id/etMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
