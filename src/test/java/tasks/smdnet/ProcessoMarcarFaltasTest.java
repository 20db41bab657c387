/*
 * Seeds one timetable setting, a class type, two enrolments and three class details that have no
 * summary, then runs ProcessoMarcarFaltas through the job pool for institution 98 and school year
 * '9801'. It then checks the listener's counts and the rows written. The process's listener links
 * the job and the test: the test waits on it, reads the processed items and errors from it, and
 * then queries the summaries joined to each detail.
 */
package tasks.smdnet;

import static model.SigesTestData.query;
import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tasks.job.DIFJobMandatoryProperties;
import tasks.job.DIFJobPool;

/**
 * The absence-marking job run in the job pool over class details made here (year '9801', keys from 98xx).
 */
public class ProcessoMarcarFaltasTest {

	private static final String DETALHE = "insert into csh.t_detalhe_aula (nr_ocupacao, nr_detalhe, cd_instituicao, cd_lectivo,"
			+ " cd_periodo, cd_docente, cd_discip, cd_turma, campo_referencia, dt_ocupacao, duracao_aula, cd_sumario) values ";

	@Test
	public void marksAnAbsenceSummaryForEachPendingClass() throws Exception {
		run("insert into csh.t_configuracao_horario (cd_instituicao, cd_lectivo, dia_semana, hora_inicio, campo_referencia)"
				+ " values (98, '9801', 2, 540, 9801)",
				"insert into csh.t_tbtipo_aula values (98, 'ZQ')",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_discip, cd_aluno, cd_turma_tp) values ('9801', 'S1', 9801, 1, 'ZQ1')",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_discip, cd_aluno, cd_turma_tp) values ('9801', 'S1', 9801, 2, 'ZQ1')",
				DETALHE + "(9801, 1, 98, '9801', 'S1', 981, 9801, 'ZQ1', 9801, trunc(sysdate) - 2, 90, null)",
				DETALHE + "(9801, 2, 98, '9801', 'S1', 981, 9801, 'ZQ1', 9801, trunc(sysdate) - 1, 90, null)",
				// no timetable setting for this reference: the class gets no summary and is logged as an error
				DETALHE + "(9801, 3, 98, '9801', 'S1', 981, 9801, 'ZQ1', 9899, trunc(sysdate) - 1, 90, null)");
		ProcessoMarcarFaltas processo = new ProcessoMarcarFaltas();
		processo.setAnoLectivo("9801");
		processo.setCdInstituic(98);
		DIFJobMandatoryProperties properties = new DIFJobMandatoryProperties();
		properties.setProcessJob(processo);
		DIFJobPool.getInstance().createJob("TEST_MARCAR_FALTAS", properties, true);
		// The wait must succeed before the counts are read; a false return means the job had not
		// finished within the limit, so the counts could be incomplete.
		assertTrue(processo.getDifProcessListener().waitFinished(20000));
		// The two processed items are details 1 and 2, and detail 3 is the single error.
		assertEquals(2, processo.getDifProcessListener().getProcessedItems());
		assertEquals(1, processo.getDifProcessListener().getErrors().size());

		// Details 1 and 2 expect numero_aula in date order and two students, which matches the two
		// ZQ1 enrolments. They start at 540 and end at 540 + 90 = 630, and the left join leaves
		// every column of detail 3 null.
		assertEquals("1,1,98,2,2,540,630;2,2,98,2,2,540,630;3,null,null,null,null,null,null", query("select d.nr_detalhe,"
				+ " s.numero_aula, s.cd_tipo_aula, s.cd_estado, s.numero_alunos, s.hora_inicial, s.hora_final from csh.t_detalhe_aula d"
				+ " left join csd.t_sumarios_aulas s on s.cd_sumario = d.cd_sumario where d.nr_ocupacao = 9801 order by d.nr_detalhe"));
	}
}
