package examples;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

import controller.DIFUser;
import model.SigesNetDataUtil;
import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;
import model.cxa.EmolumentoData;
import model.sia.dao.PreRequisitosMatriculaData;
import model.sia.dao.SIAFactoryHome;
import model.sie.dao.RegrasInscricaoExamesData;
import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.SigesNetMenuNavbarBase;
import tasks.TaskContext;
import tasks.job.DIFJobMandatoryProperties;
import tasks.job.DIFJobMandatoryServiceParams;
import tasks.job.DIFJobPool;
import tasks.job.DIFJobErrorMessage;
import tasks.navbar.BaseNavBarTask;
import tasks.navbar.MenuMessagesCache;
import tasks.netpa.BaseLoigc.NotasAlunoDataPreparation;
import tasks.netpa.BaseLoigc.NotasAlunoFilters;
import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;
import tasks.sianet.requirement.engine.EngineSianet;
import tasks.sianet.requirement.engine.RequirementResult;
import tasks.sienet.baselogic.DadosInscricoes;
import tasks.sienet.baselogic.SIENetUtil;
import tasks.sienet.iss.ProcessExams;
import tasks.smdnet.ProcessoMarcarFaltas;

/**
 * Does the caller's part for the classes nothing in the program starts, on data it puts in the course
 * database stand-in, and prints what each returns.
 */
public class Examples {

