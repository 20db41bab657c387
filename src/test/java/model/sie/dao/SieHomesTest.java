/*
 * Checks that the exam enrolment status home returns the rows of one type code; the test deletes
 * and reinserts a single row of type T94, so exactly one status is expected back.
 */
package model.sie.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class SieHomesTest {

    @Test
    public void examEnrolmentStatusesOfAKind() throws Exception {
        run("delete from web_sie.t_tbstatus_exame where cd_tipo = 'T94'",
            "insert into web_sie.t_tbstatus_exame values (9401, 'Inscrito teste', 'T94')");
        ArrayList<StatusInscricaoExameData> status = StatusInscricaoExameOracleHome.getHome().findStatusInscricaoExames("T94");
        assertEquals(1, status.size());
    }
}
