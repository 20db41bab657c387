/*
 * Sends NEWS and DESTAQUES requests with _ST_=3 to the running web application and checks the
 * sigesnet rows they leave. Each update test resets row 9101 with run and sends OPER=update. It
 * then expects a redirect to _ST_=1 and reads the stored columns back as one pipe-joined string.
 * Last it sends OPER=delete and expects the row to be gone. A request without OPER answers 400,
 * and an update that fails redirects to _ST_=2.
 */
package tasks.news;

import static controller.RepositoryTestData.query;
import static controller.RepositoryTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;

import controller.WebAppRule;

public class ChangeConfigTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    @Test
    public void newsConfigIsUpdatedThenDeleted() throws Exception {
        // Deleting before inserting gives one known row 9101 even when an earlier run left that
        // row behind.
        run("delete from sigesnet.newslistconfig where newslistconfigid = 9101",
                "insert into sigesnet.newslistconfig(newslistconfigid, description) values (9101, 'old')");
        WebAppRule.Response r = WEB.get("/DIFTasks?_AP_=1&_MD_=1&_SR_=NEWS&_ST_=3&OPER=update&newsConfigID=9101"
                + "&description=Latest&headline=on&newsLimit=5&languageID=1&categoryID=");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.contains("_SR_=NEWS&_ST_=1"));
        // headline=on is stored as S and the absent active flag as N. The empty categoryID leaves
        // the column null, which coalesce turns into the text null so the joined string can still
        // be compared.
        assertEquals("Latest|S|N|5|1|null", query("select description||'|'||headline||'|'||active||'|'||newslimit"
                + "||'|'||languageid||'|'||coalesce(categoryid::text,'null') from sigesnet.newslistconfig"
                + " where newslistconfigid = 9101"));
        WEB.get("/DIFTasks?_AP_=1&_MD_=1&_SR_=NEWS&_ST_=3&OPER=delete&newsConfigID=9101");
        assertEquals("0", query("select count(*) from sigesnet.newslistconfig where newslistconfigid = 9101"));
    }

    @Test
    public void headlineConfigIsUpdatedThenDeleted() throws Exception {
        run("delete from sigesnet.headlineconfig where headlineconfigid = 9101",
                "insert into sigesnet.headlineconfig(headlineconfigid, description) values (9101, 'old')");
        WebAppRule.Response r = WEB.get("/DIFTasks?_AP_=1&_MD_=1&_SR_=DESTAQUES&_ST_=3&OPER=update"
                + "&headlineConfigID=9101&description=Top&layoutType=grid&active=checked&newsLimit=3");
        assertTrue(r.location, r.location.contains("_SR_=DESTAQUES&_ST_=1"));
        // Here active=checked is stored as S, while layoutType is kept as sent.
        assertEquals("Top|grid|S|3", query("select description||'|'||layouttype||'|'||active||'|'||newslimit"
                + " from sigesnet.headlineconfig where headlineconfigid = 9101"));
        WEB.get("/DIFTasks?_AP_=1&_MD_=1&_SR_=DESTAQUES&_ST_=3&OPER=delete&headlineConfigID=9101");
        assertEquals("0", query("select count(*) from sigesnet.headlineconfig where headlineconfigid = 9101"));
    }

    @Test
    public void missingOperIsRefused() throws Exception {
        WebAppRule.Response r = WEB.get("/DIFTasks?_AP_=1&_MD_=1&_SR_=NEWS&_ST_=3&newsConfigID=9101");
        assertEquals(400, r.status);
        assertTrue(r.body, r.body.contains("OPER"));
    }

    @Test
    public void failedUpdateRedirectsToStage2() throws Exception {
        WebAppRule.Response r = WEB.get("/DIFTasks?_AP_=1&_MD_=1&_SR_=NEWS&_ST_=3&OPER=update&newsConfigID=9101"
                + "&newsLimit=many");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.contains("_SR_=NEWS&_ST_=2"));
    }
}
