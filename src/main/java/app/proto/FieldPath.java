package app.proto;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.M_2;
import com.google.protobuf.N_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.y0_2;

/**
 * Protobuf message holding a single field path string.
 */
public final class FieldPath
        extends
        N_2
        {
    /**
     * <code>string field_path = 2;</code>
     */
    public static final int FIELD_PATH_FIELD_NUMBER = 2;

    private String fieldPath_ = "";

    // Dispatches the operations requested by the protobuf runtime.
    @Override
    public final Object i(
            GeneratedMessageLite$MethodToInvoke method ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FieldPath();
            }
            case NEW_BUILDER: {
                return new FieldPathBuilder( DEFAULT_INSTANCE );
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "fieldPath_",
                };
                String info =
                        "";
                return new y0_2( DEFAULT_INSTANCE, info, objects );
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                u0_2 parser = PARSER;
                if (parser == null) {
                    synchronized ( FieldPath.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new M_2( DEFAULT_INSTANCE );
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf( (byte) 1 );
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <code>string field_path = 2;</code>
     */
    public final String getFieldPath() {
        return this.fieldPath_;
    }

    public static FieldPathBuilder createBuilder() {
        return (FieldPathBuilder)
                DEFAULT_INSTANCE.h();
    }

    /**
     * <code>string field_path = 2;</code>
     */
    public static void setFieldPath( FieldPath message, String value ) {
        // Rejects a null value.
        value.getClass();

        message.fieldPath_ = value;
    }

    public static FieldPath defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final FieldPath DEFAULT_INSTANCE = new FieldPath();

    private static volatile u0_2 PARSER;

    // Registers the default instance with the protobuf runtime.
    static {
        N_2.t(
                FieldPath.class,
                DEFAULT_INSTANCE );
    }
}
