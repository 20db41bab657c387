/*
 * Runs the SIGES data homes against rows that each test first deletes and then reinserts with
 * distinctive codes, and compares what the homes return with those rows. The homes covered are
 * postal codes, nationalities, identification types and archives, program parameters, cycles,
 * individuals and disabilities. The assertions pin down the behaviour a change must keep: code
 * prefixes and case-insensitive descriptions as filters, flag 'N' rows left out of lists but found
 * by id, paging through an OrderByClause, and fallbacks such as an empty client name.
 */
package model.siges.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import util.sql.OrderByClause;

public class SigesHomesTest {

    @Test
    public void postalCodesAreFilteredOrderedAndPaged() throws Exception {
        // Three rows share code 9401; only sub-code 002 has the flag 'N', which the exact search
        // below leaves out and the plain count and paged search keep.
        run("delete from siges.t_tbpostais where cd_postal = '9401'",
            "insert into siges.t_tbpostais values ('9401', '001', 'Lisboa teste', 'S')",
            "insert into siges.t_tbpostais values ('9401', '002', 'Porto teste', 'N')",
            "insert into siges.t_tbpostais values ('9401', '003', 'Faro teste', 'S')");
        CodigoPostalOracleHome home = CodigoPostalOracleHome.getHome();
        assertEquals(3, home.countCodPostais("9401", null, null));
        // The code works as a prefix ("940" reaches 9401) and the upper-case description filter
        // still matches "Porto teste", so one row is expected.
        assertEquals(1, home.countCodPostais("940", null, "PORTO"));

        // Sub-codes sorted descending give 003, 002, 001; with 2 rows per page, page 2 holds only
        // 001, hence one row, Lisboa.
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
        // A lower-case description prefix alone finds the Faro row, so the description is matched
        // without regard to case.
        assertEquals("003", home.findExactCodigosPostais(null, null, "faro t", null, false).get(0).getCodPostalSub());
        // The sub-code prefix "00" reaches all three rows, the one flagged 'N' included.
        assertEquals(3, home.findSubCodPostais("9401", "00", null).size());
        assertEquals("9401", home.findCodPostais("9401", null).get(0).getCodPostal());

        // The configuration table is emptied first, so its single row is the one that supplies the
        // unknown postal code 9999-999.
        run("delete from siges.t_config_siges", "insert into siges.t_config_siges values ('9999', '999')");
        assertEquals("9999-999", home.getCodigoPostalDesconhecido().getCodPostal() + "-" + home.getCodigoPostalDesconhecido().getCodPostalSub());
    }

    @Test
    public void nationalitiesByPrefixArePublicOnes() throws Exception {
        // Rows 9401 and 9402 are public; 9403 is flagged 'N', and 9402 has no country name.
        run("delete from siges.t_tbnaciona where cd_naciona between 9401 and 9403",
            "insert into siges.t_tbnaciona values (9401, 'Zetiana', 'Zetland', 'ZET', 'S')",
            "insert into siges.t_tbnaciona values (9402, 'Zetonia', null, 'ZEO', 'S')",
            "insert into siges.t_tbnaciona values (9403, 'Zetiana antiga', 'Zetland velha', 'ZEV', 'N')");
        NacionalidadesOracleHome home = NacionalidadesOracleHome.getHome();
        // Only the two public rows are counted for the prefix.
        assertEquals(2, home.countAllByPartialNacionalidade("ZET"));

        // The lower-case prefix gives the same two rows as the upper-case count.
        ArrayList<NacionalidadesData> found = home.findAllByPartialNacionalidade("zet", new OrderByClause());
        assertEquals(2, found.size());
        assertEquals("Zetonia", found.get(0).getDsNacionalidade());
        // With no country name, the description of the nationality is what comes back as the
        // country.
        assertEquals("Zetonia", found.get(0).getDsPais());
        assertEquals("Zetland", found.get(1).getDsPais());

        // Lookup by id returns the row flagged 'N' too.
        NacionalidadesData old = home.findNacionalidadeById(9403);
        assertEquals("ZEV", old.getIso());
        assertEquals("Zetland velha", old.getDsPais());
        // An id with no row gives null, not an exception.
        assertNull(home.findNacionalidadeById(9404));
    }

    @Test
    public void identificationTypesAndArchives() throws Exception {
        // The identification type row has five flag columns; the third of them is the only 'N',
        // which is what getDtValidacaoObr must return.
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

        // The type id comes back as a string, so it is compared with "9401".
        assertTrue(TiposIdOracleHome.getHome().findAllTiposIdentificacao().stream().anyMatch(t -> t.getTipoId().equals("9401")));

        assertEquals("Arquivo teste", ArquivoBIOracleHome.getHome().findArquivoIdentificacaoById(9401).getDescArqBI());
        // The archive list leaves out 9402, whose flag is 'N'.
        assertTrue(ArquivoBIOracleHome.getHome().findAllArquivoBI().stream()
                .noneMatch(a -> a.getCdArqBI().equals("9402")));
    }

    @Test
    public void clientNameOfAProgram() throws Exception {
        run("delete from siges.t_parametros where programa = 'TESTE94'",
            "insert into siges.t_parametros values ('Instituto Teste', 'TESTE94')");
        assertEquals("Instituto Teste", ParametrosOracleHome.getHome().getNomeCliente("TESTE94"));
        // A program with no parameter row gives an empty string rather than null.
        assertEquals("", ParametrosOracleHome.getHome().getNomeCliente("NENHUM94"));
        assertTrue(TouchSigesOracleHome.getHome().touchSiges());
    }

