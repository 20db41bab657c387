/*
 * Immutable holder of a media's name, filled by ProgramApplicationSessionBean from one query row.
 */
package model.interfaces;

/**
 * A media (channel: web, mobile...).
 */
public class MediaData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public MediaData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
