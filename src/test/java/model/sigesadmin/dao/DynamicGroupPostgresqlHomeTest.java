/*
 * Exercises the whole life of a dynamic group row through the PostgreSQL home: create, count,
 * update, find by id, find the immediate ones among listed profiles, ordered listing and delete.
 * Before each test every group id from 9100 to 9199 is removed, so the groups this test creates
 * never clash with a previous run.
 */
package model.sigesadmin.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import controller.RepositoryTestData;
import util.sql.OrderByClause;

public class DynamicGroupPostgresqlHomeTest {

    private final DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();

    @Before
    public void clean() throws Exception {
        RepositoryTestData.run("delete from sigesnet.dynamicgroup where groupid between 9100 and 9199");
    }

    @Test
    public void createUpdateFindAndDelete() throws Exception {
        int before = home.countAll();
        DynamicGroupData created = home.createDynamicGroup("9101", "9150");
        assertEquals("9150", created.getProfileID());
        // A profile that is not a number is stored with no profile, and it reads back as null.
        home.createDynamicGroup("9102", "not a number");
        assertNull(home.findByGroupID("9102").getProfileID());
        assertEquals(before + 2, home.countAll());

        // Dates are passed as day-month-year and read back in year-month-day form, so the check
        // only looks at the start of the text.
        home.updateDynamicGroup("9101", "9150", "15-03-2009", "31-12-2009", "S", "updated");
        DynamicGroupData updated = home.findByGroupID("9101");
        assertTrue(updated.getStartDate(), updated.getStartDate().startsWith("2009-03-15"));
        assertEquals("S", updated.getImmediate());
        assertEquals("updated", updated.getCredentialsUpdateMessage());

        // The profiles are given as one comma-separated string; only 9101 is immediate, because
        // 9102 has no profile and was never updated.
        ArrayList<DynamicGroupData> immediate = home.findAllImmediate("9150, 9151");
        assertEquals(1, immediate.size());
        assertEquals("9101", immediate.get(0).getGroupID());

        OrderByClause orderBy = new OrderByClause();
        // The direction is part of the property text itself; the descending order puts the highest
        // group id, at least 9102, first.
        orderBy.addProperty(DynamicGroupHome.FIELD_GROUP_ID + " DESC");
        ArrayList<DynamicGroupData> all = home.findAll(orderBy);
        assertTrue(Integer.parseInt(all.get(0).getGroupID()) >= 9102);

        home.deleteDynamicGroup("9101");
        assertNull(home.findByGroupID("9101"));
    }
}
