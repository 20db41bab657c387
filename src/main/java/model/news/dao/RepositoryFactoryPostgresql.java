package model.news.dao;

import java.sql.SQLException;

import model.dao.RepositorySql;

/**
 * News and headline configurations in the repository tables sigesnet.newslistconfig and sigesnet.headlineconfig.
 */
public class RepositoryFactoryPostgresql implements RepositoryFactory {

    public void deleteHeadlineConfig(Integer id) throws SQLException {
        RepositorySql.update("delete from sigesnet.headlineconfig where headlineconfigid = ?", id);
    }

    public void updateHeadlineConfig(HeadlineConfigData c) throws SQLException {
        RepositorySql.update("update sigesnet.headlineconfig set description = ?, layouttype = ?, active = ?,"
                + " newslimit = ? where headlineconfigid = ?", c.getDescription(), c.getLayoutType(), c.getActive(),
                RepositorySql.number(c.getNewsLimit()), RepositorySql.number(c.getHeadlineConfigID()));
    }

    public void deleteNewsListConfig(Integer id) throws SQLException {
        RepositorySql.update("delete from sigesnet.newslistconfig where newslistconfigid = ?", id);
    }

    public void updateNewsListConfig(NewsListConfigData c) throws SQLException {
        RepositorySql.update("update sigesnet.newslistconfig set description = ?, headline = ?, active = ?,"
                + " newslimit = ?, importanceid = ?, languageid = ?, institutionid = ?, categoryid = ?"
                + " where newslistconfigid = ?", c.getDescription(), c.getHeadline(), c.getActive(),
                RepositorySql.number(c.getNewsLimit()), RepositorySql.number(c.getImportanceID()),
                RepositorySql.number(c.getLanguageID()), RepositorySql.number(c.getInstitutionID()),
                RepositorySql.number(c.getCategoryID()), RepositorySql.number(c.getNewsListConfigID()));
    }
}
