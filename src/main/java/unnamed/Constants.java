package unnamed;

/**
 * DEFAULT_FLAGS is always 0. Loading this class also initializes RuntimeFlags.
 */
public abstract class Constants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the value forces RuntimeFlags to be initialized.
        int flags = RuntimeFlags.VALUE;
    }
}
