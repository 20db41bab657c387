package model.interfaces;

/**
 * A user detail record (no member of it is read).
 */
public class UserDetailData implements java.io.Serializable {

    /**
     * With no fields, an instance tells only that a matching detail row exists.
     */
    private static final long serialVersionUID = 1L;
}
