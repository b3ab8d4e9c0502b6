package unnamed;

/**
 * The app's folder below the storage root, starting with a slash.
 */
public class AppConfig {
    public static final String appDir = "/crm";
}
