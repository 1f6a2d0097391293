package unnamed;

/**
 * Protobuf field tag and the encoding used for integer values.
 */
public @interface ProtoNumber {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    /**
     * Field tag number. It has no default, so every use must give it.
     */
    int tag();
}
