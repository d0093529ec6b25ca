/*
 * Wraps the views of the files layout in one object, with a typed, non-null field for each child
 * view, so callers can reach them without repeated lookups. Callers either inflate the layout
 * through an inflate method, which always ends in bind, or pass an already inflated root straight
 * to bind. bind resolves thirteen child ids in a fixed order and builds the instance only when
 * every one of them is found; otherwise it throws, naming the first absent id. The built object
 * keeps only these references, and getRoot returns the same root on every call.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;

public final class FilesBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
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
  public final ImageView back;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView convertlist;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout nofilefound;

  @NonNull
  public final ImageView noicon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progresslayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument passed here.
   */
  private FilesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout adslayout, @NonNull TextView adstxt, @NonNull ImageView back,
      @NonNull LinearLayout bannerContainer, @NonNull RecyclerView convertlist,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout nofilefound,
      @NonNull ImageView noicon, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progresslayout, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.convertlist = convertlist;
    this.layout1 = layout1;
    this.nofilefound = nofilefound;
    this.noicon = noicon;
    this.progress = progress;
    this.progresslayout = progresslayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes are not
    // turned into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent only
    // supplies LayoutParams, and inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.files, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Any break skips the return at the end and falls through to the error path, with id still
    // holding the identifier of the lookup that failed.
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.convertlist;
      RecyclerView convertlist = ViewBindings.findChildViewById(rootView, id);
      if (convertlist == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.nofilefound;
      RelativeLayout nofilefound = ViewBindings.findChildViewById(rootView, id);
      if (nofilefound == null) {
        break missingId;
      }

      id = R.id.noicon;
      ImageView noicon = ViewBindings.findChildViewById(rootView, id);
      if (noicon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      RelativeLayout progresslayout = ViewBindings.findChildViewById(rootView, id);
      if (progresslayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded, so every field of the new
      // instance is non-null.
      return new FilesBinding((RelativeLayout) rootView, adViewContainer, adslayout, adstxt, back,
          bannerContainer, convertlist, layout1, nofilefound, noicon, progress, progresslayout,
          title, toolbar);
    }
    // For example, if layout1 is absent, id is R.id.layout1 here and the message ends in that id's
    // full resource name in package:id/entry form, ending "id/layout1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
