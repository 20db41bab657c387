package model.news.dao;

import java.sql.SQLException;

/**
 * The news and headline configurations kept in the repository.
 */
public interface RepositoryFactory {

    /**
     * Deletes by id; an id with no row deletes nothing and raises no error.
     */
    void deleteHeadlineConfig(Integer id) throws SQLException;

    void updateHeadlineConfig(HeadlineConfigData config) throws SQLException;

    void deleteNewsListConfig(Integer id) throws SQLException;

    void updateNewsListConfig(NewsListConfigData config) throws SQLException;
}
