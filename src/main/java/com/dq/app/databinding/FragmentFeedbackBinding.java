/*
 * Binds the fragment_feedback layout. inflate creates a parentless tree, and bind resolves a
 * Button and two AppCompatEditText inputs. bind returns the binding only when all three are
 * present, and otherwise throws with the first missing id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds the root, btnSubmit, contactInput and contentInput; every field is final and set once in
 * the constructor.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as AppCompatEditText, so the view under contactInput must be that class or a subclass;
   * the same applies to contentInput.
   */
  @NonNull
  public final AppCompatEditText contactInput;

  @NonNull
  public final AppCompatEditText contentInput;

  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText contactInput, @NonNull AppCompatEditText contentInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contactInput = contactInput;
    this.contentInput = contentInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller adds getRoot() to a container.
    View root = inflater.inflate(R.layout.fragment_feedback, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // If btnSubmit is found but contactInput is not, id is the contactInput id when the break
    // runs, so that name appears in the message.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contactInput;
      AppCompatEditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.contentInput;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSubmit, contactInput,
          contentInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
