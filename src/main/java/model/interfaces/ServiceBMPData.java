/*
 * Immutable name and description of a service in one language. ServiceSessionBean.getAllServices
 * fills both fields from one query row, in constructor order.
 */
package model.interfaces;

/**
 * A service with its name and description in one language.
 */
public class ServiceBMPData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    private final String descriptionMessage;

    public ServiceBMPData(String name, String descriptionMessage) {
        this.name = name;
        this.descriptionMessage = descriptionMessage;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionMessage() {
        return descriptionMessage;
    }
}
