package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Gathers provider results in values once collecting has begun (values set); before that, the
 * providers wait in pending. The instance is the lock for both.
 */
public class ResultCollector {
    public List values;
    public final Collection pending = new HashSet();
}
