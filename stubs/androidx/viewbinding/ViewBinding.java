// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: just the member
// that ActivityPvtBinding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
