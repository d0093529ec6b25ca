/*
 * Binds the PIN settings layout to typed fields. inflate builds the view tree from
 * R.layout.password and passes it to bind, which finds all seventeen children by id and throws on
 * the first one that is missing. Unlike the entry screen's binding, no field aliases the root:
 * passwordConstraint is a separate child found by id, so it can be shown or hidden apart from the
 * back button and the switch.
 */
package com.ElteTra.cashbookmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ElteTra.cashbookmanagement.R;
import com.chaos.view.PinView;

/**
 * Binding for R.layout.password: the back button, the app lock switch, and the PIN panel
 * (passwordConstraint) with its PIN field, keypad and the button that stores the PIN.
 */
public final class PasswordBinding implements ViewBinding {
  /**
   * getRoot() returns this LinearLayout. The layout's root must be of that class for the cast in
   * bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backSpace;

  @NonNull
  public final ImageView btnBack;

  /**
   * An AppCompatButton, so the layout must declare that class or a subclass for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final AppCompatButton btnSetPass;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView eight;

  /**
   * Must be a PinView in the layout; any other class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  /**
   * A SwitchCompat rather than the platform Switch, so the layout has to use the AppCompat widget.
   */
  @NonNull
  public final SwitchCompat passCodeSwitch;

  /**
   * A child panel found by id, unlike rootView, so it can be toggled on its own.
   */
  @NonNull
  public final LinearLayout passwordConstraint;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Private, so a PasswordBinding exists only after bind has found every view.
   */
  private PasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView backSpace,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnSetPass, @NonNull TextView clear,
      @NonNull TextView eight, @NonNull PinView firstPinView, @NonNull TextView five,
      @NonNull TextView four, @NonNull TextView nine, @NonNull TextView one,
      @NonNull SwitchCompat passCodeSwitch, @NonNull LinearLayout passwordConstraint,
      @NonNull TextView seven, @NonNull TextView six, @NonNull TextView three,
      @NonNull TextView two, @NonNull TextView zero) {
    this.rootView = rootView;
    this.backSpace = backSpace;
    this.btnBack = btnBack;
    this.btnSetPass = btnSetPass;
    this.clear = clear;
    this.eight = eight;
    this.firstPinView = firstPinView;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.passCodeSwitch = passCodeSwitch;
    this.passwordConstraint = passwordConstraint;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind gets the new root. With attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backSpace;
      // Each lookup searches rootView's descendants only. A view of the wrong class throws
      // ClassCastException instead of breaking out.
      TextView backSpace = ViewBindings.findChildViewById(rootView, id);
      if (backSpace == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSetPass;
      AppCompatButton btnSetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPass == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      PinView firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.passCodeSwitch;
      SwitchCompat passCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passCodeSwitch == null) {
        break missingId;
      }

      id = R.id.passwordConstraint;
      // Found by id like the other children, so this id must lie below the root and not on it.
      LinearLayout passwordConstraint = ViewBindings.findChildViewById(rootView, id);
      if (passwordConstraint == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned views. The root is cast to
      // LinearLayout here.
      return new PasswordBinding((LinearLayout) rootView, backSpace, btnBack, btnSetPass, clear,
          eight, firstPinView, five, four, nine, one, passCodeSwitch, passwordConstraint, seven,
          six, three, two, zero);
    }
    // The full resource name, such as package:id/name, identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
