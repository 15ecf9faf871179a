package unnamed;

/** Window insets as handed between views; only passed along, never read. */
public class WindowInsetsCompat {
}
