/*
 * Wraps a lite protobuf message in the runtime's base builder, adding nothing.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class IndexBuilder
        extends
        GeneratedMessageLite.Builder {

    public IndexBuilder( GeneratedMessageLite message ) {
        super( message );
    }
}
