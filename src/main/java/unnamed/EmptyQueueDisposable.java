/*
 * A queue that is always empty and refuses offers. The two constants behave alike except in
 * isDisposed, which is true only for INSTANCE, because dispose changes nothing.
 */
package unnamed;

public enum EmptyQueueDisposable implements QueueDisposable<Object> {
    INSTANCE, 
    NEVER;


    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int requestFusion(int mode) {
        // only the asynchronous fusion mode is accepted
        return mode & 2;
    }

    @Override
    public void dispose() {
        // no-op
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object poll() {
        // The queue is always empty, so poll always yields null.
        return null;
    }

    @Override
    public void clear() {
        // no-op
    }
}
