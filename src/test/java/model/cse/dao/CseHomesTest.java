/*
 * Tests several Oracle homes of this package, each test against rows it creates itself. Every test
 * first deletes rows under its own keys (94xx courses and codes, 2094 school years) and then
 * inserts them, so a rerun or leftovers from an earlier run do not clash with the inserts. Several
 * assertions filter results down to those keys, because the homes also return whatever else the
 * database holds.
 */
package model.cse.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import util.sql.OrderByClause;

public class CseHomesTest {

    @Test
    public void periodOfASchoolYearWithItsName() throws Exception {
        // Period code Q9 is named in siges.t_tbperiodos; findPeriodoById returns the code as
        // cdDuracao and that name as cdDuracaoCalc.
        run("delete from cse.t_tbperiodolectivo where cd_lectivo = '209401'",
            "delete from siges.t_tbperiodos where cd_periodo = 'Q9'",
            "insert into siges.t_tbperiodos values ('Q9', 'Quadrimestre teste')",
            "insert into cse.t_tbperiodolectivo values ('209401', 'Q9', date '2094-01-10', date '2094-05-31', 'S', 'S')");
        PeriodoData periodo = PeriodoOracleHome.getHome().findPeriodoById("209401", "Q9");
        assertEquals("Q9", periodo.getCdDuracao());
        assertEquals("Quadrimestre teste", periodo.getCdDuracaoCalc());
        // An unknown period of a known school year yields null.
        assertNull(PeriodoOracleHome.getHome().findPeriodoById("209401", "Q8"));
    }

    @Test
    public void studentDocumentIsStoredWithItsContent() throws Exception {
        run("delete from cse.t_doc_aluno where cd_aluno = 94001");
        DocumentosAlunoData doc = new DocumentosAlunoData();
        doc.setCdLectivo("209401");
        doc.setCdCurso("9401");
        doc.setCdAluno("94001");
        doc.setIdDocumento("DIPLOMA");
        // a stream whose available() counts only its first part
        doc.setDocumento(new SequenceInputStream(new ByteArrayInputStream(new byte[] { 1, 2 }),
                new ByteArrayInputStream(new byte[] { 3 })));
        DocumentosAlunoOracleHome home = DocumentosAlunoOracleHome.getHome();
        // SequenceInputStream's available() reports 2, the bytes left in its first stream, so
        // getting all 3 bytes back requires the insert to read the stream to its end rather than
        // size it by available().
        home.insertDocumentosAluno(doc);

        DocumentosAlunoData found = home.findDocumentosAlunoById("209401", 94001L, 9401, "DIPLOMA", true);
        assertArrayEquals(new byte[] { 1, 2, 3 }, found.getDocumento().readAllBytes());

        // a document that cannot be read leaves no row behind
        doc.setIdDocumento("CERTIDAO");
        // The same doc object is reused with a new id, so school year, course and student stay
        // those of the first insert.
        doc.setDocumento(new InputStream() {
            public int read() throws IOException { throw new IOException("unreadable"); }
            public int available() throws IOException { throw new IOException("unreadable"); }
        });
        // The IOException is expected to surface as an SQLException, and the next check expects
        // the failed insert to leave no CERTIDAO row.
        assertThrows(SQLException.class, () -> home.insertDocumentosAluno(doc));
        assertNull(home.findDocumentosAlunoById("209401", 94001L, 9401, "CERTIDAO", false));

        // a row without its document
        run("insert into cse.t_doc_aluno values ('209401', 9401, 94001, 'RECIBO', null)");
        // A row stored with a null document is still found; only its document is null.
        assertNull(home.findDocumentosAlunoById("209401", 94001L, 9401, "RECIBO", true).getDocumento());
    }

