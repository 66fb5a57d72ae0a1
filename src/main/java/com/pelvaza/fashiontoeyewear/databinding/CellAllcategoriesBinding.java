/*
 * Binds R.layout.cell_allcategories. inflate builds the layout and hands its root to bind, which
 * finds the image and the three texts by id and stores them in final fields. bind stops at the
 * first view it cannot find, so a caller gets either all four views or an exception.
 */
package com.pelvaza.fashiontoeyewear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.fashiontoeyewear.R;

/**
 * Holds the image and texts of one R.layout.cell_allcategories row under a LinearLayout root.
 */
public final class CellAllcategoriesBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allcategoriesimage;

  @NonNull
  public final TextView tvCategoriesType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvshowmore;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private CellAllcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allcategoriesimage, @NonNull TextView tvCategoriesType,
      @NonNull TextView tvCount, @NonNull TextView tvshowmore) {
    this.rootView = rootView;
    this.allcategoriesimage = allcategoriesimage;
    this.tvCategoriesType = tvCategoriesType;
    this.tvCount = tvCount;
    this.tvshowmore = tvshowmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height have nothing to be resolved against,
   * and LayoutInflater ignores them.
   */
  @NonNull
  public static CellAllcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAllcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so its layout params are made for parent, and the
    // view is added only when asked. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_allcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAllcategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Views are checked in field order. The first one missing leaves its id set and ends the
    // search.
    missingId: {
      id = R.id.allcategoriesimage;
      ImageView allcategoriesimage = ViewBindings.findChildViewById(rootView, id);
      if (allcategoriesimage == null) {
        break missingId;
      }

      id = R.id.tvCategoriesType;
      TextView tvCategoriesType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesType == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvshowmore;
      TextView tvshowmore = ViewBindings.findChildViewById(rootView, id);
      if (tvshowmore == null) {
        break missingId;
      }

      // The cast works only when the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new CellAllcategoriesBinding((LinearLayout) rootView, allcategoriesimage,
          tvCategoriesType, tvCount, tvshowmore);
    }
    // getResourceName turns the id into package:id/name form, for example ending in id/tvCount, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
