/*
 * Binds cell_tax, a ConstraintLayout root with two text views, tvVat and tvVatLabel, into final
 * fields. The inflate overloads create the layout and hand the root to bind. bind finds both views
 * in order and builds the instance, or throws a NullPointerException naming the first one missing.
 */
package com.pelvaza.fashiontoeyewear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.fashiontoeyewear.R;

public final class CellTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatLabel;

  private CellTaxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVat,
      @NonNull TextView tvVatLabel) {
    this.rootView = rootView;
    this.tvVat = tvVat;
    this.tvVatLabel = tvVatLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens below, when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTaxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // tvVat is tried before tvVatLabel. If both are absent, the error names tvVat.
    missingId: {
      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tvVatLabel;
      TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVatLabel == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing view is reported ahead of
      // a wrong root type.
      return new CellTaxBinding((ConstraintLayout) rootView, tvVat, tvVatLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
