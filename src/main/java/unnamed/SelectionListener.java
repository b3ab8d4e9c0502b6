/*
 * Callback for item selection, clearing and list loading, typed by item.
 */
package unnamed;

import java.util.List;

public interface SelectionListener<T> {

    void onItemSelected(T currentItem, int previousPosition);


    void onCleared();


    void onItemsLoaded(List<T> items);

}
