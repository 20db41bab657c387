/*
 * Runs each RepositoryFactory operation as a single statement through RepositorySql.update and
 * keeps no state of its own; the config's id picks the row to change.
 */
package model.news.dao;

import java.sql.SQLException;

import model.dao.RepositorySql;

/**
 * News and headline configurations in the repository tables sigesnet.newslistconfig and sigesnet.headlineconfig.
 */
public class RepositoryFactoryPostgresql implements RepositoryFactory {

    public void deleteHeadlineConfig(Integer id) throws SQLException {
        // An id that matches no row deletes nothing.
        RepositorySql.update("delete from sigesnet.headlineconfig where headlineconfigid = ?", id);
    }

    public void updateHeadlineConfig(HeadlineConfigData config) throws SQLException {
        // Values bind in placeholder order: description, layouttype, active, newslimit, then the
        // id in the where clause. The two numeric values go through RepositorySql.number first, so
        // swapping entries in this list would write them into the wrong columns.
        RepositorySql.update("update sigesnet.headlineconfig set description = ?, layouttype = ?, active = ?,"
                + " newslimit = ? where headlineconfigid = ?", config.getDescription(), config.getLayoutType(), config.getActive(),
                RepositorySql.number(config.getNewsLimit()), RepositorySql.number(config.getHeadlineConfigID()));
    }

    public void deleteNewsListConfig(Integer id) throws SQLException {
        RepositorySql.update("delete from sigesnet.newslistconfig where newslistconfigid = ?", id);
    }

    public void updateNewsListConfig(NewsListConfigData config) throws SQLException {
        // Nine values bind in placeholder order with the id last. The six numeric ones pass
        // through RepositorySql.number, while description, headline and active are passed as they
        // are.
        RepositorySql.update("update sigesnet.newslistconfig set description = ?, headline = ?, active = ?,"
                + " newslimit = ?, importanceid = ?, languageid = ?, institutionid = ?, categoryid = ?"
                + " where newslistconfigid = ?", config.getDescription(), config.getHeadline(), config.getActive(),
                RepositorySql.number(config.getNewsLimit()), RepositorySql.number(config.getImportanceID()),
                RepositorySql.number(config.getLanguageID()), RepositorySql.number(config.getInstitutionID()),
                RepositorySql.number(config.getCategoryID()), RepositorySql.number(config.getNewsListConfigID()));
    }
}
