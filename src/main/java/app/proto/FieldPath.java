/*
 * Defines a lite protobuf message with one string field, number 2, which starts empty. The
 * protobuf runtime drives it through dynamicMethod, which creates instances and builders, hands
 * out the shared default instance and lazily creates one parser, while a static setter changes the
 * field in place.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf message holding a single field path string.
 */
public final class FieldPath
        extends
        GeneratedMessageLite
        {
    /**
     * <code>string field_path = 2;</code>
     */
    public static final int FIELD_PATH_FIELD_NUMBER = 2;

    /**
     * Starts as the empty string and the setter rejects null, so getFieldPath never returns null.
     */
    private String fieldPath_ = "";

    // Dispatches the operations requested by the protobuf runtime.
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1 ) {
        // Neither argument is read by any case.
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
                return newMessageInfo( DEFAULT_INSTANCE, info, objects );
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field is read once without a lock, then re-read under the class
                // lock, so concurrent callers create at most one parser and all get that same one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized ( FieldPath.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser( DEFAULT_INSTANCE );
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, and the matching set case stores
                // nothing.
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

    /**
     * createBuilder asks dynamicMethod for NEW_BUILDER, which returns a FieldPathBuilder, so this
     * cast holds.
     */
    public static FieldPathBuilder newBuilder() {
        return (FieldPathBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * <code>string field_path = 2;</code>
     */
    public static void setFieldPath( FieldPath message, String value ) {
        // Rejects a null value.
        value.getClass();

        // Writes straight into the given message rather than going through a builder.
        message.fieldPath_ = value;
    }

    public static FieldPath defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Declared before the static block, so it is already set when that block registers it.
     */
    private static final FieldPath DEFAULT_INSTANCE = new FieldPath();

    private static volatile Parser PARSER;

    // Registers the default instance with the protobuf runtime.
    static {
        registerDefaultInstance(
                FieldPath.class,
                DEFAULT_INSTANCE );
    }
}
