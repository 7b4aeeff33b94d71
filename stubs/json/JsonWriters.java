// Stand-in for Google Mobile Ads' internal JSON helper that writes request headers.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonWriters {
    private JsonWriters() {}

    /** Writes "headers" as an array of {name, value} objects; a null map writes nothing. */
    public static void writeMap(JsonWriter writer, Map<?, ?> headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Map.Entry<?, ?> entry : headers.entrySet()) {
            writer.beginObject();
            writer.name("name").value(String.valueOf(entry.getKey()));
            writer.name("value").value(String.valueOf(entry.getValue()));
            writer.endObject();
        }
        writer.endArray();
    }
}
