/*
 * Returns its own MessagingFactoryPostgresql, created at class load, typed as the
 * UsersChannelFactory.
 */
package model.msg.dao;

public abstract class UsersChannelFactoryHome {

    private static final UsersChannelFactory instance = new MessagingFactoryPostgresql();

    public static synchronized UsersChannelFactory getFactory() {
        return instance;
    }
}
