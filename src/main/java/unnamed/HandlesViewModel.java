package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class HandlesViewModel {
    /** Handle key (String) to StateHandle. */
    public final Map handles = new LinkedHashMap();
}
