/*
 * Pairs a FIFO task queue with an index and only stores both.
 */
package image.cache;

public final class ProducerHolder implements Producer {
    public final int index;
    public final TaskQueue delegate;

    public ProducerHolder(final FifoTaskQueue fifo, final int index) {
        super();
        this.index = index;
        this.delegate = fifo;
    }
}
