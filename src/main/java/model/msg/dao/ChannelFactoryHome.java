/*
 * Returns one MessagingFactoryPostgresql, created at class load, typed as the ChannelFactory.
 */
package model.msg.dao;

public abstract class ChannelFactoryHome {

    private static final ChannelFactory instance = new MessagingFactoryPostgresql();

    public static synchronized ChannelFactory getFactory() {
        return instance;
    }
}
