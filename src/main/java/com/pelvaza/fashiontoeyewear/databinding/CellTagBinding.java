/*
 * Binds cell_tag, whose ConstraintLayout root doubles as card, and the tagName text view inside
 * it. The inflate overloads create the layout and pass the root to bind. bind casts the root,
 * looks up tagName and builds the instance.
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

public final class CellTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView tagName;

  private CellTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.card = card;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes the root's layout parameters only. Adding to it happens below, when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTagBinding bind(@NonNull View rootView) {
    // The root is used as card directly, because the lookup only searches below the root. The cast
    // comes first, so a wrong root type fails before tagName is looked up.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tagName;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Both rootView and card refer to the single root object.
      return new CellTagBinding((ConstraintLayout) rootView, card, tagName);
    }
    // Only tagName can be missing here, so it is always the id this error names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
