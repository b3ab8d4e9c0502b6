package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the activities that are still open, in the order they were added.
 */
public class AppManager {
    public static AppManager instance;
    public List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
