package unnamed;

import com.google.gson.Gson;

/**
 * Turns plug-in values into the JSON strings sent to Dart.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String encode(Object value) {
        return gson.toJson(value);
    }
}
