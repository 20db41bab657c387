package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;

public class DIFTasksTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    @Test
    public void indexAnswersOutput() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=1&_OFORMAT_=XML");
        assertEquals(200, response.status);
        assertTrue(response.body, response.body.contains("<Output/>"));
    }

    @Test
    public void boletimAnswersOutput() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=2&_OFORMAT_=XML");
        assertEquals(200, response.status);
        assertTrue(response.body, response.body.contains("<Output/>"));
    }

    @Test
    public void unknownServiceAnswersError() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=NOSUCH&_ST_=1&_OFORMAT_=XML");
        assertEquals(404, response.status);
        assertTrue(response.body, response.body.contains("<Error status=\"404\">"));
    }

    @Test
    public void knownParameterWithRefusingValidatorIsRefused() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=1&cd_curso=1");
        assertEquals(403, response.status);
        assertTrue(response.body, response.body.contains("Request parameter refused"));
    }
}
