/*
 * Checks FormacaoOracleHome's count and list of a staff member's training. The classification,
 * training type, nationality and currency lookup rows are seeded so that the record's codes come
 * back as names with formatted values.
 */
package model.csp.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormacaoOracleHomeTest {

    @Test
    public void trainingOfAStaffMemberWithItsCodesNamed() throws Exception {
        // All the lookup rows share key 9421 with the staff member and are deleted first, so
        // reruns insert into a clean state.
        run("delete from csp.t_formacao where cd_funcionario = 9421", "delete from csp.t_tbclass_qual where cd_class_qual = 9421",
            "delete from csp.t_tbtipo_formacao where cd_tipo = 'X21'", "delete from siges.t_tbnaciona where cd_naciona = 9421",
            "delete from cxa.t_tbmoedas where cd_moeda = 9421",
            "insert into csp.t_tbclass_qual values (9421, 'Muito bom')", "insert into csp.t_tbtipo_formacao values ('X21', 'Curso breve')",
            "insert into siges.t_tbnaciona values (9421, 'Portuguesa', 'Portugal', 'PRT', 'S')",
            "insert into cxa.t_tbmoedas values (9421, 'Euro', 'Cent', 'EUR')",
            "insert into csp.t_formacao values (9421, 'Curso de Java', 'Lisboa', 9421, 'X21', 12.5, 2, 9421, 150, 9421,"
                + " date '2094-03-01', date '2094-03-02')");
        FormacaoOracleHome home = FormacaoOracleHome.getHome();
        assertEquals(1, home.countFormacaoFunc(9421));
        FormacaoData f = home.findFormacaoFunc(9421).get(0);
        // The amount 150 comes back as "150.00" followed by the currency's sigla, and the start
        // date as dd-MM-yyyy. The country is the nationality row's 'Portugal', not 'Portuguesa'.
        assertEquals("Portugal Curso breve Muito bom 150.00 EUR 01-03-2094", f.getCodPaisFmt() + " " + f.getTipoFmt() + " "
                + f.getClassificacaoFmt() + " " + f.getValor() + " " + f.getDtInicio());
    }
}
