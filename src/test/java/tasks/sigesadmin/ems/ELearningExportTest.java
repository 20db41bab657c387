/*
 * Checks the IMSProcess export, which answers XML with person, group and membership elements for
 * the EL_LECTIVO and EL_DURACAO given. The request is authenticated by _US_ and _PW_. The data
 * method runs once for the class. It creates user elmig and the students, disciplines, teachers,
 * classes and enrolments in 209913, plus rows elsewhere that must stay out of the export. Further
 * tests send a raw request with a foreign Host header, many requests at once with right and wrong
 * passwords, and a stage request lacking the year.
 */
package tasks.sigesadmin.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import controller.RepositoryTestData;
import controller.WebAppRule;
import model.SigesTestData;

public class ELearningExportTest {

	@ClassRule
	public static final WebAppRule WEB = new WebAppRule();

	private static final String EXPORT = "/IMSProcess?_US_=elmig&_PW_=elmig&EL_LECTIVO=209913&EL_DURACAO=S1";

	/**
	 * Same request with only the password changed.
	 */
	private static final String WRONG_PASSWORD = EXPORT.replace("_PW_=elmig", "_PW_=other");

	@BeforeClass
	public static void data() throws Exception {
		RepositoryTestData.user(9131, "elmig", new short[0]);
		String inscri = "insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_turma_t, cd_turma_tp) values ";
		String turma = "insert into csd.t_docente_turma (cd_lectivo, cd_duracao, cd_curso, cd_discip, cd_turma, cd_docente) values ";
		// Student 91319 is in another lectivo, and class TP9 exists only under duration S2. So
		// neither may appear in the export, as the final assertion of the first test checks.
		SigesTestData.run("insert into cse.t_histalun (cd_curso, cd_aluno, cd_lectivo) values (913, 91311, '209913')",
				"insert into cse.t_histalun (cd_curso, cd_aluno, cd_lectivo) values (913, 91312, '209913')",
				"insert into cse.t_histalun (cd_curso, cd_aluno, cd_lectivo) values (913, 91319, '209812')",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip) values (91301, 'Redes')",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip) values (91302, 'Bases de Dados')",
				"insert into csd.t_docentes (cd_docente, nome) values (9131, 'Ana')",
				"insert into csd.t_docentes (cd_docente, nome) values (9132, 'Rui')",
				turma + "('209913', 'S1', 913, 91301, 'T1', 9131)", turma + "('209913', 'S1', 913, 91301, 'T1', 9132)",
				turma + "('209913', 'S1', 913, 91302, 'TP2', 9131)", turma + "('209913', 'S2', 913, 91302, 'TP9', 9131)",
				inscri + "('209913', 'S1', 913, 91311, 91301, 'T1', null)",
				inscri + "('209913', 'S1', 913, 91312, 91302, null, 'TP2')",
				inscri + "('209913', 'S2', 913, 91312, 91302, null, 'TP9')");
	}

	@Test
	public void exportsStudentsClassesAndMembershipsOfTheYearAndPeriod() throws Exception {
		// Each group id joins discipline and class, as in 91301-T1, with the discipline name as
		// its long description. Membership follows the enrolment's cd_turma_t or cd_turma_tp, so
		// 91311 joins 91301-T1 and 91312 joins 91302-TP2.
		String body = WEB.get(EXPORT).body;
		assertTrue(body, body.contains("<enterprise><person><sourcedid><id>91311</id></sourcedid></person>"
				+ "<person><sourcedid><id>91312</id></sourcedid></person>"
				+ "<group><sourcedid><id>91301-T1</id></sourcedid><description><short>T1</short><long>Redes</long></description></group>"
				+ "<group><sourcedid><id>91302-TP2</id></sourcedid><description><short>TP2</short><long>Bases de Dados</long></description></group>"
				+ "<membership><sourcedid><id>91301-T1</id></sourcedid><member><sourcedid><id>91311</id></sourcedid></member></membership>"
				+ "<membership><sourcedid><id>91302-TP2</id></sourcedid><member><sourcedid><id>91312</id></sourcedid></member></membership>"
				+ "</enterprise>"));
		assertFalse(body, body.contains("91319") || body.contains("TP9") || body.contains("Output"));
	}

	/** Behind a proxy the Host header names the public host; the stages are still asked of this server. */
	@Test
	public void requestWithAnotherHostNameIsAnsweredByThisServer() throws Exception {
		// A raw socket lets the request carry its own Host header, sigesnet.invalid, a name under
		// a reserved domain that never resolves.
		try (Socket socket = new Socket("localhost", WEB.port())) {
			OutputStream out = socket.getOutputStream();
			// HTTP/1.0 without keep-alive has the server close the connection after its reply, and
			// that close is what lets readAllBytes return.
			out.write(("GET " + EXPORT + " HTTP/1.0\r\nHost: sigesnet.invalid\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			out.flush();
			String answer = new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(answer, answer.startsWith("HTTP/1.1 200") && answer.contains("<id>91301-T1</id>"));
		}
	}

	/** Each of the requests sent at the same time is answered with its own password: a wrong one gets an error. */
	@Test
	public void requestsAtTheSameTimeKeepTheirOwnPasswords() throws Exception {
		// Eight requests with the right password and eight with the wrong one are submitted
		// interleaved to eight threads, so they can run at the same time. Every right answer must
		// still hold the export, and every wrong one must be a 500.
		ExecutorService pool = Executors.newFixedThreadPool(8);
		try {
			List<Future<WebAppRule.Response>> right = new ArrayList<Future<WebAppRule.Response>>();
			List<Future<WebAppRule.Response>> wrong = new ArrayList<Future<WebAppRule.Response>>();
			for (int i = 0; i < 8; i++) {
				right.add(pool.submit(() -> WEB.get(EXPORT)));
				wrong.add(pool.submit(() -> WEB.get(WRONG_PASSWORD)));
			}
			for (int i = 0; i < 8; i++) {
				assertTrue(right.get(i).get().body, right.get(i).get().body.contains("<id>91302-TP2</id>"));
				assertEquals(500, wrong.get(i).get().status);
			}
		} finally {
			// shutdown in finally releases the pool threads even when an assertion fails.
			pool.shutdown();
		}
	}

	@Test
	public void stageWithoutYearAnswersTheValidatorsError() throws Exception {
		// Stage 1 of ELMIG is sent without EL_LECTIVO, and the validator's message comes back
		// inside an Error element with status 400.
		WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=ELMIG&_ST_=1&_US_=elmig&_PW_=elmig&_OFORMAT_=XML");
		assertEquals(400, response.status);
		assertTrue(response.body, response.body.contains("<Error status=\"400\">N\u00e3o foi possivel obter o Ano Lectivo</Error>"));
	}
}
