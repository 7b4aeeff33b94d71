package app.proto;

import com.google.protobuf.L_2;
import com.google.protobuf.N_2;

public final class GroupBuilder
        extends
        L_2 {

    public GroupBuilder( N_2 message ) {
        super( message );
    }
}
