package app.proto;

import com.google.protobuf.L_2;
import com.google.protobuf.N_2;

/**
 * Builder for {@link FieldPath} messages.
 */
public final class FieldPathBuilder
        extends
        L_2 {

    public FieldPathBuilder( N_2 message ) {
        super( message );
    }
}
