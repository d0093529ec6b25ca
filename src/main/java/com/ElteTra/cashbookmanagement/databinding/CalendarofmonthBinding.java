/*
 * Binds the calendarofmonth header: a RelativeLayout with year and month text views, left and
 * right image buttons, month and year spinners, and a month text. bind looks up the seven children
 * by id in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * names that id. The binding is only built once all seven are found. The root view is exposed
 * twice, as rootView (through getRoot) and as robotoCalendarDateTitleContainer.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;

public final class CalendarofmonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amdpDatePickerYear;

  @NonNull
  public final TextView amdpMonthPicker;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final Spinner monthPicker;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView rightButton;

  /**
   * Refers to the same RelativeLayout object as rootView. bind assigns it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout robotoCalendarDateTitleContainer;

  @NonNull
  public final Spinner yearPicker;

  private CalendarofmonthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amdpDatePickerYear, @NonNull TextView amdpMonthPicker,
      @NonNull ImageView leftButton, @NonNull Spinner monthPicker, @NonNull TextView monthText,
      @NonNull ImageView rightButton,
      @NonNull RelativeLayout robotoCalendarDateTitleContainer, @NonNull Spinner yearPicker) {
    this.rootView = rootView;
    this.amdpDatePickerYear = amdpDatePickerYear;
    this.amdpMonthPicker = amdpMonthPicker;
    this.leftButton = leftButton;
    this.monthPicker = monthPicker;
    this.monthText = monthText;
    this.rightButton = rightButton;
    this.robotoCalendarDateTitleContainer = robotoCalendarDateTitleContainer;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarofmonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarofmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the new root. Only afterwards is the root added to
    // parent, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.calendarofmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarofmonthBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id just before its lookup. A break therefore leaves id pointing at the
    // view that failed, and the code after the block turns it into the exception message.
    missingId: {
      id = R.id.amdp_date_picker_year;
      TextView amdpDatePickerYear = ViewBindings.findChildViewById(rootView, id);
      if (amdpDatePickerYear == null) {
        break missingId;
      }

      id = R.id.amdp_month_picker;
      TextView amdpMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (amdpMonthPicker == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      Spinner monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this container. It cannot be missing,
      // and id keeps the previous value.
      RelativeLayout robotoCalendarDateTitleContainer = (RelativeLayout) rootView;

      id = R.id.yearPicker;
      Spinner yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // a ClassCastException.
      return new CalendarofmonthBinding((RelativeLayout) rootView, amdpDatePickerYear,
          amdpMonthPicker, leftButton, monthPicker, monthText, rightButton,
          robotoCalendarDateTitleContainer, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
