/*
 * Checks SIENetUtil.getEmolumento, which picks one of two fee codes by exam place. Also checks the
 * round trip of encodeDiscipPeriodo through its three decoders, on data inserted here.
 */
package tasks.sienet.baselogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import model.SigesTestData;

/**
 * Exam fees of course 9841 in 209801 (domestic fee 981, foreign fee 982), and the discipline-period codes.
 */
public class SIENetUtilTest {

    @Test
    public void feeByExamPlaceAndCodes() throws Exception {
        SigesTestData.run("insert into cse.t_local_exame values ('209801', 9841, 98041, 'Lisboa', 1)",
                "insert into cse.t_local_exame values ('209801', 9841, 98042, 'Paris', 33)",
                "insert into cxa.t_valores_emolumentos values (981, 9841, '209801', null, 30)",
                "insert into cxa.t_valores_emolumentos values (982, 9841, '209801', null, 45)");
        // Place 98041 gets fee 981, worth 30, and place 98042 gets fee 982, worth 45. Place 98043
        // has no row and also gets 981. With an empty second code, place 98042 gets null.
        assertEquals("30", SIENetUtil.getEmolumento("209801", 9841, 98041L, "981", "982").getValor());
        assertEquals("45", SIENetUtil.getEmolumento("209801", 9841, 98042L, "981", "982").getValor());
        assertEquals("30", SIENetUtil.getEmolumento("209801", 9841, 98043L, "981", "982").getValor());
        assertNull(SIENetUtil.getEmolumento("209801", 9841, 98042L, "981", ""));

        // Each decoder pulls back one of the three parts packed into codigo.
        String codigo = SIENetUtil.encodeDiscipPeriodo("98311", "209801", "Z8");
        assertEquals(Long.valueOf(98311), SIENetUtil.decodeDiscip(codigo));
        assertEquals("209801 Z8", SIENetUtil.decodeLectivo(codigo) + " " + SIENetUtil.decodePeriodo(codigo));
    }
}