    @Test
    public void cyclesWithTheirNamesByCurricularYearAndDegree() throws Exception {
        // Course 9405 plan 1 has a year-1 discipline of cycle 1 in branch 0, and year-2
        // disciplines of cycle 2 in branch 0, cycle 1 in branch 2 and cycle T in branch 3. Cycle 1
        // gives degree L94 and cycle 2 gives M94.
        run("delete from siges.t_tbciclos where cd_ciclo in ('1', '2', 'T')", "delete from cse.t_plandisc where cd_curso = 9405",
            "delete from cse.t_tbgraus_curso where cd_grau in ('L94', 'M94')",
            "delete from siges.t_traducoes where nm_tabela = 'T_TBCICLOS' and chave_1 = '1'",
            "insert into siges.t_tbciclos values ('1', 'Licenciatura'), ('2', 'Mestrado'), ('T', 'Todos')",
            "insert into siges.t_traducoes (nm_esquema, nm_tabela, nm_campo, cd_idioma, chave_1, ds_traducao)"
                + " values ('SIGES', 'T_TBCICLOS', 'DS_CICLO', 'EN', '1', 'First cycle')",
            "insert into cse.t_plandisc (cd_curso, cd_plano, cd_ramo, cd_discip, ciclo, cd_ano_cur)"
                + " values (9405, 1, 0, 94051, '1', 1), (9405, 1, 0, 94052, '2', 2), (9405, 1, 2, 94053, '1', 2), (9405, 1, 3, 94054, 'T', 2)",
            "insert into cse.t_tbgraus_curso values ('1', 'L94'), ('2', 'M94')");
        CicloOracleHome home = CicloOracleHome.getHome();
        // The cycles table is rebuilt from these three rows, so the whole list is expected to be
        // exactly them, in this order.
        assertEquals("Licenciatura Mestrado Todos", home.findAllCiclos().stream().map(CicloData::getDescCiclo).collect(Collectors.joining(" ")));
        assertEquals("Mestrado", home.findCicloById("2", null).getDescCiclo());
        // cycles of the curricular year's disciplines in the branch and the common trunk
        assertEquals("1 2", home.findCiclos(9405, 1, 2, 2, null).stream().map(CicloData::getCdCiclo).collect(Collectors.joining(" ")));
        // The translation is stored under 'EN' and requested as "en", so the language code is
        // matched whatever its case.
        assertEquals("First cycle", home.findCiclos(9405, 1, 0, 1, "en").get(0).getDescCiclo());
        // the highest of them that gives one of the degrees
        assertEquals("2", home.findCiclos("'L94','M94'", 9405, 1, 2, 2, null).get(0).getCdCiclo());
        assertEquals("1", home.findCiclos("L94", 9405, 1, 2, 2, null).get(0).getCdCiclo());
        // no discipline of the curricular year: none
        assertTrue(home.findCiclos("L94", 9405, 1, 2, 5, null).isEmpty());
    }

    @Test
    public void individualsOfAStudentStaffMemberOrCandidate() throws Exception {
        // Individual 94061 has two student rows and a staff row; 94062 has a candidate row.
        run("delete from alunos where id_individuo in (94061, 94062)", "delete from funcionarios where id_individuo in (94061, 94062)",
            "delete from candidatos where id_individuo in (94061, 94062)",
            "insert into alunos values (94061, 9406, 7, 3), (94061, 9407, 8, 1)", "insert into funcionarios values (94061, 9406, 'S')",
            "insert into candidatos values (94062, '209406', 9406)");
        IndividuoOracleHome home = IndividuoOracleHome.getHome();
        // every profile of the person a student code names: alumni of one course, still studying in another, staff
        assertEquals("ALUMNI 9406 7, ALUNO_LECCIONAMENTO 9407 8, FUNCIONARIO 9406 S", home.findIndividuos("9406", "7", null, null, null)
                .stream().map(i -> i.getCdPrefil() + " " + i.getCodeOne() + " " + i.getCodeTwo()).sorted().collect(Collectors.joining(", ")));
        // Together these arguments reach both people: the three profiles of 94061 and the
        // candidate profile of 94062.
        assertEquals(4, home.findIndividuos(null, null, "9406", "209406", "9406").size());
        // The last argument on its own is expected to select no one.
        assertEquals(0, home.findIndividuos(null, null, null, null, "9406").size());
    }

    @Test
    public void disabilitiesAndTheirSupports() throws Exception {
        run("delete from siges.t_tbdeficiencia where cd_deficiencia in (9407, 9408)", "delete from siges.t_tbapoio_defic where cd_apoio = 9407",
            "insert into siges.t_tbdeficiencia values (9407, 'Visual teste', 'S'), (9408, 'Oculta teste', 'N')",
            "insert into siges.t_tbapoio_defic values (9407, 'Braille teste')");
        AlunoDeficienciasOracleHome home = AlunoDeficienciasOracleHome.getHome();
        // Only rows ending in " teste" are kept, so other disabilities in the table do not affect
        // the check; 9408 is flagged 'N' and must not appear.
        assertEquals(List.of("Visual teste"), home.findAllDeficiencias().stream().map(AlunoDeficienciasData::getDescTipoDef)
                .filter(d -> d.endsWith(" teste")).collect(Collectors.toList()));
        assertTrue(home.findAllApoioDeficiencias().stream().anyMatch(a -> "Braille teste".equals(a.getDescApoio())));
    }
}
