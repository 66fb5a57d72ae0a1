/*
 * Holds typed references to the eighteen views of the layout_address layout: three autocomplete
 * fields, three edit texts, six constraint layouts and six text views. Both inflate overloads
 * create the tree and pass it to bind. bind looks each id up in declaration order and either calls
 * the private constructor with every view or throws for the first id it cannot find. Fields are
 * final and public, so callers read and change the views directly but cannot swap them for others.
 */
package com.pelvaza.fashiontoeyewear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.fashiontoeyewear.R;

public final class LayoutAddressBinding implements ViewBinding {
  /**
   * The bound tree's top, cast to ConstraintLayout in bind. A root of another type throws
   * ClassCastException before the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three AppCompatAutoCompleteTextView fields accept typed text and can show a dropdown of
   * suggestions from an adapter given to them. The binding itself sets no adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteState;

  /**
   * The six ConstraintLayout fields are containers inside the root, held so their visibility or
   * children can be changed as one unit.
   */
  @NonNull
  public final ConstraintLayout clBillingAddress1;

  @NonNull
  public final ConstraintLayout clBillingCity;

  @NonNull
  public final ConstraintLayout clBillingCountry;

  @NonNull
  public final ConstraintLayout clBillingPostCode;

  @NonNull
  public final ConstraintLayout clBillingRegionState;

  @NonNull
  public final ConstraintLayout clCompany;

  /**
   * The three EditText fields hold user-entered text, read through getText. The binding keeps the
   * views only, not their contents.
   */
  @NonNull
  public final EditText edBillingAddress;

  @NonNull
  public final EditText edBillingPostCode;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final TextView tvBillingAddress1;

  @NonNull
  public final TextView tvBillingCity;

  @NonNull
  public final TextView tvBillingCountry;

  @NonNull
  public final TextView tvBillingRegionState;

  @NonNull
  public final TextView tvBillingpostcode;

  @NonNull
  public final TextView tvCompanyTitle;

  /**
   * Private and reached only from bind, after all eighteen lookups succeeded. Argument order must
   * match the call in bind, since many parameters share a type and a swap would still compile.
   */
  private LayoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteCity,
      @NonNull AppCompatAutoCompleteTextView autoCompleteCountry,
      @NonNull AppCompatAutoCompleteTextView autoCompleteState,
      @NonNull ConstraintLayout clBillingAddress1, @NonNull ConstraintLayout clBillingCity,
      @NonNull ConstraintLayout clBillingCountry, @NonNull ConstraintLayout clBillingPostCode,
      @NonNull ConstraintLayout clBillingRegionState, @NonNull ConstraintLayout clCompany,
      @NonNull EditText edBillingAddress, @NonNull EditText edBillingPostCode,
      @NonNull EditText edCompanyName, @NonNull TextView tvBillingAddress1,
      @NonNull TextView tvBillingCity, @NonNull TextView tvBillingCountry,
      @NonNull TextView tvBillingRegionState, @NonNull TextView tvBillingpostcode,
      @NonNull TextView tvCompanyTitle) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteState = autoCompleteState;
    this.clBillingAddress1 = clBillingAddress1;
    this.clBillingCity = clBillingCity;
    this.clBillingCountry = clBillingCountry;
    this.clBillingPostCode = clBillingPostCode;
    this.clBillingRegionState = clBillingRegionState;
    this.clCompany = clCompany;
    this.edBillingAddress = edBillingAddress;
    this.edBillingPostCode = edBillingPostCode;
    this.edCompanyName = edCompanyName;
    this.tvBillingAddress1 = tvBillingAddress1;
    this.tvBillingCity = tvBillingCity;
    this.tvBillingCountry = tvBillingCountry;
    this.tvBillingRegionState = tvBillingRegionState;
    this.tvBillingpostcode = tvBillingpostcode;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not parent.
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    // Attaching is done by hand, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup so that a break leaves it on the failing view. For
    // example, if only clCompany is absent, the first eight lookups succeed and the message names
    // clCompany.
    missingId: {
      id = R.id.autoCompleteCity;
      // findChildViewById looks among the views beneath rootView. Null means the inflated layout
      // lacks that id, which the checks below turn into an exception.
      AppCompatAutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountry;
      AppCompatAutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AppCompatAutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.clBillingAddress1;
      ConstraintLayout clBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (clBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.clBillingCity;
      ConstraintLayout clBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (clBillingCity == null) {
        break missingId;
      }

      id = R.id.clBillingCountry;
      ConstraintLayout clBillingCountry = ViewBindings.findChildViewById(rootView, id);
      if (clBillingCountry == null) {
        break missingId;
      }

      id = R.id.clBillingPostCode;
      ConstraintLayout clBillingPostCode = ViewBindings.findChildViewById(rootView, id);
      if (clBillingPostCode == null) {
        break missingId;
      }

      id = R.id.clBillingRegionState;
      ConstraintLayout clBillingRegionState = ViewBindings.findChildViewById(rootView, id);
      if (clBillingRegionState == null) {
        break missingId;
      }

      id = R.id.clCompany;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.edBillingAddress;
      EditText edBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillingAddress == null) {
        break missingId;
      }

      id = R.id.edBillingPostCode;
      EditText edBillingPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillingPostCode == null) {
        break missingId;
      }

      id = R.id.edCompanyName;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress1;
      TextView tvBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.tvBillingCity;
      TextView tvBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingCity == null) {
        break missingId;
      }

      id = R.id.tvBillingCountry;
      TextView tvBillingCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingCountry == null) {
        break missingId;
      }

      id = R.id.tvBillingRegionState;
      TextView tvBillingRegionState = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingRegionState == null) {
        break missingId;
      }

      id = R.id.tvBillingpostcode;
      TextView tvBillingpostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingpostcode == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      // Reached only when every one of the eighteen lookups returned a non-null view.
      return new LayoutAddressBinding((ConstraintLayout) rootView, autoCompleteCity,
          autoCompleteCountry, autoCompleteState, clBillingAddress1, clBillingCity,
          clBillingCountry, clBillingPostCode, clBillingRegionState, clCompany, edBillingAddress,
          edBillingPostCode, edCompanyName, tvBillingAddress1, tvBillingCity, tvBillingCountry,
          tvBillingRegionState, tvBillingpostcode, tvCompanyTitle);
    }
    // Turns the int id into its full resource name, such as "<package>:id/edBillingPostCode", so
    // the exception message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
