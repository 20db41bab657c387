/*
 * Returns one MessagingFactoryPostgresql, created at class load, typed as the AlertFactory.
 */
package model.msg.dao;

public abstract class AlertFactoryHome {

    private static final AlertFactory instance = new MessagingFactoryPostgresql();

    public static synchronized AlertFactory getFactory() {
        return instance;
    }
}
