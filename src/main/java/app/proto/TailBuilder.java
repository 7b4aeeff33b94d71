package app.proto;

import com.google.protobuf.L_2;
import com.google.protobuf.N_2;

public final class TailBuilder
        extends
        L_2 {

    public TailBuilder( N_2 message ) {
        super( message );
    }
}
