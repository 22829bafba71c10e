/*
 * Holds typed references to the views of the dialog_report layout, so callers use fields instead
 * of repeated ID lookups. Either inflate overload builds the layout and hands its root to bind. A
 * caller can also pass a view inflated elsewhere to bind directly. bind resolves all eleven child
 * views by ID and only then runs the private constructor, so a built object never holds a null
 * field. The first absent view instead ends binding with a NullPointerException naming that ID.
 * The root is kept as a CardView and returned from getRoot.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText dialogReportDetails;

  @NonNull
  public final RadioGroup dialogReportGroup;

  @NonNull
  public final RadioButton dialogReportOption;

  @NonNull
  public final RadioButton dialogReportQuestion;

  @NonNull
  public final RadioButton dialogReportSolution;

  @NonNull
  public final ScrollView noticeScroller;

  @NonNull
  public final RelativeLayout reportSubmit;

  @NonNull
  public final TextView reportSubmitButton;

  @NonNull
  public final ProgressBar reportSubmitLoader;

  @NonNull
  public final View termsLinkHr;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogReportBinding(@NonNull CardView rootView, @NonNull ImageView dialogClose,
      @NonNull EditText dialogReportDetails, @NonNull RadioGroup dialogReportGroup,
      @NonNull RadioButton dialogReportOption, @NonNull RadioButton dialogReportQuestion,
      @NonNull RadioButton dialogReportSolution, @NonNull ScrollView noticeScroller,
      @NonNull RelativeLayout reportSubmit, @NonNull TextView reportSubmitButton,
      @NonNull ProgressBar reportSubmitLoader, @NonNull View termsLinkHr) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogReportDetails = dialogReportDetails;
    this.dialogReportGroup = dialogReportGroup;
    this.dialogReportOption = dialogReportOption;
    this.dialogReportQuestion = dialogReportQuestion;
    this.dialogReportSolution = dialogReportSolution;
    this.noticeScroller = noticeScroller;
    this.reportSubmit = reportSubmit;
    this.reportSubmitButton = reportSubmitButton;
    this.reportSubmitLoader = reportSubmitLoader;
    this.termsLinkHr = termsLinkHr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; a caller that
    // needs them passes a parent to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false so inflate returns the layout's own root rather than the parent. Attaching
    // is then done by hand below. With true here, bind would receive the parent and search the
    // wrong tree.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and reaching the
    // throw below, while id still holds the ID that was last tried.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_report_details;
      EditText dialogReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportDetails == null) {
        break missingId;
      }

      id = R.id.dialog_report_group;
      RadioGroup dialogReportGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportGroup == null) {
        break missingId;
      }

      id = R.id.dialog_report_option;
      RadioButton dialogReportOption = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportOption == null) {
        break missingId;
      }

      id = R.id.dialog_report_question;
      RadioButton dialogReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportQuestion == null) {
        break missingId;
      }

      id = R.id.dialog_report_solution;
      RadioButton dialogReportSolution = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportSolution == null) {
        break missingId;
      }

      id = R.id.noticeScroller;
      ScrollView noticeScroller = ViewBindings.findChildViewById(rootView, id);
      if (noticeScroller == null) {
        break missingId;
      }

      id = R.id.report_submit;
      RelativeLayout reportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportSubmit == null) {
        break missingId;
      }

      id = R.id.report_submit_button;
      TextView reportSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (reportSubmitButton == null) {
        break missingId;
      }

      id = R.id.report_submit_loader;
      ProgressBar reportSubmitLoader = ViewBindings.findChildViewById(rootView, id);
      if (reportSubmitLoader == null) {
        break missingId;
      }

      id = R.id.terms_linkHr;
      View termsLinkHr = ViewBindings.findChildViewById(rootView, id);
      if (termsLinkHr == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so each constructor argument is
      // non-null.
      return new DialogReportBinding((CardView) rootView, dialogClose, dialogReportDetails,
          dialogReportGroup, dialogReportOption, dialogReportQuestion, dialogReportSolution,
          noticeScroller, reportSubmit, reportSubmitButton, reportSubmitLoader, termsLinkHr);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if
    // dialog_close, dialog_report_details and dialog_report_group are found but
    // dialog_report_option is not, id holds R.id.dialog_report_option and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
