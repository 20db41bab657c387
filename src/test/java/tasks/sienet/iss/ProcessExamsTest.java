/*
 * Runs ProcessExams directly over two S1 enrolments in 201920 and reads the rule list it stores
 * under RESULT_NAME. A season and one BLOQ rule are inserted first. A second run without a course
 * number shows that a failure leaves no result instead of throwing.
 */
package tasks.sienet.iss;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;

import model.sie.dao.RegrasInscricaoExamesData;
import pt.bratevex.iss.ProcessResults;
import tasks.sienet.baselogic.DadosInscricoes;

/**
 * The exam enrolment process as the integration service runs it, on season rules made here (keys from 95xx).
 */
public class ProcessExamsTest {

	/**
	 * Only duration, discipline and lectivo are filled in, and 201920 matches the lectivo given to
	 * ProcessExams.
	 */
	private static DadosInscricoes inscricao(String discip) {
		DadosInscricoes d = new DadosInscricoes();
		d.cdDuracao = "S1";
		d.cdDiscip = discip;
		d.cdLectivo = "201920";
		return d;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void returnsTheRulesTheEnrolmentsBreakAndNullOnFailure() throws Exception {
		run("insert into cse.t_tbepoava values (95, 1, 'Recurso exemplo', 'S')",
				"insert into web_sie.t_regras_epoca values (9501, 95, 1, 9501, 1, 'BLOQ')");
		ArrayList<DadosInscricoes> inscricoes = new ArrayList<DadosInscricoes>();
		inscricoes.add(inscricao("9501"));
		inscricoes.add(inscricao("9502"));
		ProcessResults results = new ProcessExams("201920", 9501, 95001L, 95, 1, inscricoes).execute();
		ArrayList<RegrasInscricaoExamesData> regras = (ArrayList<RegrasInscricaoExamesData>) results.getResult(ProcessExams.RESULT_NAME);
		// Both enrolments come back as rules; the rule for 9502 has value 2, total 1 and type
		// BLOQ.
		assertEquals(2, regras.size());
		assertEquals("9502 2 1 BLOQ", regras.get(1).getCdDiscip() + " " + regras.get(1).getValor() + " "
				+ regras.get(1).getTotal() + " " + regras.get(1).getTipoRegra());

		ProcessExams semCurso = new ProcessExams("201920", null, 95001L, 95, 1, inscricoes);
		ProcessResults failed = semCurso.execute();
		assertNull(failed.getResult(ProcessExams.RESULT_NAME));
	}
}
