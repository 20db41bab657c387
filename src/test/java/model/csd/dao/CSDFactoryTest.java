/*
 * Checks CSDFactory against rows inserted with plain SQL into the course database, comparing each
 * factory result with what those rows imply. One test takes a lesson summary from insertion
 * through state changes to removal. The other queries teachers, classes and disciplines with
 * filters and ordering, and the teachers that sets of dynamic-group items match. Inserted rows are
 * left in place.
 */
package model.csd.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

import model.cse.dao.PeriodoData;
import model.csh.dao.CSHFactoryHome;
import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;
import tasks.smdnet.DisciplinaTurma;
import util.sql.OrderByClause;

/**
 * CSDFactory on data made here (years '9301'-'9303', keys from 93xx).
 */
public class CSDFactoryTest {

	/** A lesson's summary: class size, inserted and linked to the lesson, its state, deadline, the global summary, removal. */
	@Test
	public void summaryOfALesson() throws Exception {
		// Today's date as text, in the form the factory's date arguments take here; the lesson
		// detail row uses trunc(sysdate), which is the same day.
		String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
		// Two enrolments in discipline 9301, both in class T1 but in different TP classes, and one
		// lesson detail of teacher 930 dated today.
		run("insert into csd.t_tbstatus_sumarios values (931, 'Lancado')", "insert into csd.t_tbstatus_sumarios values (932, 'Falta')",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_aluno, cd_discip, cd_turma_t, cd_turma_tp) values ('9301', 'S1', 1, 9301, 'T1', 'TP1')",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_aluno, cd_discip, cd_turma_t, cd_turma_tp) values ('9301', 'S1', 2, 9301, 'T1', 'TP2')",
				"insert into csh.t_detalhe_aula (nr_ocupacao, nr_detalhe, cd_lectivo, cd_docente, cd_discip, cd_turma, campo_referencia, dt_ocupacao)"
						+ " values (9301, 1, '9301', 930, 9301, 'T1', 3, trunc(sysdate))");
		CSDFactory fact = CSDFactoryHome.getFactory();
		// T1 counts both students; TP1 counts only the one enrolled in it.
		assertEquals(2, fact.getTotalAlunos("9301", "S1", 9301, "T1"));
		assertEquals(1, fact.getTotalAlunos("9301", "S1", 9301, "TP1"));

		SumariosAulasData sumario = new SumariosAulasData();
		sumario.setTitulo("Introducao");
		sumario.setCdTipoAula("9310"); // a class type code of CSH.T_TBTIPO_AULA
		sumario.setCdEstado("932");
		sumario.setHoraInicial("600");
		sumario.setCdLectivo("9301");
		sumario.setCdDuracao("S1");
		sumario.setCdInstituic("93");
		sumario.setCdDocente("930");
		sumario.setDtOcupacao(today);
		sumario.setCdDiscip("9301");
		sumario.setCdTurma("T1");
		// The code reported as next must be the one the insert returns, so nothing else may take a
		// code in between.
		Integer next = fact.getNextSumarioCod();
		Integer cd = fact.insertSumarioAula(sumario, new ArrayList<DisciplinaTurma>(Arrays.asList(disciplinaTurma(9301L, "T1", 1, 9301))), 930, 3, today);
		assertEquals(next, cd);
		// The lesson detail inserted above now carries the new summary's code.
		assertEquals(cd.toString(), CSHFactoryHome.getFactory().getDetalheAula(930, 3, today, 9301L, "T1", 1, 9301).getCdSumario());
		SumariosAulasData saved = fact.getSumarioAula(cd.toString());
		assertEquals("9310", saved.getCdTipoAula());
		// State 932 was saved, and its description comes from the status row inserted above.
		assertEquals("Falta", fact.getStatusSumarios(saved.getCdEstado()).getDsEstado());
		// A code that is not a number gives null, not an exception.
		assertNull(fact.getSumarioAula("x"));

