/*
 * Reads one JSON object from the reader and keeps only its nextRequestMillis number.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads an upload response. Malformed JSON throws MalformedJsonException, an IOException.
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // Stays 0 when the body has no nextRequestMillis member.
        long nextRequestMillis = 0;
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestMillis")) {
                nextRequestMillis = json.nextLong();
            } else {
                // Skips any other member's whole value, nested or not, so extra fields are
                // ignored.
                json.skipValue();
            }
        }
        json.endObject();
        return new LogResponse(nextRequestMillis);
    }
}
