/*
 * Immutable holder of an application's name, filled by ProgramApplicationSessionBean from a single
 * column of one query row.
 */
package model.interfaces;

/**
 * An application of a provider.
 */
public class ApplicationData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public ApplicationData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
