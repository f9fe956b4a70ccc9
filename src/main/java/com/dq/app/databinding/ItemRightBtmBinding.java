/*
 * Gives typed access to the item_right_btm layout, whose one child is exposed as a nested binding
 * rather than a view. inflate inflates the layout unattached, adds it when asked, and calls bind.
 * bind finds the child by id and wraps it with LayoutFootRightBinding.bind.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbemex.syxjdwzs.R;

public final class ItemRightBtmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootRightBinding footRight;

  public ItemRightBtmBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutFootRightBinding footRight) {
    this.rootView = rootView;
    this.footRight = footRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightBtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightBtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_right_btm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightBtmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footRight;
      // The lookup yields a plain View because it's only a handle for the nested binding built
      // next.
      View footRightView = ViewBindings.findChildViewById(rootView, id);
      if (footRightView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any failure
      // inside it propagates out of this method.
      LayoutFootRightBinding footRight = LayoutFootRightBinding.bind(footRightView);

      // The outer binding keeps the nested binding, so its views are reached through footRight.
      return new ItemRightBtmBinding((ConstraintLayout) rootView, footRight);
    }
    // Reached only by the break, with id set to R.id.footRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
