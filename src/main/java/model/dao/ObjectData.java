package model.dao;

/**
 * Base of the value objects the Homes fill.
 */
public class ObjectData implements java.io.Serializable {

    /**
     * A fixed id keeps the serialized form independent of the computed default.
     */
    private static final long serialVersionUID = 1L;
}
