/*
 * Binds cell_size, a ConstraintLayout root that itself serves as card, with one tvsize text view
 * inside. bind casts the root, finds tvsize among its descendants and builds the binding. The
 * inflate overloads inflate the layout and route through bind.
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

public final class CellSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView tvsize;

  private CellSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull TextView tvsize) {
    this.rootView = rootView;
    this.card = card;
    this.tvsize = tvsize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; attaching is a separate step, done only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSizeBinding bind(@NonNull View rootView) {
    // card is the root itself, so it needs no lookup. This cast runs first, so a root of another
    // type throws ClassCastException before tvsize is searched for.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvsize;
      TextView tvsize = ViewBindings.findChildViewById(rootView, id);
      if (tvsize == null) {
        break missingId;
      }

      // rootView and card are the same object, cast twice.
      return new CellSizeBinding((ConstraintLayout) rootView, card, tvsize);
    }
    // Reached only when tvsize is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
