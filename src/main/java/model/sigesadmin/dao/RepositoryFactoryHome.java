/*
 * Hands every caller the single RepositoryFactoryPostgresql created when the class loads.
 */
package model.sigesadmin.dao;

public abstract class RepositoryFactoryHome {

    private static RepositoryFactory instance = new RepositoryFactoryPostgresql();

    public static synchronized RepositoryFactory getFactory() {
        return instance;
    }
}
