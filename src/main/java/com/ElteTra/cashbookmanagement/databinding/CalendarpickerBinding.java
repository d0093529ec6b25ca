/*
 * Binds the calendarpicker layout, a CardView root whose child with id cal is wrapped in a nested
 * CalendarweekBinding. bind first finds that child as a plain View and then hands it to
 * CalendarweekBinding.bind, so the week binding's own rules apply to it.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;

public final class CalendarpickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the week row. Its getRoot is the view found under id cal.
   */
  @NonNull
  public final CalendarweekBinding cal;

  private CalendarpickerBinding(@NonNull CardView rootView, @NonNull CalendarweekBinding cal) {
    this.rootView = rootView;
    this.cal = cal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendarpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarpickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cal;
      View cal = ViewBindings.findChildViewById(rootView, id);
      if (cal == null) {
        break missingId;
      }
      // If the cal view is not a LinearLayout, the cast inside CalendarweekBinding.bind fails at
      // this call.
      CalendarweekBinding binding_cal = CalendarweekBinding.bind(cal);

      return new CalendarpickerBinding((CardView) rootView, binding_cal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
