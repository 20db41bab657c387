/*
 * Returns one SigesAlertFactory, an empty anonymous implementation created at class load.
 */
package model.msg.dao;

public abstract class SigesAlertFactoryHome {

    private static final SigesAlertFactory instance = new SigesAlertFactory() {
    };

    public static synchronized SigesAlertFactory getFactory() {
        return instance;
    }
}
