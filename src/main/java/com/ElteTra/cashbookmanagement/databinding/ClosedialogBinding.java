/*
 * Gives typed access to the 30 views of the closedialog layout. inflate turns R.layout.closedialog
 * into a view tree and passes its root to bind. bind finds each child by id in a fixed order and
 * throws at the first one that is absent; otherwise it builds the object through the private
 * constructor. Every public field is therefore non-null and final, and all of them refer to views
 * inside the one tree that getRoot returns.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, so code written against that interface can take this binding and reach
 * its root through getRoot.
 */
public final class ClosedialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView a1;

  @NonNull
  public final TextView a11;

  @NonNull
  public final ShapeableImageView a11ss;

  @NonNull
  public final ShapeableImageView a2;

  @NonNull
  public final ShapeableImageView a22;

  @NonNull
  public final TextView a22ddd;

  @NonNull
  public final ShapeableImageView a3;

  @NonNull
  public final ShapeableImageView a33;

  /**
   * An ImageView rather than a button; it still takes click listeners like any View.
   */
  @NonNull
  public final ImageView close;

  /**
   * closeexit, moreapps and rateus are the only AppCompatButton fields; the other clickable areas
   * are layouts or images.
   */
  @NonNull
  public final AppCompatButton closeexit;

  @NonNull
  public final ShapeableImageView eight;

  @NonNull
  public final RelativeLayout eightlayout;

  @NonNull
  public final AppCompatButton moreapps;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final TextView oneone444;

  @NonNull
  public final RelativeLayout oneoness;

  @NonNull
  public final RelativeLayout option1;

  @NonNull
  public final RelativeLayout option2;

  @NonNull
  public final RelativeLayout option3;

  @NonNull
  public final AppCompatButton rateus;

  @NonNull
  public final ShapeableImageView seven;

  @NonNull
  public final RelativeLayout sevenlayout;

  @NonNull
  public final ShapeableImageView six;

  @NonNull
  public final TextView six22;

  @NonNull
  public final RelativeLayout sixlayout;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final RelativeLayout threethree;

  /**
   * Despite its name, this is a plain RelativeLayout rather than a Toolbar widget, so it has no
   * title or menu APIs of its own.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout two;

  @NonNull
  public final RelativeLayout twotwo;

  /**
   * Private, so bind is the only way to create an instance. Besides the root there are thirteen
   * RelativeLayout and nine ShapeableImageView parameters, so a swap within either group would
   * still compile and attach views to the wrong fields; the order must match the call in bind.
   */
  private ClosedialogBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView a1,
      @NonNull TextView a11, @NonNull ShapeableImageView a11ss, @NonNull ShapeableImageView a2,
      @NonNull ShapeableImageView a22, @NonNull TextView a22ddd, @NonNull ShapeableImageView a3,
      @NonNull ShapeableImageView a33, @NonNull ImageView close,
      @NonNull AppCompatButton closeexit, @NonNull ShapeableImageView eight,
      @NonNull RelativeLayout eightlayout, @NonNull AppCompatButton moreapps,
      @NonNull RelativeLayout one, @NonNull TextView oneone444, @NonNull RelativeLayout oneoness,
      @NonNull RelativeLayout option1, @NonNull RelativeLayout option2,
      @NonNull RelativeLayout option3, @NonNull AppCompatButton rateus,
      @NonNull ShapeableImageView seven, @NonNull RelativeLayout sevenlayout,
      @NonNull ShapeableImageView six, @NonNull TextView six22, @NonNull RelativeLayout sixlayout,
      @NonNull RelativeLayout three, @NonNull RelativeLayout threethree,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout two,
      @NonNull RelativeLayout twotwo) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a11 = a11;
    this.a11ss = a11ss;
    this.a2 = a2;
    this.a22 = a22;
    this.a22ddd = a22ddd;
    this.a3 = a3;
    this.a33 = a33;
    this.close = close;
    this.closeexit = closeexit;
    this.eight = eight;
    this.eightlayout = eightlayout;
    this.moreapps = moreapps;
    this.one = one;
    this.oneone444 = oneone444;
    this.oneoness = oneoness;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.rateus = rateus;
    this.seven = seven;
    this.sevenlayout = sevenlayout;
    this.six = six;
    this.six22 = six22;
    this.sixlayout = sixlayout;
    this.three = three;
    this.threethree = threethree;
    this.toolbar = toolbar;
    this.two = two;
    this.twotwo = twotwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that was passed to bind, returned with its RelativeLayout type so callers can
    // set it as content without a cast.
    return rootView;
  }

  @NonNull
  public static ClosedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the root's layout_ attributes then have no parent to
    // apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout root that bind expects;
    // with true, inflate would return the parent.
    View root = inflater.inflate(R.layout.closedialog, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosedialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups stop at the first null; if a1 is found but a11 is not, id still holds R.id.a11 when
    // control leaves the block, and later ids are never searched.
    missingId: {
      id = R.id.a1;
      // The generic lookup casts to the local's declared type, so a view with this id but of
      // another class throws ClassCastException here instead of being reported as missing.
      ShapeableImageView a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a11;
      TextView a11 = ViewBindings.findChildViewById(rootView, id);
      if (a11 == null) {
        break missingId;
      }

      id = R.id.a11ss;
      ShapeableImageView a11ss = ViewBindings.findChildViewById(rootView, id);
      if (a11ss == null) {
        break missingId;
      }

      id = R.id.a2;
      ShapeableImageView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a22;
      ShapeableImageView a22 = ViewBindings.findChildViewById(rootView, id);
      if (a22 == null) {
        break missingId;
      }

      id = R.id.a22ddd;
      TextView a22ddd = ViewBindings.findChildViewById(rootView, id);
      if (a22ddd == null) {
        break missingId;
      }

      id = R.id.a3;
      ShapeableImageView a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a33;
      ShapeableImageView a33 = ViewBindings.findChildViewById(rootView, id);
      if (a33 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeexit;
      AppCompatButton closeexit = ViewBindings.findChildViewById(rootView, id);
      if (closeexit == null) {
        break missingId;
      }

      id = R.id.eight;
      ShapeableImageView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eightlayout;
      RelativeLayout eightlayout = ViewBindings.findChildViewById(rootView, id);
      if (eightlayout == null) {
        break missingId;
      }

      id = R.id.moreapps;
      AppCompatButton moreapps = ViewBindings.findChildViewById(rootView, id);
      if (moreapps == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneone444;
      TextView oneone444 = ViewBindings.findChildViewById(rootView, id);
      if (oneone444 == null) {
        break missingId;
      }

      id = R.id.oneoness;
      RelativeLayout oneoness = ViewBindings.findChildViewById(rootView, id);
      if (oneoness == null) {
        break missingId;
      }

      id = R.id.option1;
      RelativeLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RelativeLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RelativeLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.rateus;
      AppCompatButton rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.seven;
      ShapeableImageView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sevenlayout;
      RelativeLayout sevenlayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenlayout == null) {
        break missingId;
      }

      id = R.id.six;
      ShapeableImageView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.six22;
      TextView six22 = ViewBindings.findChildViewById(rootView, id);
      if (six22 == null) {
        break missingId;
      }

      id = R.id.sixlayout;
      RelativeLayout sixlayout = ViewBindings.findChildViewById(rootView, id);
      if (sixlayout == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threethree;
      RelativeLayout threethree = ViewBindings.findChildViewById(rootView, id);
      if (threethree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twotwo;
      RelativeLayout twotwo = ViewBindings.findChildViewById(rootView, id);
      if (twotwo == null) {
        break missingId;
      }

      // Only reached after all 30 lookups returned a view; the argument order mirrors the
      // constructor's parameter list exactly.
      return new ClosedialogBinding((RelativeLayout) rootView, a1, a11, a11ss, a2, a22, a22ddd, a3,
          a33, close, closeexit, eight, eightlayout, moreapps, one, oneone444, oneoness, option1,
          option2, option3, rateus, seven, sevenlayout, six, six22, sixlayout, three, threethree,
          toolbar, two, twotwo);
    }
    // Turns the failing id into its package:type/entry name, so a missing rateus yields a message
    // ending in ":id/rateus".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id; since it is a NullPointerException, a handler has
    // to catch that type to see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
