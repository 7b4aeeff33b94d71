/*
 * Wraps a lite protobuf message in the runtime's base builder, adding nothing.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GroupBuilder
        extends
        GeneratedMessageLite.Builder {

    public GroupBuilder( GeneratedMessageLite message ) {
        super( message );
    }
}