		fact.updateEstadoSumario(cd, 931);
		fact.extenderDataLimiteSumario(cd, 77, Timestamp.valueOf("2030-01-31 00:00:00"), "prazo");
		saved = fact.getSumarioAula(cd);
		// The state change, and the deadline extension's employee and note, are all kept.
		assertEquals("931 77 prazo", saved.getCdEstado() + " " + saved.getCdFuncionario() + " " + saved.getObservacoes());

		// another discipline and class of the same lesson starts from this summary's text
		SumariosAulasData outro = fact.preparaSumario("9301", "S1", 93, "TP1", 9302L, 930, today, "600");
		assertEquals("Introducao 9302 TP1", outro.getTitulo() + " " + outro.getCdDiscip() + " " + outro.getCdTurma());
		assertNull(outro.getCdSumario());
		// The discipline and class that already has a summary gives null instead of a draft.
		assertNull(fact.preparaSumario("9301", "S1", 93, "T1", 9301L, 930, today, "600"));

		fact.removeSumario(cd);
		// After removal, the code finds nothing.
		assertNull(fact.getSumarioAula(cd));
	}

	/** Teachers of a period by department and name, their classes and disciplines, and the teachers a dynamic group names. */
	@Test
	public void teachersAndTheirClasses() throws Exception {
		// Period 9302 spans today, which makes it the current period; teachers 9311 and 9312 have
		// two and one class rows in 9302, while 9313 has one only in 9303.
		run("insert into cse.t_tbperiodolectivo values ('9302', 'S1', sysdate - 10, sysdate + 10, 'S', 'S')",
				"insert into csd.t_docentes values (9311, 'Ana Silva', 'Ana', 93)", "insert into csd.t_docentes values (9312, 'Bruno Costa', 'Bruno', 94)",
				"insert into csd.t_docentes values (9313, 'Carla Dias', 'Carla', 93)",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip, cd_depart) values (9311, 'Algebra', 93)",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip, cd_depart) values (9312, 'Fisica', 94)",
				"insert into csd.t_docente_turma values ('9302', 'S1', 931, 9311, 'T1', 'T', 1, 9311, 1, 1, 4, 60, null, null)",
				"insert into csd.t_docente_turma values ('9302', 'S1', 931, 9311, 'TP1', 'TP', 1, 9311, 2, 1, 2, 30, null, null)",
				"insert into csd.t_docente_turma values ('9302', 'S1', 932, 9312, 'T1', 'T', 2, 9312, 1, 2, 4, 60, null, null)",
				"insert into csd.t_docente_turma values ('9303', 'S1', 932, 9312, 'T1', 'T', 2, 9313, 1, 2, 4, 60, null, null)",
				"insert into avaturma values ('9302', 9311, 1, 1)");
		CSDFactory fact = CSDFactoryHome.getFactory();
		OrderByClause byName = new OrderByClause();
		byName.addProperty("Nome", "desc");
		// 'desc' becomes ' DESC', so among the teachers of 9302, Bruno Costa comes before Ana
		// Silva.
		assertEquals("9312", fact.getDocentes("9302", "S1", null, byName).get(0).getCdDocente());
		// Of the two teachers in 9302, only Ana Silva has 93; Carla Dias also has it but teaches
		// nothing in 9302.
		assertEquals(1, fact.getDocentes("9302", "S1", 93, null).size());
		// The lowercase fragment 'silv' still finds Ana Silva.
		assertEquals("Ana", fact.getDocentes("9302", "S1", null, null, "silv", null).get(0).getNomeAbr());
		// 9313 is not counted, because the period has only two teachers.
		assertEquals(2, fact.getNumDocentes("9302", "S1", null, null, null));
		assertEquals(0, fact.getNumDocentes("9302", "S1", 94, 9311, null));

		assertEquals(2, fact.getTurmas(9311, "9302", "S1").size());
		// Filtered by 9312, none of teacher 9311's two classes remain.
		assertEquals(0, fact.getTurmas(9311, "9302", "S1", 9312L).size());
		assertEquals("TP1", fact.getDocenteByTurmaUnica("9302", "S1", "TP", "TP1", "1").get(0).getCdTurma());
		assertEquals("Algebra", fact.getDocenteOfDiscipTurma("9302", "S1", 9311L, "T1").get(0).getDsDiscip());
		assertEquals(2, fact.countDisciplinas(9311, "9302", "S1", null, null, 93, null, 931));
		assertEquals(1, fact.countDisciplinas(9311, "9302", "S1", 1, 1, null, "T1", null));
		assertEquals(0, fact.countDisciplinas(9311, "9302", "S1", 2, null, null, null, null));
		OrderByClause byClass = new OrderByClause();
		byClass.addProperty("CdTurma", "desc");
		// 'TP1' sorts after 'T1' because 'P' follows '1', so descending order puts it first.
		assertEquals("TP1", fact.getListaDisciplinas(9311, "9302", "S1", null, null, null, null, null, byClass).get(0).getCdTurma());
		PeriodoData p2 = new PeriodoData();
		p2.setCdLectivo("9302");
		p2.setCdDuracao("S1");
		PeriodoData p3 = new PeriodoData();
		p3.setCdLectivo("9303");
		p3.setCdDuracao("S1");
		// Four results, one per class row of the two periods.
		assertEquals(4, fact.getDocentesPeriodosLectivos(new ArrayList<PeriodoData>(Arrays.asList(p2, p3)), null).size());
		// Only the row of teacher 9313 is returned, and it is in 9303.
		assertEquals("9303", fact.getDocentesPeriodosLectivos(new ArrayList<PeriodoData>(Arrays.asList(p2, p3)), 9313).get(0).getCdLectivo());

		// the current period's teachers: a set matches when all its items do (1 department, 2 discipline, 3 role), the group when any set does
		HashMap<String, HashSet<DynamicItemInfo>> group = new HashMap<String, HashSet<DynamicItemInfo>>();
		// An empty group matches every teacher of the current period.
		assertEquals(Arrays.asList("9311", "9312"), fact.getDocentes(group));
		group.put("1", new HashSet<DynamicItemInfo>(Arrays.asList(new DynamicItemInfo(1, 1, "93", null))));
		assertEquals(Arrays.asList("9311"), fact.getDocentes(group));
		group.put("2", new HashSet<DynamicItemInfo>(Arrays.asList(new DynamicItemInfo(1, 2, "9312", "9319"), new DynamicItemInfo(1, 3, "2", null))));
		// With role item "2", set 2 does not match 9312, so the result is unchanged.
		assertEquals(Arrays.asList("9311"), fact.getDocentes(group));
		assertNull(fact.getDocente(9312, group));
		group.put("2", new HashSet<DynamicItemInfo>(Arrays.asList(new DynamicItemInfo(1, 2, "9312", "9319"), new DynamicItemInfo(1, 3, "1", null))));
		// With role "1", set 2 matches, and getDocente returns the teacher's code.
		assertEquals("9312", fact.getDocente(9312, group));
		// 9313 teaches nothing in the current period.
		assertNull(fact.getDocente(9313, group));
	}

	/**
	 * Sets the four fields by name through reflection; a renamed field fails with
	 * NoSuchFieldException.
	 */
	private static DisciplinaTurma disciplinaTurma(Long disc, String turma, Integer nrDetalhe, Integer nrOcupacao) throws Exception {
		DisciplinaTurma dt = new DisciplinaTurma();
		Object[] values = { disc, turma, nrDetalhe, nrOcupacao };
		String[] fields = { "discCod", "turCod", "nrDetalhe", "nrOcupacao" };
		for (int i = 0; i < fields.length; i++) {
			Field f = DisciplinaTurma.class.getDeclaredField(fields[i]);
			// Lets set write the field whatever its access modifier.
			f.setAccessible(true);
			f.set(dt, values[i]);
		}
		return dt;
	}
}