    @Test
    public void currentPeriodsAStudentsPeriodsAndDurationNames() throws Exception {
        // Q7 ran from 30 days ago until yesterday and Q8 runs from yesterday for 30 days, so
        // relative to today Q7 is over and Q8 is under way. The two rows also differ in their last
        // flag, and student 7 of course 9418 is linked to Q8 only.
        run("delete from cse.t_tbperiodolectivo where cd_lectivo = '209418'", "delete from hist_periodos where cd_curso = 9418",
            "delete from siges.t_tbperiodos where cd_periodo in ('Q7', 'Q8')", "delete from cse.t_plandisc_atrib where cd_duracao = 'Q8'",
            "insert into siges.t_tbperiodos values ('Q7', 'Quadrimestre 7'), ('Q8', 'Quadrimestre 8')",
            "insert into cse.t_tbperiodolectivo values ('209418', 'Q7', sysdate - 30, sysdate - 1, 'S', 'S'),"
                + " ('209418', 'Q8', sysdate - 1, sysdate + 30, 'S', 'N')",
            "insert into hist_periodos values (9418, 7, '209418', 'Q8')", "insert into cse.t_plandisc_atrib values ('Q8')");
        PeriodoOracleHome home = PeriodoOracleHome.getHome();
        assertEquals("Quadrimestre 7", home.findPeriodoById("Q7").getCdDuracaoCalc());
        assertEquals(2, home.findByLectivo("209418").size());
        // The student's periods come from hist_periodos, which names only Q8; in
        // findByPeriodoLectivo, Q8 comes second, after Q7.
        assertEquals("Q8", home.findByCursoAndAlunoAndLectivo(9418, 7L, "209418").get(0).getCdDuracao());
        assertEquals("Quadrimestre 8", home.findByPeriodoLectivo("209418", null).get(1).getCdDuracaoCalc());
        // current: the one running today; open for enrolment: none of them
        assertEquals(List.of("Q8"), lectivo209418(home.findCurrentPeriodoLectivo(false)));
        assertEquals(List.of(), lectivo209418(home.findCurrentPeriodoLectivo(true)));

        // findById returns the duration name itself, not a data object.
        assertEquals("Quadrimestre 8", DuracaoOracleHome.getHome().findById("Q8"));
        assertTrue(DuracaoOracleHome.getHome().findAll().stream().anyMatch(d -> "Quadrimestre 8".equals(d.getDescDuracao())));
        // Removes the two periods dated around today so they do not stay among the database's
        // current periods after the test.
        run("delete from cse.t_tbperiodolectivo where cd_lectivo = '209418'");
    }

    /**
     * findCurrentPeriodoLectivo returns current periods of every school year in the database, so
     * only those of 209418 are compared.
     */
    private static List<String> lectivo209418(ArrayList<PeriodoData> periodos) {
        return periodos.stream().filter(p -> "209418".equals(p.getCdLectivo())).map(PeriodoData::getCdDuracao)
                .collect(Collectors.toList());
    }

    @Test
    public void courseCompletionItemsOfACycleAgainstAStudentsCredits() throws Exception {
        // Course 9410, plan 1, branch 0 has item MIN with 10 in cycle 1 and 20 in cycle 2. Both
        // disciplines belong to cycle 1: 94101 in curricular year 1 and 94102 in year 2, with the
        // student's 4 and 8 in 209401 and 209402.
        run("delete from cse.t_controlo_fcur where cd_curso = 9410", "delete from cse.t_tbitens_fcur where cd_item = 9410",
            "delete from cse.t_plandisc where cd_curso = 9410", "delete from vwinscri where cd_curso = 9410",
            "delete from siges.t_tbciclos where cd_ciclo in ('1', '2')",
            "insert into siges.t_tbciclos values ('1', 'Licenciatura'), ('2', 'Mestrado')",
            "insert into cse.t_tbitens_fcur values (9410, 'MIN', 'Creditos minimos')",
            "insert into cse.t_controlo_fcur values (9410, 1, 0, '1', 9410, 1, null, 10), (9410, 1, 0, '2', 9410, 1, null, 20)",
            "insert into cse.t_plandisc (cd_curso, cd_plano, cd_ramo, cd_discip, ciclo, cd_ano_cur)"
                + " values (9410, 1, 0, 94101, '1', 1), (9410, 1, 0, 94102, '1', 2)",
            "insert into vwinscri values (9410, 7, '209401', 94101, 4), (9410, 7, '209402', 94102, 8)");
        ControloFCursoOracleHome home = ControloFCursoOracleHome.getHome();
        assertEquals(2, home.countCiclos(9410, 1, null));
        // Cycles come in code order: Licenciatura, then Mestrado at index 1.
        assertEquals("Mestrado", home.findAllCiclos(9410, 1, 0).get(1).getCdCicloForm());
        assertEquals("20", home.findControloFCursoById(9410, 1, 0, "2", 9410, 1).getVlValor());
        ControloFCursoData item = home.findRegrasTCursoByCiclo(9410, 1, 0, "1").get(0);
        assertEquals("Creditos minimos 10", item.getCdItemForm() + " " + item.getCdLimite());
        // the cycle's credits up to a curricular and a school year: 4 of 10 after the first, 12 after the second
        item = home.findRegrasTCursoAlunoByCiclo(7L, 9410, 1, 0, "1", "1", "209401").get(0);
        // cdMedia is the percentage of the limit reached, 40 here, and the item is not valid (N)
        // because 4 is below 10.
        assertEquals("4 N 40", item.getCdValorAluno() + " " + item.getCdValido() + " " + item.getCdMedia());
        item = home.findRegrasTCursoAlunoByCiclo(7L, 9410, 1, 0, "1", "2", "209402").get(0);
        // At 12 the item is valid (S), and the percentage reads 100 rather than 120.
        assertEquals("12 S 100", item.getCdValorAluno() + " " + item.getCdValido() + " " + item.getCdMedia());
        // every school year counts: 12 of 10
        assertTrue(home.validarItemsCiclo(7L, 9410, 1, 0, "1"));
    }

