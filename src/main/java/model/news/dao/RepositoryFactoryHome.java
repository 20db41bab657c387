/*
 * Gives out one RepositoryFactoryPostgresql, built when the class loads; every getFactory call
 * returns that same object.
 */
package model.news.dao;

public abstract class RepositoryFactoryHome {

    private static final RepositoryFactory instance = new RepositoryFactoryPostgresql();

    public static synchronized RepositoryFactory getFactory() {
        return instance;
    }
}
