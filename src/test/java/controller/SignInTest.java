package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import model.SigesNetDataUtil;

public class SignInTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    @BeforeClass
    public static void createUser() throws Exception {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection(); Statement stm = conn.createStatement()) {
            stm.execute("delete from sigesnet.userdetail where userid = 9001");
            stm.execute("delete from sigesnet.usergroup where userid = 9001");
            stm.execute("delete from sigesnet.difuser where userid = 9001");
            stm.execute("insert into sigesnet.difuser(userid, username, password) values (9001, 'signin', 'secret')");
            stm.execute("insert into sigesnet.userdetail values (9001, 'cd_funcionario', '77')");
            stm.execute("insert into sigesnet.usergroup values (9001, 7)");
        }
    }

    @Test
    public void rightPasswordRunsTheTask() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=1&_US_=signin&_PW_=secret");
        assertEquals(200, response.status);
        assertTrue(response.body, response.body.contains("<Output/>"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=1&_US_=signin&_PW_=wrong");
        assertEquals(401, response.status);
        assertFalse(response.body, response.body.contains("Output"));
    }
}
