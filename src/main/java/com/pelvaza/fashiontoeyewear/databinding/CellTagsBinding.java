/*
 * Binds cell_tags: the ConstraintLayout root and the single tvTagsname text view. The inflate
 * overloads build the layout and call bind. bind finds tvTagsname below the root or throws a
 * NullPointerException naming it.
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

public final class CellTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTagsname;

  private CellTagsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTagsname) {
    this.rootView = rootView;
    this.tvTagsname = tvTagsname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done next, on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTagsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvTagsname;
      TextView tvTagsname = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsname == null) {
        break missingId;
      }

      // The root is cast only after tvTagsname is found. A missing text view is therefore reported
      // before a wrong root type would be.
      return new CellTagsBinding((ConstraintLayout) rootView, tvTagsname);
    }
    // With a single lookup, this error always names tvTagsname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
