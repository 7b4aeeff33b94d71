// Stand-in for Google Mobile Ads' internal JSON-writable interface (a request logged as JSON).
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
