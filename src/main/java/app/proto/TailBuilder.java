/*
 * Wraps a lite protobuf message in the runtime's base builder, adding nothing.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class TailBuilder
        extends
        GeneratedMessageLite.Builder {

    public TailBuilder( GeneratedMessageLite message ) {
        super( message );
    }
}
