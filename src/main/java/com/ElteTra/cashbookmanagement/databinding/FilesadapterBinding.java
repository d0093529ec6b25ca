/*
 * Wraps the four child views of the filesadapter layout in typed, non-null fields under a
 * RelativeLayout root. Both inflate methods end in bind, which looks up icon, more, name and path
 * in that order and throws NullPointerException naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;

public final class FilesadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  private FilesadapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView more, @NonNull TextView name, @NonNull TextView path) {
    this.rootView = rootView;
    this.icon = icon;
    this.more = more;
    this.name = name;
    this.path = path;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root, which is added to
    // parent by hand below when requested. parent must then be non-null.
    View root = inflater.inflate(R.layout.filesadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesadapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both more
    // and path absent, the message names more.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FilesadapterBinding((RelativeLayout) rootView, icon, more, name, path);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
