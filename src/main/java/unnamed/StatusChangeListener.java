package unnamed;

import android.view.View;

/**
 * Told when a status view of the status layout is shown or hidden.
 */
public interface StatusChangeListener {

    void onShow(View view, int status);

    void onHide(View view, int status);
}
