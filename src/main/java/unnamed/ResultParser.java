package unnamed;

import android.content.Intent;

/** Turns a raw activity result into the value its callback receives. */
public interface ResultParser {
    Object parseResult(int resultCode, Intent intent);
}
