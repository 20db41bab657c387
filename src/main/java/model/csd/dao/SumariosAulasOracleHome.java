/*
 * Stores and reads lesson summaries, each row keyed by a numeric code that insert takes from
 * getNextSumarioCod just before writing. update changes text, state and times, while the state
 * alone and the deadline fields each have their own statement, so no single write covers every
 * column. preparaSumario reuses the summary another discipline or class already has for the same
 * lesson and returns a copy ready for insert. findTotalAlunos counts a class's enrolled students.
 * All statements go through SigesStatement with positional params and map rows to
 * SumariosAulasData.
 */
package model.csd.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesStatement;

/**
 * Lesson summaries on csd.t_sumarios_aulas; the students of a class come from the enrolments (cse.t_inscri).
 */
public class SumariosAulasOracleHome extends DaoHome<SumariosAulasData> {

	private static final Class<SumariosAulasData> DATA_OBJECT_CLASS = SumariosAulasData.class;

	private static SumariosAulasOracleHome instance = new SumariosAulasOracleHome();

	private static final String Q_FIND_BASE = " select cd_sumario as CdSumario, numero_aula as NumeroAula, cd_tipo_aula as CdTipoAula, "
			+ " titulo as Titulo, descricao as Descricao, bibliografia as Bibliografia, identificador as Identificador, "
			+ " keyword as Keyword, link_aula as LinkAula, numero_alunos as NumeroAlunos, cd_estado as CdEstado, "
			+ " hora_inicial as HoraInicial, hora_final as HoraFinal, dt_limite as DtLimite, "
			+ " cd_funcionario as CdFuncionario, observacoes as Observacoes, cd_lectivo as CdLectivo, "
			+ " cd_duracao as CdDuracao, cd_instituic as CdInstituic, cd_docente as CdDocente, "
			+ " dt_ocupacao as DtOcupacao, cd_discip as CdDiscip, cd_turma as CdTurma "
			+ " from csd.t_sumarios_aulas ";

	private static final String Q_FIND_BY_ID = Q_FIND_BASE + " where cd_sumario = ? ";

	private static final String Q_FIND_ALL = Q_FIND_BASE + " order by cd_sumario ";

	/**
	 * The summary another discipline or class of the same lesson (same teacher, day and start) already has.
	 */
	private static final String Q_FIND_GLOBAL = Q_FIND_BASE + " where cd_lectivo = ? and cd_duracao = ? and cd_instituic = ? "
			+ " and cd_docente = ? and dt_ocupacao = ? and hora_inicial = ? and not (cd_discip = ? and cd_turma = ?) "
			+ " order by cd_sumario ";

	/**
	 * distinct counts a student once even when the class code appears in more than one of his four
	 * class columns.
	 */
	private static final String Q_TOTAL_ALUNOS = " select count(distinct cd_aluno) from cse.t_inscri "
			+ " where cd_lectivo = ? and cd_duracao = ? and cd_discip = ? "
			+ " and ? in (cd_turma_t, cd_turma_tp, cd_turma_p, cd_turma_l) ";

	/**
	 * max + 1, or 1 when the table is empty and max is null; e.g. codes up to 41 give 42.
	 */
	private static final String Q_NEXT_COD = " select nvl(max(cd_sumario) + 1, 1) from csd.t_sumarios_aulas ";

	/**
	 * Twenty placeholders in column order; dt_limite, cd_funcionario and observacoes are not set
	 * here.
	 */
	private static final String INSERT = " insert into csd.t_sumarios_aulas (cd_sumario, numero_aula, cd_tipo_aula, titulo, "
			+ " descricao, bibliografia, identificador, keyword, link_aula, numero_alunos, cd_estado, hora_inicial, hora_final, "
			+ " cd_lectivo, cd_duracao, cd_instituic, cd_docente, dt_ocupacao, cd_discip, cd_turma) "
			+ " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";

	/**
	 * cd_sumario is the last placeholder; identifying columns and deadline fields are left as they
	 * are.
	 */
	private static final String UPDATE = " update csd.t_sumarios_aulas set numero_aula = ?, cd_tipo_aula = ?, titulo = ?, "
			+ " descricao = ?, bibliografia = ?, identificador = ?, keyword = ?, link_aula = ?, numero_alunos = ?, "
			+ " cd_estado = ?, hora_inicial = ?, hora_final = ? where cd_sumario = ? ";

	private static final String UPDATE_ESTADO = " update csd.t_sumarios_aulas set cd_estado = ? where cd_sumario = ? ";

	private static final String UPDATE_DATA_LIMITE = " update csd.t_sumarios_aulas set dt_limite = ?, cd_funcionario = ?, "
			+ " observacoes = ? where cd_sumario = ? ";

	private static final String DELETE = " delete from csd.t_sumarios_aulas where cd_sumario = ? ";

