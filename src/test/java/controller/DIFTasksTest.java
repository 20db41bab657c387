/*
 * Sends requests to the embedded application to check how DIFTasks answers by service and stage.
 * Known stages get 200, an unknown service gets a 404 error element, and a parameter value its
 * validator refuses gets 403.
 */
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
        // Both MOBILE stages answer with an empty Output element.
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
        // The status and the Error element carry the same code.
        assertEquals(404, response.status);
        assertTrue(response.body, response.body.contains("<Error status=\"404\">"));
    }

    @Test
    public void theStagesThatTasksRedirectToAreAnswered() throws Exception {
        // Each entry supplies the service and the stage; the assertion message names the entry
        // that failed.
        for (String stage : new String[] { "169&_ST_=1", "GRUPOS&_ST_=1", "NEWS&_ST_=1", "NEWS&_ST_=2",
                "DESTAQUES&_ST_=1", "DESTAQUES&_ST_=2", "MSGADMIN&_ST_=1", "MSGADMIN&_ST_=3", "MSGADMIN&_ST_=6",
                "144&_ST_=1" })
            assertEquals(stage, 200, WEB.get("/DIFTasks?_AP_=2&_MD_=1&_OFORMAT_=XML&_SR_=" + stage).status);
    }

    @Test
    public void knownParameterWithRefusingValidatorIsRefused() throws Exception {
        // The value 1 for cd_curso is refused, which gives 403 and the refusal text in the body.
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=1&cd_curso=1");
        assertEquals(403, response.status);
        assertTrue(response.body, response.body.contains("Request parameter refused"));
    }
}
