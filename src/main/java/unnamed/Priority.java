package unnamed;

/**
 * Event priorities; TaggedCallback.apply fills a batch in this order.
 */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
