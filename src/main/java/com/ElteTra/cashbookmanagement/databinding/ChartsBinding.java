/*
 * Holds typed references to the views of the charts layout, so callers need no repeated id lookups
 * or casts. A caller gets an instance from inflate, which inflates R.layout.charts and hands the
 * root to bind, or calls bind directly on a view tree it already has. bind looks up all 28 child
 * views in a fixed order and either builds the object or throws at the first id it cannot find.
 * The constructor is private and runs only after every lookup succeeds, so each public field is
 * non-null. The fields are final, so an instance stays tied to one view tree; inflating again
 * yields a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root stays
 * private and every other view is a public final field.
 */
public final class ChartsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the top of the tree, not one of the
   * children looked up below.
   */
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

  /**
   * A BarChart from the charting library; whatever fills it must supply bar data.
   */
  @NonNull
  public final BarChart dailyEntryBarChart;

  @NonNull
  public final LinearLayout dailyEntryView;

  @NonNull
  public final TextView entrieDailyCountText;

  @NonNull
  public final ImageView entrieDailyShare;

  @NonNull
  public final ImageView entrieMonthlyShare;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final LineChart monthlyEntryLineChart;

  @NonNull
  public final LinearLayout monthlyEntryView;

  /**
   * Declared as the charting library's PieChart, so code that fills it must give it pie data and
   * use the pie-chart APIs.
   */
  @NonNull
  public final PieChart moodCountBarChart;

  @NonNull
  public final ImageView moodCountShare;

  @NonNull
  public final LinearLayout moodCountView;

  @NonNull
  public final ImageView right;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnertype;

  /**
   * This is the appcompat Toolbar, not the platform class, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wordCountShare;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final ImageView wordMonthlyCountShare;

  /**
   * Declared as a LineChart, so it takes line data like monthlyEntryLineChart.
   */
  @NonNull
  public final LineChart wordMonthlyLineBarChart;

  @NonNull
  public final LinearLayout wordMonthlyView;

  @NonNull
  public final BarChart wordsBarChart;

  @NonNull
  public final LinearLayout wordsView;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked. The
   * argument order must match the call at the end of bind: many parameters share a type (eight
   * ImageView, six LinearLayout), so swapping two would still compile and would wire the wrong
   * views.
   */
  private ChartsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout adslayout, @NonNull TextView adstxt,
      @NonNull LinearLayout bannerContainer, @NonNull BarChart dailyEntryBarChart,
      @NonNull LinearLayout dailyEntryView, @NonNull TextView entrieDailyCountText,
      @NonNull ImageView entrieDailyShare, @NonNull ImageView entrieMonthlyShare,
      @NonNull ImageView ivMenu, @NonNull ImageView left, @NonNull TextView monthYearText,
      @NonNull LineChart monthlyEntryLineChart, @NonNull LinearLayout monthlyEntryView,
      @NonNull PieChart moodCountBarChart, @NonNull ImageView moodCountShare,
      @NonNull LinearLayout moodCountView, @NonNull ImageView right, @NonNull Spinner spinner,
      @NonNull Spinner spinnertype, @NonNull Toolbar toolbar, @NonNull ImageView wordCountShare,
      @NonNull TextView wordCountText, @NonNull ImageView wordMonthlyCountShare,
      @NonNull LineChart wordMonthlyLineBarChart, @NonNull LinearLayout wordMonthlyView,
      @NonNull BarChart wordsBarChart, @NonNull LinearLayout wordsView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.bannerContainer = bannerContainer;
    this.dailyEntryBarChart = dailyEntryBarChart;
    this.dailyEntryView = dailyEntryView;
    this.entrieDailyCountText = entrieDailyCountText;
    this.entrieDailyShare = entrieDailyShare;
    this.entrieMonthlyShare = entrieMonthlyShare;
    this.ivMenu = ivMenu;
    this.left = left;
    this.monthYearText = monthYearText;
    this.monthlyEntryLineChart = monthlyEntryLineChart;
    this.monthlyEntryView = monthlyEntryView;
    this.moodCountBarChart = moodCountBarChart;
    this.moodCountShare = moodCountShare;
    this.moodCountView = moodCountView;
    this.right = right;
    this.spinner = spinner;
    this.spinnertype = spinnertype;
    this.toolbar = toolbar;
    this.wordCountShare = wordCountShare;
    this.wordCountText = wordCountText;
    this.wordMonthlyCountShare = wordMonthlyCountShare;
    this.wordMonthlyLineBarChart = wordMonthlyLineBarChart;
    this.wordMonthlyView = wordMonthlyView;
    this.wordsBarChart = wordsBarChart;
    this.wordsView = wordsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object given to bind; the narrower RelativeLayout return type saves callers
    // a cast.
    return rootView;
  }

  @NonNull
  public static ChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so whatever
    // container later holds the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attachment is
    // always false here: with true, inflate would return the parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.charts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, for example a root that was inflated
   * elsewhere; rootView itself must be a RelativeLayout, or the cast before the constructor call
   * fails with ClassCastException.
   */
  @NonNull
  public static ChartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The lookups run in this order and stop at the first null. If both toolbar and wordsView were
    // absent, only toolbar would be reported, because the block is left before wordsView is
    // searched.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById is generic, so the declared type of the local sets the cast. A view that
      // has this id but another class fails here with ClassCastException rather than yielding
      // null.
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

      id = R.id.dailyEntryBarChart;
      BarChart dailyEntryBarChart = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryBarChart == null) {
        break missingId;
      }

      id = R.id.dailyEntryView;
      LinearLayout dailyEntryView = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryView == null) {
        break missingId;
      }

      id = R.id.entrieDailyCountText;
      TextView entrieDailyCountText = ViewBindings.findChildViewById(rootView, id);
      if (entrieDailyCountText == null) {
        break missingId;
      }

      id = R.id.entrieDailyShare;
      ImageView entrieDailyShare = ViewBindings.findChildViewById(rootView, id);
      if (entrieDailyShare == null) {
        break missingId;
      }

      id = R.id.entrieMonthlyShare;
      ImageView entrieMonthlyShare = ViewBindings.findChildViewById(rootView, id);
      if (entrieMonthlyShare == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.monthYearText;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.monthlyEntryLineChart;
      LineChart monthlyEntryLineChart = ViewBindings.findChildViewById(rootView, id);
      if (monthlyEntryLineChart == null) {
        break missingId;
      }

      id = R.id.monthlyEntryView;
      LinearLayout monthlyEntryView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyEntryView == null) {
        break missingId;
      }

      id = R.id.moodCountBarChart;
      PieChart moodCountBarChart = ViewBindings.findChildViewById(rootView, id);
      if (moodCountBarChart == null) {
        break missingId;
      }

      id = R.id.moodCountShare;
      ImageView moodCountShare = ViewBindings.findChildViewById(rootView, id);
      if (moodCountShare == null) {
        break missingId;
      }

      id = R.id.moodCountView;
      LinearLayout moodCountView = ViewBindings.findChildViewById(rootView, id);
      if (moodCountView == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnertype;
      Spinner spinnertype = ViewBindings.findChildViewById(rootView, id);
      if (spinnertype == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wordCountShare;
      ImageView wordCountShare = ViewBindings.findChildViewById(rootView, id);
      if (wordCountShare == null) {
        break missingId;
      }

      id = R.id.wordCountText;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      id = R.id.wordMonthlyCountShare;
      ImageView wordMonthlyCountShare = ViewBindings.findChildViewById(rootView, id);
      if (wordMonthlyCountShare == null) {
        break missingId;
      }

      id = R.id.wordMonthlyLineBarChart;
      LineChart wordMonthlyLineBarChart = ViewBindings.findChildViewById(rootView, id);
      if (wordMonthlyLineBarChart == null) {
        break missingId;
      }

      id = R.id.wordMonthlyView;
      LinearLayout wordMonthlyView = ViewBindings.findChildViewById(rootView, id);
      if (wordMonthlyView == null) {
        break missingId;
      }

      id = R.id.wordsBarChart;
      BarChart wordsBarChart = ViewBindings.findChildViewById(rootView, id);
      if (wordsBarChart == null) {
        break missingId;
      }

      id = R.id.wordsView;
      LinearLayout wordsView = ViewBindings.findChildViewById(rootView, id);
      if (wordsView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view, so no field of the new object is null.
      return new ChartsBinding((RelativeLayout) rootView, adViewContainer, adslayout, adstxt,
          bannerContainer, dailyEntryBarChart, dailyEntryView, entrieDailyCountText,
          entrieDailyShare, entrieMonthlyShare, ivMenu, left, monthYearText, monthlyEntryLineChart,
          monthlyEntryView, moodCountBarChart, moodCountShare, moodCountView, right, spinner,
          spinnertype, toolbar, wordCountShare, wordCountText, wordMonthlyCountShare,
          wordMonthlyLineBarChart, wordMonthlyView, wordsBarChart, wordsView);
    }
    // getResourceName turns the int id into a package:type/entry string; if only banner_container
    // were missing, the first three lookups pass and the message ends in ":id/banner_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as an IllegalStateException or similar. No binding is
    // left half-built, since the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
