/*
 * Tests the pre-enrolment homes of sia_optico. One test looks up the attempts of enrolment 9431
 * and counts its re-enrolments; the other reads student types and single classes by period for
 * course 9432 and student 7. Each test deletes its keys before inserting, so reruns start from the
 * same rows.
 */
package model.sia.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

public class SIAFactoryTest {

	@Test
	public void reEnrolmentAttemptsOfAnEnrolment() throws Exception {
		// Three attempts for one enrolment, where only the first carries a timestamp; the
		// enrolment itself starts in state 'A'.
		run("delete from sia_optico.t_tentativas_sia_opt where nr_matricula = 9431", "delete from matriculas_sia_opt where nr_matricula = 9431",
			"insert into sia_optico.t_tentativas_sia_opt values (9431, '209431', 1, timestamp '2094-09-01 10:20:30', 'S', 'N'),"
				+ " (9431, '209431', 2, null, 'S', 'S'), (9431, '209431', 3, null, 'N', 'N')",
			"insert into matriculas_sia_opt values ('209431', 9431, 'A')");
		TentativaOracleHome home = TentativaOracleHome.getHome();
		// The attempt's timestamp comes back formatted as dd-MM-yyyy HH:mm:ss.
		assertEquals("01-09-2094 10:20:30", home.findTentativaById(1, "209431", 9431L).getDtMatricula());
		// Attempt 4 was never inserted, which gives null.
		assertNull(home.findTentativaById(4, "209431", 9431L));
		// re-enrolments before the last attempt, and the last one too once the enrolment is given up (state D)
		assertEquals(Integer.valueOf(1), home.countNumeroTentativasReinscricao("9431", "209431"));
		run("update matriculas_sia_opt set cd_estado = 'D' where nr_matricula = 9431");
		// The attempt rows are left as they were, so the change from 1 to 2 comes from the
		// enrolment's state alone.
		assertEquals(Integer.valueOf(2), home.countNumeroTentativasReinscricao("9431", "209431"));
	}

	@Test
	public void studentTypesAndSingleClassesBeforeEnrolment() throws Exception {
		// The translation row is deleted as well, so the English lookup below finds only the one
		// inserted here.
		run("delete from sia_optico.t_pre_tipaluno where cd_curso = 9432", "delete from sia_optico.t_pre_hist_tunica_ord where cd_curso = 9432",
			"delete from sia_optico.t_pre_hist_tur_unica where cd_curso = 9432", "delete from cse.t_tbtipalu where cd_tip_alu = 9432",
			"delete from siges.t_traducoes where nm_tabela = 'T_TBTIPALU' and chave_1 = '9432'",
			"insert into cse.t_tbtipalu values (9432, 'Trabalhador estudante')",
			"insert into siges.t_traducoes (nm_esquema, nm_tabela, nm_campo, cd_idioma, chave_1, ds_traducao)"
				+ " values ('CSE', 'T_TBTIPALU', 'DS_TIP_ALU', 'EN', '9432', 'Working student')",
			"insert into sia_optico.t_pre_tipaluno values ('209432', 9432, 7, 'S1', 9432), ('209432', 9432, 7, 'S2', 9432)",
			"insert into sia_optico.t_pre_hist_tunica_ord values ('209432', 9432, 7, 'S1', 'TU1', 2), ('209432', 9432, 7, 'S2', 'TU2', 1)",
			"insert into sia_optico.t_pre_hist_tur_unica values ('209432', 9432, 7, 'S1', 'TU1')");
		TipoAlunoOracleHome tipos = TipoAlunoOracleHome.getHome();
		List<TipoAlunoData> distinct = tipos.findDistinctTipoAlunoById("209432", 9432, 7L);
		// Type 9432 is set for both S1 and S2, yet the distinct lookup returns it once.
		assertEquals("1 Trabalhador estudante", distinct.size() + " " + distinct.get(0).getDescTipoAluno());
		// A null period returns the rows of every period, here S1 and S2.
		assertEquals(2, tipos.findTipoAlunoById("209432", 9432, 7L, null).size());
		// With "en" the description comes from the 'EN' translation row instead of the Portuguese
		// one in t_tbtipalu.
		assertEquals("Working student", tipos.findTipoAlunoById("209432", 9432, 7L, "S2", "en").get(0).getDescTipoAluno());

		assertEquals(2, TurmasUnicaOrdPreHistOracleHome.getHome().findTurmaUnicaOrdById("209432", 9432, 7L).size());
		TurmasUnicaOrdPreHistData ord = TurmasUnicaOrdPreHistOracleHome.getHome().findTurmaUnicaOrdById("209432", 9432, 7L, "S2").get(0);
		// The S2 row of the ordered table is class TU2 with priority 1.
		assertEquals("TU2 1", ord.getTurmaUnica() + " " + ord.getPrioridade());
		assertEquals("TU1", TurmasUnicaPreHistOracleHome.getHome().findTurmaUnicaById("209432", 9432, 7L).get(0).getTurmaUnica());
		// S2 has a row only in the ordered table, not in t_pre_hist_tur_unica, so this lookup
		// finds nothing for it.
		assertEquals(0, TurmasUnicaPreHistOracleHome.getHome().findTurmaUnicaById("209432", 9432, 7L, "S2").size());
	}
}
