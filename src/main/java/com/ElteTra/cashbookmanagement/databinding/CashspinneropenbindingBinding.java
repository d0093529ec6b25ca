/*
 * Binds the cashspinneropenbinding layout: a LinearLayout with create and edit image views, an
 * inner LinearLayout and a cash book name text. bind checks img_create, imgEdit, linMain and
 * txtCashBookName in that order and throws at the first one not found, so a binding object exists
 * only with all four set. Both inflate overloads lead to the same bind after inflating the layout.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;

public final class CashspinneropenbindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView txtCashBookName;

  private CashspinneropenbindingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreate, @NonNull ImageView imgEdit, @NonNull LinearLayout linMain,
      @NonNull TextView txtCashBookName) {
    this.rootView = rootView;
    this.imgCreate = imgCreate;
    this.imgEdit = imgEdit;
    this.linMain = linMain;
    this.txtCashBookName = txtCashBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashspinneropenbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashspinneropenbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent. Attaching, when requested, needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cashspinneropenbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CashspinneropenbindingBinding.bind(root);
  }

  @NonNull
  public static CashspinneropenbindingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks imgEdit, the first lookup succeeds and the second returns
    // null. id stays R.id.imgEdit, the error names imgEdit, and linMain and txtCashBookName are
    // never searched.
    missingId: {
      id = R.id.img_create;
      ImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linMain;
      LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.txtCashBookName;
      TextView txtCashBookName = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBookName == null) {
        break missingId;
      }

      return new CashspinneropenbindingBinding((LinearLayout) rootView, imgCreate, imgEdit, linMain,
          txtCashBookName);
    }
    // Runs only after a break. getResourceName converts the stored id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
