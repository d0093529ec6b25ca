/*
 * Binds the cashspinnerbinding layout, a RelativeLayout holding one TextView, txtTitleValue.
 * inflate builds the view tree and passes it to bind. bind returns a binding only if that TextView
 * is found; otherwise it throws a NullPointerException naming the id.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;

public final class CashspinnerbindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtTitleValue;

  private CashspinnerbindingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtTitleValue) {
    this.rootView = rootView;
    this.txtTitleValue = txtTitleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes. Use the overload
   * with a parent when they matter.
   */
  @NonNull
  public static CashspinnerbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashspinnerbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashspinnerbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashspinnerbindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTitleValue;
      TextView txtTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new CashspinnerbindingBinding((RelativeLayout) rootView, txtTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
