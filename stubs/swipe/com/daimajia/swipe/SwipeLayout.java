/*
 * Stand-in for the SwipeLayout view of the com.daimajia.swipe library, which no registry here
 * serves. It does not swipe: it only lays out its children as a FrameLayout does.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
  public SwipeLayout(Context context) {
    super(context);
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
