package unnamed;

import android.view.View;

/**
 * Lets the caller wire its own picker layout after it is inflated.
 */
public interface CustomLayoutCallback {

    void customLayout(View v);
}
