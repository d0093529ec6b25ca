/*
 * Binds the cashdrawerbinding layout: a LinearLayout row holding a divider, a Lottie animation
 * icon, an inner LinearLayout, an app-lock SwitchCompat and two text views. inflate always
 * inflates detached, attaches afterwards only on request, and then hands the root to bind. bind
 * finds the six children in a set order. It leaves the labeled block at the first null, so id
 * still names the missing view when the exception is built.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;
import com.airbnb.lottie.LottieAnimationView;

public final class CashdrawerbindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Typed as LottieAnimationView from the Lottie library. The layout's img_icon view must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final LinearLayout lilMain;

  /**
   * Exposed directly. The binding holds no listener or checked state for it, so callers set both
   * themselves.
   */
  @NonNull
  public final SwitchCompat switchAppLock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtGroup;

  private CashdrawerbindingBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LottieAnimationView imgIcon, @NonNull LinearLayout lilMain,
      @NonNull SwitchCompat switchAppLock, @NonNull TextView tvTitle, @NonNull TextView txtGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.lilMain = lilMain;
    this.switchAppLock = switchAppLock;
    this.tvTitle = tvTitle;
    this.txtGroup = txtGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashdrawerbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashdrawerbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashdrawerbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashdrawerbindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as a plain View, so any widget under id divider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LottieAnimationView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lilMain;
      LinearLayout lilMain = ViewBindings.findChildViewById(rootView, id);
      if (lilMain == null) {
        break missingId;
      }

      id = R.id.switchAppLock;
      SwitchCompat switchAppLock = ViewBindings.findChildViewById(rootView, id);
      if (switchAppLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new CashdrawerbindingBinding((LinearLayout) rootView, divider, imgIcon, lilMain,
          switchAppLock, tvTitle, txtGroup);
    }
    // Resolves the name of the failed id through the root's Resources. This runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
