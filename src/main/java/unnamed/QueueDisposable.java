package unnamed;

/**
 * A disposable that is also a queue, offering fusion modes.
 */
public interface QueueDisposable<T> {

    boolean offer(T value);

    int requestFusion(int mode);

    void dispose();

    boolean isDisposed();

    boolean isEmpty();

    T poll();

    void clear();
}
