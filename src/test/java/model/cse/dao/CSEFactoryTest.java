/*
 * Checks CSEFactory, obtained from CSEFactoryHome, against rows that data() inserts once before
 * all tests: institution 951, courses 9511 to 9513, and student 7 of course 9511. The tests only
 * read these rows, so they can run in any order.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import model.SigesTestData;

public class CSEFactoryTest {

	@BeforeClass
	public static void data() throws Exception {
		// Student 7 is on plan 1 in 202223 and plan 2 in 202324. The student has two enrolments in
		// 202324 S1, where only 95101 has a final grade (14), and two evaluations of 95101, valued
		// 8 and 14.
		SigesTestData.run("insert into siges.t_tbinstituic values (951, 'Escola 951')",
				"insert into cse.t_cursos values (9511, 'Gestao', 951, 1, 'S', 'S')",
				"insert into cse.t_cursos values (9512, 'Gestao Antiga', 951, 1, 'N', 'N')",
				"insert into cse.t_cursos values (9513, 'Informatica', 951, 2, 'S', 'N')",
				"insert into cse.t_histalun values (9511, 7, '202223', 1, 0)",
				"insert into cse.t_histalun values (9511, 7, '202324', 2, 0)",
				"insert into cse.t_alunos values (9511, 7, '3')",
				"insert into cse.t_plandisc (cd_curso, cd_plano, cd_ramo, cd_discip, cd_grupo) values (9511, 2, 0, 95101, 4)",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip) values (95101, 'Contabilidade')",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip) values (95102, 'Economia')",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_status, nr_nota_fim) "
					+ "values ('202324', 'S1', 9511, 7, 95101, 1, 14)",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_status) "
					+ "values ('202324', 'S1', 9511, 7, 95102, 2)",
				"insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia, nr_avalia, validada) "
					+ "values ('202324', 'S1', 9511, 7, 95101, 1, 1, 8, 'S')",
				"insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia, nr_avalia, validada) "
					+ "values ('202324', 'S1', 9511, 7, 95101, 2, 1, 14, 'N')",
				"insert into cse.t_local_exame values ('202324', 9511, 7, 'Lisboa', 1)");
	}

	@Test
	public void courses() throws Exception {
		CSEFactory fact = CSEFactoryHome.getFactory();
		assertEquals("Escola 951", fact.getCurso(9511).getDsInstituic());
		// Both Gestao courses contain "gest", yet only 9511 comes back, so the match ignores case
		// and 9512, inserted with 'N' flags, is left out.
		ArrayList<CursoData> activos = fact.getListaCursosActivos(951, null, "gest", fact.getNewOrderByClause(1));
		assertEquals(1, activos.size());
		assertEquals("9511", activos.get(0).getCdCurso());
		// 9511 and 9513 count and 9512 does not; the second argument 2 keeps only 9513, the one
		// course inserted with 2 after its institution.
		assertEquals(2, fact.totalCursosActivos(951, null, null));
		assertEquals(1, fact.totalCursosActivos(951, 2, null));
		// The fourth argument splits the total: the "S" and "N" counts must sum to the unfiltered
		// count.
		assertEquals(fact.totalCursosActivos(null, null, null), fact.totalCursosActivos(null, null, null, "S") + fact.totalCursosActivos(null, null, null, "N"));
		ArrayList<AnoLectivoData> anos = fact.getAnoLectivoByInstituicao(951);
		// School years come newest first, with '202324' shown as "2023/24".
		assertEquals("2023/24", anos.get(0).getCdLectivoForm());
		assertEquals(2, anos.size());
	}

	@Test
	public void studentSituationPlanAndExamPlace() throws Exception {
		CSEFactory fact = CSEFactoryHome.getFactory();
		assertEquals("3", fact.getSituacaoAluno(9511, 7L).getCdSituacao());
		assertNull(fact.getSituacaoAluno(9511, 8L));
		// Plan 2 comes from the 202324 history row, not plan 1 from 202223.
		assertEquals("2", fact.getAlunoPlano(9511, 7L).getCdPlano());
		assertEquals("4", fact.getPlanoDisciplina(9511, 2, 0, 95101L).getCdGrupo());
		assertEquals("1", fact.getLocalExameByAluno("202324", 9511, 7L).getCdPais());
		// There is no exam place in 202223, so the result is null rather than an empty object.
		assertNull(fact.getLocalExameByAluno("202223", 9511, 7L));
	}

	@Test
	public void evaluations() throws Exception {
		CSEFactory fact = CSEFactoryHome.getFactory();
		ArrayList<AvaliacaoAlunoData> all = fact.getAvaliacaoInscricaoAluno(9511, 7L, "202324", null, null, null, null, null, "S", null);
		// Two enrolments and two evaluations give three rows; the third row's missing final grade
		// reads as an empty string, not null.
		assertEquals(3, all.size());
		assertEquals("8", all.get(0).getNrAvalia());
		assertEquals("", all.get(2).getNrNotaFim());
		assertEquals(3, fact.totalAvaliacaoAluno(9511, 7L, "202324", null, null, null, null, null, "S"));
		// Filtering on S1, the array {1} and discipline 95101 still counts 2 of the 3 rows, while
		// the array {3, 4} leaves none.
		assertEquals(2, fact.totalAvaliacaoAluno(9511, 7L, null, "S1", null, new Integer[] { 1 }, "95101", null, "S"));
		assertEquals(0, fact.totalAvaliacaoAluno(9511, 7L, null, null, null, new Integer[] { 3, 4 }, null, null, "S"));
	}
}
