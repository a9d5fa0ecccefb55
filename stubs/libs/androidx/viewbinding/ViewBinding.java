// Stand-in for androidx.viewbinding (not served by any registry): only the member this app calls.
package androidx.viewbinding;

import android.view.View;

/** A layout's binding: gives its root view. */
public interface ViewBinding {
    View getRoot();
}
