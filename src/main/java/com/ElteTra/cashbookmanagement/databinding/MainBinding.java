/*
 * Wraps the views of the main layout, whose root is a DrawerLayout, in typed, non-null fields,
 * among them two RecyclerViews, a Spinner, a Toolbar, three LottieAnimationViews and seven
 * TextViews. Both inflate methods end in bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves twenty-five child ids in a fixed order and builds the instance only after every
 * lookup succeeds; otherwise it throws NullPointerException naming the first id it could not find.
 * The root itself is stored twice, as rootView and as drawerLayout. The finished object keeps only
 * these references.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;
import com.airbnb.lottie.LottieAnimationView;

public final class MainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both are filled from the one root view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout btnCashIn;

  @NonNull
  public final RelativeLayout btnCashOut;

  /**
   * This is not a child lookup. bind takes it from the root by cast, so it has no id check and
   * cannot be null once bind returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView imgDrawer;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final LottieAnimationView imgIcon2;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linDrawerTop;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recyclerDrawer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout textvies;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalbalance;

  @NonNull
  public final TextView totalexpense;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtExpense;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final TextView txtNoRecord;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private MainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout adslayout, @NonNull TextView adstxt,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout btnCashIn,
      @NonNull RelativeLayout btnCashOut, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout header,
      @NonNull LottieAnimationView imgDrawer, @NonNull LottieAnimationView imgIcon,
      @NonNull LottieAnimationView imgIcon2, @NonNull ImageView ivMenu,
      @NonNull LinearLayout linDrawerTop, @NonNull LinearLayout linMain,
      @NonNull RecyclerView recyclerDrawer, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinner, @NonNull LinearLayout textvies, @NonNull Toolbar toolbar,
      @NonNull TextView totalbalance, @NonNull TextView totalexpense, @NonNull TextView txtBalance,
      @NonNull TextView txtExpense, @NonNull TextView txtIncome, @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.bannerContainer = bannerContainer;
    this.btnCashIn = btnCashIn;
    this.btnCashOut = btnCashOut;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.header = header;
    this.imgDrawer = imgDrawer;
    this.imgIcon = imgIcon;
    this.imgIcon2 = imgIcon2;
    this.ivMenu = ivMenu;
    this.linDrawerTop = linDrawerTop;
    this.linMain = linMain;
    this.recyclerDrawer = recyclerDrawer;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.textvies = textvies;
    this.toolbar = toolbar;
    this.totalbalance = totalbalance;
    this.totalexpense = totalexpense;
    this.txtBalance = txtBalance;
    this.txtExpense = txtExpense;
    this.txtIncome = txtIncome;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the DrawerLayout root rather than parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Any break jumps past the return to the error path, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // the right id but a different class throws ClassCastException instead of reaching the
      // missing-id path.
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

      id = R.id.btnCashIn;
      RelativeLayout btnCashIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCashIn == null) {
        break missingId;
      }

      id = R.id.btnCashOut;
      RelativeLayout btnCashOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOut == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up. A root of another type throws
      // ClassCastException here, before the remaining lookups run. id still holds the btnCashOut
      // id at this point, but it is overwritten before the next possible break, so it is never
      // reported for this step.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgDrawer;
      LottieAnimationView imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LottieAnimationView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      LottieAnimationView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.linDrawerTop;
      LinearLayout linDrawerTop = ViewBindings.findChildViewById(rootView, id);
      if (linDrawerTop == null) {
        break missingId;
      }

      id = R.id.linMain;
      LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.recyclerDrawer;
      RecyclerView recyclerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrawer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textvies;
      LinearLayout textvies = ViewBindings.findChildViewById(rootView, id);
      if (textvies == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. A platform Toolbar carrying this id would fail the
      // cast rather than be reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalbalance;
      TextView totalbalance = ViewBindings.findChildViewById(rootView, id);
      if (totalbalance == null) {
        break missingId;
      }

      id = R.id.totalexpense;
      TextView totalexpense = ViewBindings.findChildViewById(rootView, id);
      if (totalexpense == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtExpense;
      TextView txtExpense = ViewBindings.findChildViewById(rootView, id);
      if (txtExpense == null) {
        break missingId;
      }

      id = R.id.txtIncome;
      TextView txtIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtIncome == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      // This is reached only after all twenty-five lookups succeed. rootView is cast again here
      // and is the same object already held as drawerLayout.
      return new MainBinding((DrawerLayout) rootView, adViewContainer, adslayout, adstxt,
          bannerContainer, btnCashIn, btnCashOut, drawerLayout, frameLayout, header, imgDrawer,
          imgIcon, imgIcon2, ivMenu, linDrawerTop, linMain, recyclerDrawer, recyclerView, spinner,
          textvies, toolbar, totalbalance, totalexpense, txtBalance, txtExpense, txtIncome,
          txtNoRecord);
    }
    // For example, if only txtNoRecord is absent, every earlier lookup succeeds, id is
    // R.id.txtNoRecord, and the message ends with that id's resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
