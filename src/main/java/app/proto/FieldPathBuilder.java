/*
 * Builder for FieldPath, which FieldPath creates around its shared default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link FieldPath} messages.
 */
public final class FieldPathBuilder
        extends
        GeneratedMessageLite.Builder {

    public FieldPathBuilder( GeneratedMessageLite message ) {
        super( message );
    }
}