    @Test
    public void branchesOfAPlanAndOfAStudent() throws Exception {
        // Plan 1 has branches 0 and 2 with S in both last columns, branch 3 with N in the first of
        // them and branch 4 with N in the second. Plan 2 has three branches whose names are out of
        // code order, and student 7 was on branch 0 in 209301 and branch 2 in 209401.
        run("delete from cse.t_ramos where cd_curso = 9411", "delete from cse.t_histalun where cd_curso = 9411",
            "delete from siges.t_traducoes where nm_tabela = 'T_RAMOS' and chave_1 = '9411'",
            "insert into cse.t_ramos values (9411, 1, 0, 'Tronco comum', null, null, null, null, null, 'S', 'S')",
            "insert into cse.t_ramos values (9411, 1, 2, 'Ramo Dois', 'http://r2', null, null, null, null, 'S', 'S')",
            "insert into cse.t_ramos values (9411, 1, 3, 'Ramo Tres', null, null, null, null, null, 'N', 'S')",
            "insert into cse.t_ramos values (9411, 1, 4, 'Ramo Quatro', null, null, null, null, null, 'S', 'N')",
            "insert into cse.t_ramos values (9411, 2, 1, 'Ramo B', null, null, null, null, null, 'S', 'S'),"
                + " (9411, 2, 2, 'Ramo A', null, null, null, null, null, 'S', 'S'), (9411, 2, 3, 'Ramo C', null, null, null, null, null, 'S', 'S')",
            "insert into cse.t_histalun values (9411, 7, '209301', 1, 0), (9411, 7, '209401', 1, 2)",
            "insert into siges.t_traducoes (nm_esquema, nm_tabela, nm_campo, cd_idioma, chave_1, chave_2, chave_3, ds_traducao)"
                + " values ('CSE', 'T_RAMOS', 'NM_RAMO', 'EN', '9411', '1', '2', 'Branch Two')");
        RamoOracleHome home = RamoOracleHome.getHome();
        // Only branches 0 and 2 count; branches 3 and 4 drop out on their N flags.
        assertEquals(2, home.countRamosPlano(9411, 1));
        // The pattern "%DOIS%" finds "Ramo Dois", so the name match ignores case.
        assertEquals(1, home.countRamosPlanoNome(9411, 1, "%DOIS%"));
        // Of the three "Ramo" names in plan 1, only "Ramo Dois" is on a branch that is not left
        // out.
        assertEquals(1, home.findRamosByCursoPlanoNome(9411, 1, "%ramo%", null, null).size());
        // The default is branch 2, whose name "Ramo Dois" sorts before "Tronco comum".
        assertEquals("2", home.findDefaultRamo(9411, 1).getCdRamo());
        // the first in alphabetical order
        assertEquals("Ramo A", home.findDefaultRamo(9411, 2).getNmRamo());
        // The student's current branch is the one on the 209401 history row; findAllAlunoRamo
        // returns both rows.
        assertEquals("Ramo Dois", home.findAlunoRamo(9411, 1, 7L).getNmRamo());
        assertEquals(2, home.findAllAlunoRamo(9411, 1, 7L, null).size());
        // The lowercase "en" still picks the 'EN' translation.
        assertEquals("Branch Two", home.findRamoById(9411, 1, 2, "en").getNmRamo());
        // Branch 4, with N in its last column, is not found even by its full key.
        assertNull(home.findRamoById(9411, 1, 4, null));
        assertEquals(2, home.findRamosByCursoPlano(9411, 1, 2, null).size());
        OrderByClause order = new OrderByClause();
        order.addProperty("CdRamo", "DESC");
        ArrayList<RamoData> ramos = home.findRamosByCursoPlano(9411, 1, order, "EN");
        // Descending by code puts branch 2, translated, before branch 0, which has no English text
        // and keeps its own name.
        assertEquals("Branch Two, Tronco comum", ramos.get(0).getNmRamo() + ", " + ramos.get(1).getNmRamo());
    }

