package model.siges.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import util.sql.OrderByClause;

public class SigesHomesTest {

    @Test
    public void postalCodesAreFilteredOrderedAndPaged() throws Exception {
        run("delete from siges.t_tbpostais where cd_postal = '9401'",
            "insert into siges.t_tbpostais values ('9401', '001', 'Lisboa teste', 'S')",
            "insert into siges.t_tbpostais values ('9401', '002', 'Porto teste', 'N')",
            "insert into siges.t_tbpostais values ('9401', '003', 'Faro teste', 'S')");
        CodigoPostalOracleHome home = CodigoPostalOracleHome.getHome();
        assertEquals(3, home.countCodPostais("9401", null, null));
        assertEquals(1, home.countCodPostais("940", null, "PORTO"));

        OrderByClause order = new OrderByClause();
        order.addProperty("CodPostalSub", "DESC");
        order.setRowsPerPage("2");
        order.setNumPages("2");
        ArrayList<CodigoPostalData> page = home.findCodigosPostais("9401", null, null, order);
        assertEquals(1, page.size());
        assertEquals("001", page.get(0).getCodPostalSub());
        assertEquals("Lisboa teste", page.get(0).getCodPostalDesc());

        // only public rows, the sub-code exactly
        assertEquals(0, home.findExactCodigosPostais("9401", "002", null, null, false).size());
        assertEquals("Faro teste", home.findExactCodigosPostais("9401", "003", null, null, false).get(0).getCodPostalDesc());
    }

    @Test
    public void nationalitiesByPrefixArePublicOnes() throws Exception {
        run("delete from siges.t_tbnaciona where cd_naciona between 9401 and 9403",
            "insert into siges.t_tbnaciona values (9401, 'Zetiana', 'Zetland', 'ZET', 'S')",
            "insert into siges.t_tbnaciona values (9402, 'Zetonia', null, 'ZEO', 'S')",
            "insert into siges.t_tbnaciona values (9403, 'Zetiana antiga', 'Zetland velha', 'ZEV', 'N')");
        NacionalidadesOracleHome home = NacionalidadesOracleHome.getHome();
        assertEquals(2, home.countAllByPartialNacionalidade("ZET"));

        ArrayList<NacionalidadesData> found = home.findAllByPartialNacionalidade("zet", new OrderByClause());
        assertEquals(2, found.size());
        assertEquals("Zetonia", found.get(0).getDsNacionalidade());
        assertEquals("Zetonia", found.get(0).getDsPais());
        assertEquals("Zetland", found.get(1).getDsPais());

        NacionalidadesData old = home.findNacionalidadeById(9403);
        assertEquals("ZEV", old.getIso());
        assertEquals("Zetland velha", old.getDsPais());
        assertNull(home.findNacionalidadeById(9404));
    }

    @Test
    public void identificationTypesAndArchives() throws Exception {
        run("delete from siges.t_tbtipos_id where cd_tipo_id = 9401",
            "insert into siges.t_tbtipos_id values (9401, 'Cartao teste', 'CT', 'S', 'S', 'N', 'S', 'S')",
            "delete from siges.t_tbarqbi where cd_arq_bi in (9401, 9402)",
            "insert into siges.t_tbarqbi values (9401, 'Arquivo teste', 'S')",
            "insert into siges.t_tbarqbi values (9402, 'Arquivo oculto', 'N')");
        TiposIdData tipo = TiposIdOracleHome.getHome().findTiposIdById(9401);
        assertEquals("Cartao teste", tipo.getDsTipoId());
        assertEquals("CT", tipo.getDsAbrevId());
        assertEquals("N", tipo.getDtValidacaoObr());
        assertEquals("S", tipo.getArquivoIdent());

        assertEquals("Arquivo teste", ArquivoBIOracleHome.getHome().findArquivoIdentificacaoById(9401).getDescArqBI());
        assertTrue(ArquivoBIOracleHome.getHome().findAllArquivoBI().stream()
                .noneMatch(a -> a.getCdArqBI().equals("9402")));
    }

    @Test
    public void clientNameOfAProgram() throws Exception {
        run("delete from siges.t_parametros where programa = 'TESTE94'",
            "insert into siges.t_parametros values ('Instituto Teste', 'TESTE94')");
        assertEquals("Instituto Teste", ParametrosOracleHome.getHome().getNomeCliente("TESTE94"));
        assertEquals("", ParametrosOracleHome.getHome().getNomeCliente("NENHUM94"));
        assertTrue(TouchSigesOracleHome.getHome().touchSiges());
    }
}
