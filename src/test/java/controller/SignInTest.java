/*
 * Signs in through the _US_ and _PW_ request parameters as a user created once for the class, and
 * checks both the accepted and the refused outcome.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class SignInTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    @BeforeClass
    public static void createUser() throws Exception {
        // A user with no groups, whose name and password are both 'signin'.
        RepositoryTestData.user(9001, "signin", new short[0]);
    }

    @Test
    public void rightPasswordRunsTheTask() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=1&_US_=signin&_PW_=signin");
        // Correct credentials reach the task, whose answer is an empty Output element.
        assertEquals(200, response.status);
        assertTrue(response.body, response.body.contains("<Output/>"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=MOBILE&_ST_=1&_US_=signin&_PW_=wrong");
        // The answer is 401, and the task's Output element must be absent from the body.
        assertEquals(401, response.status);
        assertFalse(response.body, response.body.contains("Output"));
    }
}
