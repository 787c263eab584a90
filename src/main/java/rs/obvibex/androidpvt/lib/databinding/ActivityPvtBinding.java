/*
 * Wraps the activity_pvt layout. inflate builds the view tree from the layout resource. bind then
 * finds the countdown text, message text and stimulus view in that tree and keeps them, with the
 * root layout, in final fields. Callers reach the views through these fields instead of repeated
 * lookups, and a view missing from the layout stops binding with an exception.
 */
package rs.obvibex.androidpvt.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.obvibex.androidpvt.lib.R;

/**
 * A view binding.
 */
public final class ActivityPvtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final View viewStimulus;

  private ActivityPvtBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewCountdown, @NonNull TextView textViewMessage,
      @NonNull View viewStimulus) {
    this.rootView = rootView;
    this.textViewCountdown = textViewCountdown;
    this.textViewMessage = textViewMessage;
    this.viewStimulus = viewStimulus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, so parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pvt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor, leaving id set to
    // the view that was not found.
    missingId: {
      id = R.id.textViewCountdown;
      TextView textViewCountdown = rootView.findViewById(id);
      if (textViewCountdown == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.viewStimulus;
      View viewStimulus = rootView.findViewById(id);
      if (viewStimulus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityPvtBinding((RelativeLayout) rootView, textViewCountdown, textViewMessage,
          viewStimulus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
