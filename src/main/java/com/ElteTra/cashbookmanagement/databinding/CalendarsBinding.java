/*
 * Binds the calendars screen: a RelativeLayout root holding an ad container, an ads layout and
 * text, a banner container, a menu icon, a RecyclerView, the app's CalendarView, a Spinner and a
 * Toolbar. Both inflate overloads end in bind, which looks up the nine children in declaration
 * order. The binding is only built when every child is present. A missing child stops the search
 * at that point and produces a NullPointerException naming its resource id, so a later absent view
 * is not reported until the earlier ones exist.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;
import com.ElteTra.cashbookmanagement.view.CalendarView;

public final class CalendarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerCalendar;

  /**
   * Typed as the project's own CalendarView from the view package, not
   * android.widget.CalendarView. The layout's robotoCalendarPicker view must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CalendarView robotoCalendarPicker;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  private CalendarsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout adslayout, @NonNull TextView adstxt,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView ivMenu,
      @NonNull RecyclerView recyclerCalendar, @NonNull CalendarView robotoCalendarPicker,
      @NonNull Spinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.bannerContainer = bannerContainer;
    this.ivMenu = ivMenu;
    this.recyclerCalendar = recyclerCalendar;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes. Use the
    // three-argument overload with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it returns the inflated root rather than the parent.
    // The addView below does any attaching, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the exception names when several views are missing. For
    // example, with both spinner and toolbar absent, the message names spinner because its lookup
    // runs first.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.adstxt;
      TextView adstxt = ViewBindings.findChildViewById(rootView, id);
      if (adstxt == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.recyclerCalendar;
      RecyclerView recyclerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendar == null) {
        break missingId;
      }

      id = R.id.robotoCalendarPicker;
      CalendarView robotoCalendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (robotoCalendarPicker == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CalendarsBinding((RelativeLayout) rootView, adViewContainer, adslayout, adstxt,
          bannerContainer, ivMenu, recyclerCalendar, robotoCalendarPicker, spinner, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
