/*
 * Binds the calendarweek layout, whose LinearLayout root is also the daysContainer. bind does no
 * child lookups, so it cannot fail on a missing id. CalendarpickerBinding reuses this class for
 * its nested cal view.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ElteTra.cashbookmanagement.R;

public final class CalendarweekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daysContainer;

  private CalendarweekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysContainer) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarweekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendarweek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarweekBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here. A root of another type fails at the LinearLayout cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // daysContainer and rootView are the same object.
    LinearLayout daysContainer = (LinearLayout) rootView;

    return new CalendarweekBinding((LinearLayout) rootView, daysContainer);
  }
}
