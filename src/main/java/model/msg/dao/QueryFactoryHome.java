/*
 * Returns one MessagingFactoryPostgresql, created at class load, typed as the QueryFactory.
 */
package model.msg.dao;

public abstract class QueryFactoryHome {

    private static final QueryFactory instance = new MessagingFactoryPostgresql();

    public static synchronized QueryFactory getFactory() {
        return instance;
    }
}
