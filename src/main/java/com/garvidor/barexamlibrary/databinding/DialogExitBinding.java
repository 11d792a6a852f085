/*
 * Binds the dialog_exit layout. Under a RelativeLayout root, the dialog has a title bar with its
 * text, a middle section with the description, and a bottom row with yes and no labels. bind
 * searches for the seven children in a fixed order and stops at the first one that is missing. It
 * throws with that view's resource name instead of returning a partly filled binding. Callers
 * reach the views through the public final fields after inflate or bind.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDiaruBot;

  @NonNull
  public final LinearLayout rlDialocMidlle;

  @NonNull
  public final RelativeLayout rlDialogCustomTitle;

  @NonNull
  public final TextView tvDialogcTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Fields keep the layout id spellings converted to camel case, so rlDialocMidlle maps to
   * R.id.rlDialoc_midlle.
   */
  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDiaruBot,
      @NonNull LinearLayout rlDialocMidlle, @NonNull RelativeLayout rlDialogCustomTitle,
      @NonNull TextView tvDialogcTitle, @NonNull TextView txtDescription, @NonNull TextView txtNo,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.llDiaruBot = llDiaruBot;
    this.rlDialocMidlle = rlDialocMidlle;
    this.rlDialogCustomTitle = rlDialogCustomTitle;
    this.tvDialogcTitle = tvDialogcTitle;
    this.txtDescription = txtDescription;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless variant, meant for dialog content where the root's own layout_
    // attributes are not needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // addView runs only after bind's checks are possible on the returned root. A null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Reassigning id before each lookup is what lets the single error path below name whichever
    // view was absent.
    missingId: {
      id = R.id.ll_diaru_bot;
      LinearLayout llDiaruBot = rootView.findViewById(id);
      if (llDiaruBot == null) {
        break missingId;
      }

      // The variable names follow the layout ids, so renaming an id in XML also changes the
      // generated field name.
      id = R.id.rlDialoc_midlle;
      LinearLayout rlDialocMidlle = rootView.findViewById(id);
      if (rlDialocMidlle == null) {
        break missingId;
      }

      id = R.id.rlDialogCustom_title;
      RelativeLayout rlDialogCustomTitle = rootView.findViewById(id);
      if (rlDialogCustomTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogc_title;
      TextView tvDialogcTitle = rootView.findViewById(id);
      if (tvDialogcTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = rootView.findViewById(id);
      if (txtYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The other seven arguments are
      // already known to be non-null.
      return new DialogExitBinding((RelativeLayout) rootView, llDiaruBot, rlDialocMidlle,
          rlDialogCustomTitle, tvDialogcTitle, txtDescription, txtNo, txtYes);
    }
    // If, for example, txtNo were absent, id would hold R.id.txtNo here, and the message would end
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
