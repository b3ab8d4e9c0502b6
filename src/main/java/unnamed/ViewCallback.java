package unnamed;

import android.view.View;

/**
 * Called once a status view has been inflated from its stub.
 */
public interface ViewCallback {

    void onInflate(View view);
}