    @Test
    public void studyAndAttendanceRegimesInUse() throws Exception {
        // Study regime 9413 and attendance regime 9413 each carry an N flag that 9412 lacks; only
        // attendance regime 9412 has an English translation.
        run("delete from cse.t_tbregimes_estudo where cd_regime_estudo in (9412, 9413)",
            "delete from cse.t_tbregime_freq where cd_regime in (9412, 9413)",
            "delete from siges.t_traducoes where nm_tabela = 'T_TBREGIME_FREQ' and chave_1 = '9412'",
            "insert into cse.t_tbregimes_estudo values (9412, 'Tempo parcial', 9412, 'S', 'S'), (9413, 'Extinto', 9412, 'N', 'S')",
            "insert into cse.t_tbregime_freq values (9412, 'Diurno', 'S1', 'S', 'S'), (9413, 'Nocturno', 'S2', 'S', 'N')",
            "insert into siges.t_traducoes (nm_esquema, nm_tabela, nm_campo, cd_idioma, chave_1, ds_traducao)"
                + " values ('CSE', 'T_TBREGIME_FREQ', 'DS_REGIME', 'EN', '9412', 'Daytime')");
        RegimeEstudoOracleHome estudo = RegimeEstudoOracleHome.getHome();
        // findAllActive skips 9413; keeping only codes that start with 941 drops regimes the
        // database already held.
        assertEquals(List.of("9412"), estudo.findAllActive(null).stream().map(RegimeEstudoData::getCdRegime)
                .filter(c -> c.startsWith("941")).collect(Collectors.toList()));
        // findById still returns the inactive 9413, with 9412 from its third column as
        // cdTipoAluno.
        assertEquals("Extinto 9412", estudo.findById("9413", "PT").getDsRegime() + " " + estudo.findById("9413", "PT").getCdTipoAluno());

        RegimeOracleHome frequencia = RegimeOracleHome.getHome();
        // Asked in "en", findAll returns the translated name, and 9413 is not listed.
        assertEquals(List.of("Daytime"), frequencia.findAll("en").stream().filter(r -> r.getCdRegime().startsWith("941"))
                .map(RegimeData::getDsRegime).collect(Collectors.toList()));
        assertEquals("S1", frequencia.findById("9412", null).getCdPeriodo());
        // Attendance regime 9413, flagged N in its last column, is not found by id.
        assertNull(frequencia.findById("9413", null));
    }

    @Test
    public void gradesSituationsEnrolmentRulesAndSeasonSettings() throws Exception {
        run("delete from cse.t_tbqualita where cd_qualita = 9414", "insert into cse.t_tbqualita values (9414, 'Bom teste')",
            "delete from cse.t_tbsit_prof where cd_sit_prof in (9414, 9415)",
            "insert into cse.t_tbsit_prof values (9414, 'Desempregado teste', 'N', 'S', 'S', 'S'), (9415, 'Reformado teste', 'N', 'N', 'N', 'S')",
            "delete from cse.t_tbitemscont where cd_item = 9414", "insert into cse.t_tbitemscont values (9414, 'Regra teste', 'S')",
            "delete from cse.t_config_epo_ava where config_id = 9414", "delete from cse.t_tbepoava where cd_gru_ava = 9414",
            "insert into cse.t_tbepoava values (9414, 1, 'Normal teste', 'S')",
            "insert into cse.t_config_epo_ava values (9414, 9414, 1, 'S', 'N', 'S', 'N')");
        assertTrue(QualitativaOracleHome.getHome().findAllQualitativa().stream().anyMatch(q -> "Bom teste".equals(q.getDsQualitativa())));
        // Only Desempregado is listed; it differs from Reformado in its second and third flags.
        assertEquals(List.of("Desempregado teste"), SituacaoProfissionalOracleHome.getHome().findAllSituacoesProfissionais().stream()
                .map(SituacaoProfissionalData::getDsSitProf).filter(d -> d.endsWith(" teste")).collect(Collectors.toList()));
        // findAllRegras returns a map keyed by the rule code as a string.
        assertEquals("Regra teste", RegraInscricaoOracleHome.getHome().findAllRegras().get("9414").getDsRegra());
        ConfigEpoAvaData config = ConfigEpoAvaOracleHome.getHome().findConfigEpoAvaById("9414");
        // The configuration row points at evaluation season (9414, 1) and is read with that
        // season's name, "Normal teste".
        assertEquals("Normal teste S N", config.getDsAvalia() + " " + config.getValidaInscricaoSieNet() + " " + config.getRevisaoNota());
    }