	public static synchronized SumariosAulasOracleHome getHome() {
		return instance;
	}

	public void extenderDataLimiteSumario(Integer cdSumario, Integer cdFuncionario, Timestamp dtLimite, String observacoes) throws SQLException {
		// Params follow the placeholder order: deadline, employee, observations, then the summary
		// code.
		SigesStatement.update(UPDATE_DATA_LIMITE, Arrays.asList(dtLimite, cdFuncionario, observacoes, cdSumario));
	}

	public SumariosAulasData findSumariosAulaById(Integer cdSumario) throws SQLException {
		ArrayList<SumariosAulasData> res = find(Q_FIND_BY_ID, cdSumario);
		// null when no row has this code.
		return res.isEmpty() ? null : res.get(0);
	}

	public ArrayList<SumariosAulasData> findAllSumariosAula() throws SQLException {
		return find(Q_FIND_ALL);
	}

	public int findTotalAlunos(String cdLectivo, String cdDuracao, Integer cdDiscip, String cdTurma) throws SQLException {
		// The long count is narrowed to int.
		return (int) SigesStatement.count(Q_TOTAL_ALUNOS, Arrays.asList(cdLectivo, cdDuracao, cdDiscip, cdTurma));
	}

	public Integer getNextSumarioCod() throws SQLException {
		// The single value of Q_NEXT_COD is read through SigesStatement.count and narrowed to int.
		return Integer.valueOf((int) SigesStatement.count(Q_NEXT_COD, Arrays.asList()));
	}

	/**
	 * Inserts the summary under the next free code, which is returned.
	 */
	public Integer insert(SumariosAulasData data) throws SQLException {
		// The code is read by its own query before the insert runs, and that same value is
		// returned.
		Integer cdSumario = getNextSumarioCod();
		SigesStatement.update(INSERT, Arrays.asList(cdSumario, data.getNumeroAula(), data.getCdTipoAula(), data.getTitulo(), data.getDescricao(),
				data.getBibliografia(), data.getIdentificador(), data.getKeyword(), data.getLinkAula(),
				data.getNumeroAlunos(), data.getCdEstado(), data.getHoraInicial(), data.getHoraFinal(), data.getCdLectivo(),
				data.getCdDuracao(), data.getCdInstituic(), data.getCdDocente(), data.getDtOcupacao(), data.getCdDiscip(),
				data.getCdTurma()));
		return cdSumario;
	}

	public void update(SumariosAulasData data) throws SQLException {
		// Params follow UPDATE and the row is chosen by getCdSumario(), so with a null code, as in
		// a copy from preparaSumario, no row matches and insert must be used instead.
		SigesStatement.update(UPDATE, Arrays.asList(data.getNumeroAula(), data.getCdTipoAula(), data.getTitulo(), data.getDescricao(),
				data.getBibliografia(), data.getIdentificador(), data.getKeyword(), data.getLinkAula(),
				data.getNumeroAlunos(), data.getCdEstado(), data.getHoraInicial(), data.getHoraFinal(), data.getCdSumario()));
	}

	public void updateEstado(Integer cdSumario, Integer estado) throws SQLException {
		SigesStatement.update(UPDATE_ESTADO, Arrays.asList(estado, cdSumario));
	}

	/**
	 * A new summary for the given discipline and class, its text copied from the summary the same lesson already has
	 * for another discipline or class (the global summary); null when there is none.
	 */
	public SumariosAulasData preparaSumario(String cdLectivo, String cdDuracao, Integer cdInstituic, String cdTurma, Long cdDiscip,
			Integer cdDocente, String dtOcupacao, String hrInit) throws SQLException {
		// Arguments are passed in placeholder order; the last two exclude the requested discipline
		// and class itself.
		ArrayList<SumariosAulasData> res = find(Q_FIND_GLOBAL, cdLectivo, cdDuracao, cdInstituic, cdDocente, dtOcupacao, hrInit,
				cdDiscip, cdTurma);
		if (res.isEmpty())
			return null;
		// Rows are ordered by code, so when several classes hold a summary for the lesson the
		// lowest code is copied, e.g. codes 17 and 23 give 17.
		SumariosAulasData sumario = res.get(0);
		// Clearing the code makes the copy an unsaved summary; every other field, state and
		// deadline included, is kept as read.
		sumario.setCdSumario(null);
		sumario.setCdDiscip(String.valueOf(cdDiscip));
		sumario.setCdTurma(cdTurma);
		return sumario;
	}

	public void removeSumario(Integer cdSumario) throws SQLException {
		SigesStatement.update(DELETE, Arrays.asList(cdSumario));
	}

	/**
	 * Wraps the varargs in a list so each query can pass its params inline.
	 */
	private ArrayList<SumariosAulasData> find(String query, Object... params) throws SQLException {
		return SigesStatement.query(query, Arrays.asList(params), resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
	}
}