	public static void main(String[] args) throws Exception {
		// Both students are in class TP1 of discipline 9901. Student 1 has status 1 and grade 14;
		// student 2 has status 2 and no grade.
		sql("insert into siges.t_tbinstituic values (99, 'Escola de exemplo')",
				"insert into cse.t_cursos values (9901, 'Gestao', 99, 1, 'S', 'S')",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip) values (9901, 'Contabilidade')",
				"insert into cse.t_tbdiscip (cd_discip, ds_discip) values (9902, 'Economia')",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_status, nr_nota_fim, cd_turma_tp)"
						+ " values ('202425', 'S1', 9901, 1, 9901, 1, 14, 'TP1')",
				"insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_status, cd_turma_tp)"
						+ " values ('202425', 'S1', 9901, 2, 9901, 2, 'TP1')");
		// Comprovativos.run uses its own codes (9001, 900101, 201213), so its rows do not meet
		// these.
		marcarFaltas();
		processExams();
		engineSianet();
		notasAluno();
		sieNetUtil();
		menus();
		Comprovativos.run();
	}

	/** ProcessoMarcarFaltas started in the job pool, as a service starting a job does, and waited for. */
	private static void marcarFaltas() throws Exception {
		String detalhe = "insert into csh.t_detalhe_aula (nr_ocupacao, nr_detalhe, cd_instituicao, cd_lectivo, cd_periodo,"
				+ " cd_docente, cd_discip, cd_turma, campo_referencia, dt_ocupacao, duracao_aula, cd_sumario) values ";
		// Both class details have cd_sumario null. The query after the job joins on cd_sumario, so
		// only details that got a summary are printed.
		sql("insert into csh.t_configuracao_horario (cd_instituicao, cd_lectivo, dia_semana, hora_inicio, campo_referencia)"
				+ " values (99, '202425', 2, 600, 9901)",
				"insert into csh.t_tbtipo_aula values (1, 'TP')",
				detalhe + "(9901, 1, 99, '202425', 'S1', 991, 9901, 'TP1', 9901, trunc(sysdate) - 7, 120, null)",
				detalhe + "(9901, 2, 99, '202425', 'S1', 991, 9901, 'TP1', 9901, trunc(sysdate) - 1, 120, null)");
		ProcessoMarcarFaltas processo = new ProcessoMarcarFaltas();
		processo.setAnoLectivo("202425");
		processo.setPeriodo("S1");
		processo.setCdInstituic(99);
		DIFJobMandatoryProperties properties = new DIFJobMandatoryProperties();
		properties.setTitle("Marcar faltas");
		properties.setDesc("Sumarios de falta das aulas sem sumario");
		properties.setSuccessServ(new DIFJobMandatoryServiceParams("2", "1", "144", "1"));
		properties.setFailServ(new DIFJobMandatoryServiceParams("2", "1", "144", "1"));
		properties.setProcessJob(processo);
		properties.setSleepTime(-1);
		properties.setExecBeforeSleep(-1);
		// The listener wait comes before any state, item count or error is read.
		DIFJobPool.getInstance().createJob("MARCAR_FALTAS", properties, true);
		processo.getDifProcessListener().waitFinished(60000);

		System.out.println("== ProcessoMarcarFaltas (job MARCAR_FALTAS)");
		System.out.println("state " + processo.getProcessState() + ", items processed "
				+ processo.getDifProcessListener().getProcessedItems() + ", errors " + processo.getDifProcessListener().getErrors().size());
		for (DIFJobErrorMessage error : processo.getDifProcessListener().getErrors())
			System.out.println("  error: " + error);
		query("select d.nr_detalhe, to_char(d.dt_ocupacao, 'DD-MM-YYYY'), s.cd_sumario, s.numero_aula, s.cd_estado,"
				+ " s.numero_alunos, s.hora_inicial, s.hora_final from csh.t_detalhe_aula d join csd.t_sumarios_aulas s"
				+ " on s.cd_sumario = d.cd_sumario where d.nr_ocupacao = 9901 order by d.nr_detalhe",
				"class", "date", "summary", "lesson no.", "state", "students", "start (min)", "end (min)");
	}

	/** ProcessExams as the integration service runs it. */
	private static void processExams() throws Exception {
		sql("insert into cse.t_tbepoava values (99, 1, 'Recurso', 'S')",
				"insert into web_sie.t_regras_epoca values (9901, 99, 1, 9901, 1, 'BLOQ')");
		ArrayList<DadosInscricoes> inscricoes = new ArrayList<DadosInscricoes>();
		// Discipline 9902 is passed too, though no row in cse.t_inscri enrols anyone in it.
		for (String discip : new String[] { "9901", "9902" }) {
			DadosInscricoes inscricao = new DadosInscricoes();
			inscricao.cdDuracao = "S1";
			inscricao.cdDiscip = discip;
			inscricao.cdLectivo = "202425";
			inscricoes.add(inscricao);
		}
		// The cast is unchecked; a result of another element type would fail only when the loop
		// reads it.
		@SuppressWarnings("unchecked")
		ArrayList<RegrasInscricaoExamesData> regras = (ArrayList<RegrasInscricaoExamesData>) new ProcessExams("202425", 9901, 1L,
				99, 1, inscricoes).execute().getResult(ProcessExams.RESULT_NAME);
		System.out.println("== ProcessExams: " + ProcessExams.RESULT_NAME + " (" + regras.size() + " rules)");
		for (RegrasInscricaoExamesData r : regras)
			System.out.println("  discipline " + r.getCdDiscip() + " season " + r.getCdGruAva() + "-" + r.getCdAvalia() + " rule "
					+ r.getDsRegra() + ": " + r.getValor() + " of " + r.getTotal() + " (" + r.getTipoRegra() + ")");
	}

	/** EngineSianet with the example's own requirement module (IdentificacaoRequirement), switched on in its settings. */
	private static void engineSianet() throws Exception {
		// The property is set before EngineSianet is built, so the engine reads
		// requirements.properties from here. The line switches the module on with availability
		// "M,I", the same as IdentificacaoRequirement's default.
		File conf = new File("target/examples-conf");
		conf.mkdirs();
		System.setProperty("configurations.dir", conf.getPath());
		try (FileWriter w = new FileWriter(new File(conf, "requirements.properties"))) {
			w.write("EXEMPLO_IDENTIFICACAO=M,I\n");
		}
		System.out.println("== EngineSianet");
		// The empty identification makes IdentificacaoRequirement invalid; "12345678" makes it
		// valid.
		for (String identificacao : new String[] { "", "12345678" }) {
			SessionMatricula matricula = new SessionMatricula();
			matricula.setCdAluno(1L);
			matricula.setCdCurso(9901);
			matricula.setCdMatricula(990001L);
			matricula.setCdLectivo("202425");
			matricula.setCiclo("1");
			matricula.setAnoSemestre("1");
			matricula.setTipoMatricula(true);
			matricula.setIdentificacaoAluno(identificacao);
			SessionConfigurations configurations = new SessionConfigurations();
			configurations.setTipoValidacaoDivida("N");
			for (RequirementResult r : new EngineSianet(matricula, configurations, true, "aluno1").run())
				System.out.println("  identification '" + identificacao + "': " + r.getName() + " valid=" + r.isValid() + " \""
						+ r.getValidationResult() + "\" " + r.getUrl() + " " + r.getWindowType());
		}
		// This reads what was recorded for enrolment 990001 after both engine runs.
		for (PreRequisitosMatriculaData p : SIAFactoryHome.getFactory().getPreRequisitosMatricula("202425", 990001L))
			System.out.println("  recorded pre-requisite: " + p.getIdPreRequisito());
	}

	/** NotasAlunoDataPreparation.getListaNotasAluno as the grades task builds it: a graded exam and one only scheduled. */
	private static void notasAluno() throws Exception {
		// Grade group 1 is validated with grade 14. Grade group 2 has the state 'Marcado' and a
		// date but no grade.
		sql("insert into cse.t_config_cse values ('S')",
				"insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia, nr_avalia, validada)"
						+ " values ('202425', 'S1', 9901, 1, 9901, 1, 1, 14, 'S')",
				"insert into cse.t_tbsta_epo values (1, 'Marcado')",
				"insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia, cd_sta_epo, dt_avalia,"
						+ " validada) values ('202425', 'S1', 9901, 1, 9901, 2, 1, 1, date '2025-07-01', 'S')");
		DIFRequest request = new DIFRequest((short) 1, (short) 1, (short) 1, "NOTAS", (short) 1);
		NotasAlunoFilters filters = new NotasAlunoFilters();
		filters.notaAlunoOrderBy = NotasAlunoDataPreparation.prepareOrderByAvaliacoes(request, "N");
		Element table = NotasAlunoDataPreparation.getListaNotasAluno(filters, false, 9901, 1L, "202425", null).toXML();
		System.out.println("== NotasAlunoDataPreparation.getListaNotasAluno");
		StringWriter out = new StringWriter();
		javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		t.transform(new DOMSource(table), new StreamResult(out));
		System.out.println(out);
	}

	/** SIENetUtil's codes and the exam fee of a student examined at home (fee 1) or abroad (fee 2). */
	private static void sieNetUtil() throws Exception {
		// The fee rows hold 25 under code 1 and 40 under code 2. getEmolumento may give null,
		// which is printed as null.
		sql("insert into cse.t_local_exame values ('202425', 9901, 1, 'Lisboa', 1)",
				"insert into cse.t_local_exame values ('202425', 9901, 2, 'Paris', 33)",
				"insert into cxa.t_valores_emolumentos values (1, 9901, '202425', null, 25)",
				"insert into cxa.t_valores_emolumentos values (2, 9901, '202425', null, 40)");
		System.out.println("== SIENetUtil");
		// Each code is decoded back into its parts, so the printed parts can be checked against
		// the inputs.
		String codigo = SIENetUtil.encodeDiscipPeriodo("9901", "202425", "S1");
		System.out.println("  encodeDiscipPeriodo(9901, 202425, S1) = " + codigo + " -> discipline " + SIENetUtil.decodeDiscip(codigo)
				+ ", year " + SIENetUtil.decodeLectivo(codigo) + ", period " + SIENetUtil.decodePeriodo(codigo));
		String avalia = SIENetUtil.encodeCodigoAvalia("99", "1");
		System.out.println("  encodeCodigoAvalia(99, 1) = " + avalia + " -> " + SIENetUtil.decodeCdGruAva(avalia) + ", "
				+ SIENetUtil.decodeCdAvalia(avalia));
		for (long aluno = 1; aluno <= 2; aluno++) {
			EmolumentoData fee = SIENetUtil.getEmolumento("202425", 9901, aluno, "1", "2");
			System.out.println("  getEmolumento(student " + aluno + ") = " + (fee == null ? null : fee.getValor()));
		}
	}

	/** A menu whose URLs also take the class ("turma") of the request. */
	private static class MenuTurma extends SigesNetMenuNavbarBase {

		protected String[] getMenuServiceParametersNames() {
			return new String[] { "turma" };
		}

		protected String processMenuAttributes(String url) {
			return url.replace("${turma}", getContext().getDIFRequest().getStringAttribute("turma"));
		}

		public boolean init() {
			return true;
		}

		public boolean run() {
			// Only ${turma} is replaced by processMenuAttributes; the other two placeholders are
			// left to the base class, from cd_aluno 123 and cd_curso 9901.
			System.out.println("  processAttributes = " + processAttributes("pautas.do?aluno=${codigo_aluno}&curso=${curso_aluno}&turma=${turma}"));
			return true;
		}
	}

	/** A navigation-bar task reading the menu it belongs to and where to go when it is done. */
	private static class NavBarTask extends BaseNavBarTask {

		public boolean init() {
			loadAllParameters();
			checkParams();
			return true;
		}

		public boolean run() {
			System.out.println("  menu " + getApplicationMenuId() + "/" + getServiceMenuId() + " " + getMenuParams() + ", redirection "
					+ getApplicationRedirId() + "/" + getMediaRedirId() + "/" + getServiceRedirId() + "/" + getStageRedirId() + " "
					+ getRedirParams() + ", instance " + getInstanceId());
			return true;
		}
	}

	/** MenuMessagesCache on a repository message, and the menu and navigation-bar bases as a menu task runs them. */
	private static void menus() throws Exception {
		System.out.println("== MenuMessagesCache.getMessage");
		MessageSessionLocal messages = MessageSessionUtil.getLocalHome().create();
		Short provider = 1, language = 1;
		Long id = messages.createMessageDefinition(provider, false).getMessageId();
		messages.createMessage(provider, id, language, "Pautas");
		System.out.println("  message " + id + ": " + MenuMessagesCache.getMessage("1", id.toString(), "1"));
		// The second read comes after the update, to show what the cache hands back for an id it
		// has already read.
		messages.updateMessage(provider, id, language, "Notas");
		System.out.println("  changed in the repository to \"Notas\", read again (cached): "
				+ MenuMessagesCache.getMessage("1", id.toString(), "1"));
		// This removes the message created above.
		messages.deleteMessage(provider, id);

		System.out.println("== SigesNetMenuNavbarBase");
		runTask(new MenuTurma(), "cd_aluno", "123", "cd_curso", "9901", "turma", "TP1");
		System.out.println("== BaseNavBarTask");
		runTask(new NavBarTask(), "MENU__AP_", "3", "MENU__MD_", "1", "MENU__SR_", "MENU9", "MENUP_cd", "7", "RDIR_AP_", "2",
				"RDIR_MD_", "1", "RDIR_SR_", "169", "RDIR_ST_", "2", "RDIRP_id", "5", "instanceid", "i1");
	}

	/** Runs a task as the controller does, on a request with these attributes (name, value pairs). */
	private static void runTask(DIFBusinessLogic task, String... attributes) {
		DIFRequest request = new DIFRequest((short) 1, (short) 1, (short) 1, "MENU", (short) 1);
		// The attributes are taken as name, value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < attributes.length; i += 2)
			request.setAttribute(attributes[i], attributes[i + 1]);
		task.setContext(new TaskContext(request, null, new DIFUser(null, "guest"), null));
		// As in the controller, run() only follows a successful init(); validator() is not called
		// here.
		if (task.init())
			task.run();
	}

	private static void sql(String... statements) throws Exception {
		try (Connection conn = SigesNetDataUtil.getSigesConnection(); Statement st = conn.createStatement()) {
			for (String s : statements)
				st.execute(s);
		}
	}

	/**
	 * The number of labels decides how many columns are read, and label i goes with column i + 1.
	 * Each line starts with two spaces.
	 */
	private static void query(String select, String... labels) throws Exception {
		try (Connection conn = SigesNetDataUtil.getSigesConnection(); ResultSet rs = conn.createStatement().executeQuery(select)) {
			while (rs.next()) {
				StringBuilder line = new StringBuilder(" ");
				for (int i = 0; i < labels.length; i++)
					line.append(' ').append(labels[i]).append(' ').append(rs.getString(i + 1)).append(i + 1 < labels.length ? "," : "");
				System.out.println(line);
			}
		}
	}
}
