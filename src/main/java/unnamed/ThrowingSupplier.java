package unnamed;

/**
 * Runs a block that produces a value and returns that value.
 */
public class ThrowingSupplier {

    public interface Supplier<T> {
        T get();
    }

    public static <T> T run(Supplier<T> supplier) {
        return supplier.get();
    }
}