    @Test
    public void equivalentAndOptionalDisciplines() throws Exception {
        // Discipline 94160 of course 9416 has two equivalences, numbered 2 and then 1 in the fifth
        // column. They point to 94171 (weight 0.5) and 94172 (weight 1) in course 9417, whose plan
        // gives 94171 a home page.
        run("delete from cse.t_disequiv where cd_curso = 9416", "delete from cse.t_planos where cd_curso = 9416",
            "delete from cse.t_plandisc where cd_curso = 9417", "delete from cse.t_tbdiscip where cd_discip in (94171, 94172)",
            "delete from cse.t_disopcao where cd_grupo = 9417", "insert into cse.t_planos values (9416, 1, 'S')",
            "insert into cse.t_tbdiscip (cd_discip, ds_discip, ds_abreviatura, cd_publico)"
                + " values (94171, 'Algebra Linear', null, 'S'), (94172, 'Analise', 'AN', 'S')",
            "insert into cse.t_plandisc (cd_curso, cd_plano, cd_ramo, cd_discip, home_page) values (9417, 1, 0, 94171, 'http://alg'),"
                + " (9417, 1, 0, 94172, null)",
            "insert into cse.t_disequiv values (9416, 1, 0, 94160, 2, 1, 9417, 1, 0, 94171, null, null, 0.5, 'S'),"
                + " (9416, 1, 0, 94160, 1, 1, 9417, 1, 0, 94172, null, null, 1, 'S')",
            "insert into cse.t_disopcao values (9417, 94171, 'O', 'S1', 'S', 1, 6), (9417, 94172, 'O', 'S2', 'S', 1, 3)");
        DisciplinaEquivalenciasOracleHome equivalencias = DisciplinaEquivalenciasOracleHome.getHome();
        ArrayList<DisciplinaEquivalenciasData> equiv = equivalencias.findAllDiscipEquiv(9416, 1, 0, 94160L);
        // Analise, the equivalence numbered 1, comes first even though it was inserted second.
        assertEquals("Analise", equiv.get(0).getDsDisEqu());
        // The home page comes from course 9417's plan row for 94171.
        assertEquals("http://alg", equiv.get(1).getHomePagePre());
        assertEquals("0.5", equivalencias.findDisciplinaEquivalenciasById(9416, 1, 0, 94160L, 2, 1).getNrPondera());

        DisciplinaOpcaoOracleHome opcoes = DisciplinaOpcaoOracleHome.getHome();
        assertEquals("3", opcoes.findDisciplinaOpcaoById(9417, 94172L).getNrCredito());
        ArrayList<DisciplinaOpcaoData> pedidas = new ArrayList<DisciplinaOpcaoData>();
        // The first request, added while the list is empty, asks for 94171 and the second for
        // 94172, both in group 9417.
        for (DisciplinaOpcaoData d : new DisciplinaOpcaoData[] { new DisciplinaOpcaoData(), new DisciplinaOpcaoData() }) {
            d.setCdGrupo("9417");
            d.setCdDiscip(pedidas.isEmpty() ? "94171" : "94172");
            pedidas.add(d);
        }
        HashMap<String, DisciplinaOpcaoData> info = opcoes.findInfoDisciplinas(pedidas);
        assertEquals("AN", info.get("94172").getAbrevDiscip());
        // no abbreviation in the table: the (short) name
        assertEquals("Algebra Linear", info.get("94171").getAbrevDiscip());
        // An empty request list gives an empty map.
        assertTrue(opcoes.findInfoDisciplinas(new ArrayList<DisciplinaOpcaoData>()).isEmpty());
    }
}
