// Stand-in for Google Mobile Ads' internal byte encoder (Base64 text of a request body).
package encoding;

import android.util.Base64;

public final class ByteEncoder {
    private ByteEncoder() {}

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
