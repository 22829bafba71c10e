/*
 * Gives typed access to the reset password layout: a button, a text field and an included toolbar
 * wrapped in its own ToolbarBinding. inflate builds the tree and passes its root to bind. bind
 * checks each id in order and throws, naming the first one absent; otherwise it returns a binding
 * whose fields are never null.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOtp;

  /**
   * Declared as an EditText, so the layout's view with this id must be an EditText or a subclass
   * of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText emailMobile;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOtp,
      @NonNull EditText emailMobile, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnOtp = btnOtp;
    this.emailMobile = emailMobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the returned view is the layout root, which bind
    // requires. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_otp;
      Button btnOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.email_mobile;
      EditText emailMobile = ViewBindings.findChildViewById(rootView, id);
      if (emailMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and converted by ToolbarBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after all three lookups succeeded. The cast fails if the layout root is not a
      // RelativeLayout.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnOtp, emailMobile,
          binding_toolbar);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
