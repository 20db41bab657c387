/*
 * Runs as a background job that, for each class detail matching criteria set through its setters,
 * creates a summary with state "2" and writes the new summary code back into that detail. run sets
 * the process state to 1, builds a SumariosDataFilter from the fields, fetches the details and
 * hands each one to criaSumario, pausing and reporting progress after every success. An item
 * failure is logged and the loop moves on, while a failure outside the loop ends the job. The
 * setters must be called before the thread runs, because run reads the fields only once, while
 * building the filter.
 */
package tasks.smdnet;

import java.sql.SQLException;
import java.util.ArrayList;

import model.csd.dao.CSDFactory;
import model.csd.dao.CSDFactoryHome;
import model.csd.dao.SumariosAulasData;
import model.csh.dao.CSHFactory;
import model.csh.dao.CSHFactoryHome;
import model.csh.dao.ConfiguracaoHorarioData;
import model.csh.dao.DetalheAulaData;
import model.csh.dao.SumariosDataFilter;
import model.csh.dao.TipoAulaData;
import model.csh.dao.TipoAulaHome;

import tasks.job.DIFJobErrorMessage;
import tasks.job.DIFJobProcessThread;

import util.dateutils.TimeConverter;

public class ProcessoMarcarFaltas extends DIFJobProcessThread {
	
	/**
	 * Filter criteria, copied into the SumariosDataFilter at the start of run; a field left null
	 * is passed on as null.
	 */
	private String 	anoLectivo = null;
	private Integer cdDepart = null;
	private Long cdDiscip = null;
	private Integer cdDocente = null;
	private Integer cdEstado = null;
	private Integer cdFuncionario = null;
	private Integer cdInstituic = null;
	private String cdTurma = null;
	private String endDate = null;
	private String initDate = null;
	private String periodo = null;
	private String texto = null;
		
	
	/**
	 * Builds and inserts one summary with state "2" for the given class detail, then links it back
	 * to that detail. Returns false when any step, the insert included, fails.
	 */
	private boolean criaSumario( DetalheAulaData _detAula ) {
		try {
			// Both factories are fetched anew on every call, that is once for each detail
			// processed.
			CSDFactory csdFact = CSDFactoryHome.getFactory();
			CSHFactory cshFact = CSHFactoryHome.getFactory();

			// dados necessários à criação do sumário
			ConfiguracaoHorarioData confHor = cshFact.getConfiguracaoHorario( Integer.valueOf(_detAula.getCampoReferencia(), 10 ) );
			// The lesson number is looked up from teacher, year, period, class, discipline, date
			// and the schedule's start time rendered as an hour string; a non-numeric teacher or
			// discipline code throws NumberFormatException, which the outer catch turns into
			// false.
			int numAula = cshFact.getNumeroAula( Integer.valueOf(_detAula.getCdDocente(), 10 ), _detAula.getCdLectivo(), _detAula.getCdPeriodo(), _detAula.getCdTurma(), Long.valueOf(_detAula.getCdDiscip(),10 ), _detAula.getDtOcupacao(), TimeConverter.minutesToHoursString( confHor.getHoraInicio() ) );
			
			// tipo de aula da turma
			TipoAulaData tAulaData = cshFact.getTipoAula( TipoAulaHome.getCdTipoAula( _detAula.getCdTurma() ) );
			
			// Here the discipline code is parsed as an Integer rather than a Long, so it must fit
			// in an int or the method returns false.
			int totalAlunos = csdFact.getTotalAlunos( _detAula.getCdLectivo(), _detAula.getCdPeriodo(), Integer.valueOf(_detAula.getCdDiscip(),10), _detAula.getCdTurma() );
			
			// success turns true only after the insert returns, so a detail is linked only to a
			// summary whose insert completed.
			boolean success = false;
			Integer cdSumario = null;
			try {
				SumariosAulasData sumarioAula = new SumariosAulasData();
				// The free-text fields start empty; only lesson number, type, student count, state
				// and times carry data.
				sumarioAula.setBibliografia( "" );
				sumarioAula.setNumeroAula( ( numAula ) + "" );
				sumarioAula.setCdTipoAula( tAulaData.getCodTipoAula() ); // tipo de aula
				sumarioAula.setDescricao( "" );
				sumarioAula.setIdentificador( "" );
				sumarioAula.setKeyword( "" );
				sumarioAula.setLinkAula( "" );
				sumarioAula.setTitulo( "" );
				// número de alunos da turma
				sumarioAula.setNumeroAlunos( totalAlunos + "" );
				// State 2 is the value that ResumoSumario counts under faltas.
				sumarioAula.setCdEstado( "2" ); // falta
				// hora inicial e fim
				sumarioAula.setHoraInicial( confHor.getHoraInicio() );
				// The end time is the schedule's start time advanced by the detail's lesson
				// duration through TimeConverter.addMinutes, then stored as text.
				int horaFinal = TimeConverter.addMinutes( confHor.getHoraInicio(), _detAula.getDuracaoAula() );
				sumarioAula.setHoraFinal( horaFinal + "" );
				// An SQLException from building or inserting gives a false result, and the detail
				// is not updated.
				cdSumario = csdFact.insertSumarioAula( sumarioAula );
				success = true;
			} catch (SQLException sqle) {
				sqle.printStackTrace();
				return false;
			}
			// If the insert returns a null code, toString throws here and the outer catch returns
			// false.
			if( success ) {
				_detAula.setCdSumario( cdSumario.toString() );
				// The detail now carries the new summary code; an exception from this update also
				// ends in false.
				cshFact.updateDetalheAula( _detAula );
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	
	
	
	
	/**
	 * Plain accessors; run reads the filter criteria through them.
	 */
	public String getAnoLectivo() {
		return anoLectivo;
	}
	
	public Integer getCdDepart() {
		return cdDepart;
	}
	
	public Long getCdDiscip() {
		return cdDiscip;
	}
	
	public Integer getCdDocente() {
		return cdDocente;
	}
	
	public Integer getCdEstado() {
		return cdEstado;
	}
	
	public Integer getCdFuncionario() {
		return cdFuncionario;
	}
	
	public Integer getCdInstituic() {
		return cdInstituic;
	}
	
	public String getCdTurma() {
		return cdTurma;
	}
	
	public String getEndDate() {
		return endDate;
	}
	
	public String getInitDate() {
		return initDate;
	}
	
	public String getPeriodo() {
		return periodo;
	}
	
	public String getTexto() {
		return texto;
	}
	
	
	public void run()  {
		ArrayList<DetalheAulaData> detAulas;
		DetalheAulaData detAula;
		SumariosDataFilter sumariosFilter;
		
		try {
			// State 1 is set before any lookup; the finally block replaces it with state 4 on
			// every exit path.
			super.setProcessState( (byte) 1 );
			
			// obter as aulas onde serão processados os itens
			sumariosFilter = new SumariosDataFilter();
			sumariosFilter.setAnoLect( getAnoLectivo() );
			sumariosFilter.setPeriodo( getPeriodo() );
			sumariosFilter.setCdInstituic( getCdInstituic() );
			sumariosFilter.setCdTurma( getCdTurma() );
			sumariosFilter.setCdDepart( getCdDepart() );
			sumariosFilter.setCodFuncionario( getCdDocente() );
			sumariosFilter.setInitDate( getInitDate() );
			sumariosFilter.setEndDate( getEndDate() );
			sumariosFilter.setCdDiscip( getCdDiscip() );
			// The state criterion is fixed at -1 for every run.
			sumariosFilter.setCdEstado( new Integer( -1 ) );

			// The size of this list bounds how many items the job tries, while progress counts
			// only the successful ones.
			detAulas = CSHFactoryHome.getFactory().getDetalheSumValidacao( sumariosFilter );
			
			// mayProcessData is checked before each item, so a stop request ends the loop between
			// items, never in the middle of one.
			for( int i = 0; (i < detAulas.size()) && super.mayProcessData(); i++ ) {
				try {
					detAula = detAulas.get( i ); 
					// A failed item is logged as an error below and not counted as processed.
					if( !criaSumario( detAula ) )
						throw new Exception( "Sum\u00e1rio de falta n\u00e3o criado." );

					// momento em que o processamento fica bloqueado caso tenha solicitado pausa
					super.pause();
					
					// aumentar o número de itens já processados (barra de progresso)
					super.getDifProcessListener().processedItem();
				}catch (Throwable t) {
					// i is zero-based, so the first detail is reported as item 0; catching
					// Throwable keeps even errors from stopping the remaining items.
					super.getDifProcessListener().logProcessError( new DIFJobErrorMessage("Excep\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo a processar o item " + i + ".", t.toString() ) );
				}
			}
		} catch( Exception e ){
			// Fatal exception: unable to continue, log error and get out from process
			super.getDifProcessListener().logProcessError(new DIFJobErrorMessage("Excep\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo fatal que impossibilita a continua\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo do processamento dos itens.", e.toString() ) );
		}finally {	
			// Runs after success, a fatal error or an early stop alike, so the job ends in state 4
			// with processFinished called.
			super.setProcessState( (byte) 4 );
			super.getDifProcessListener().processFinished();
		}
	}
	
	
	/**
	 * Setters for the filter criteria; values set after run has built the filter have no effect.
	 */
	public void setAnoLectivo(String anoLectivo) {
		this.anoLectivo = anoLectivo;
	}
	
	public void setCdDepart(Integer cdDepart) {
		this.cdDepart = cdDepart;
	}
	
	public void setCdDiscip(Long cdDiscip) {
		this.cdDiscip = cdDiscip;
	}
	
	public void setCdDocente(Integer cdDocente) {
		this.cdDocente = cdDocente;
	}
	
	public void setCdEstado(Integer cdEstado) {
		this.cdEstado = cdEstado;
	}
	
	public void setCdFuncionario(Integer cdFuncionario) {
		this.cdFuncionario = cdFuncionario;
	}
	
	public void setCdInstituic(Integer cdInstituic) {
		this.cdInstituic = cdInstituic;
	}
	
	public void setCdTurma(String cdTurma) {
		this.cdTurma = cdTurma;
	}
	
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	public void setInitDate(String initDate) {
		this.initDate = initDate;
	}
	
	public void setPeriodo(String periodo) {
		this.periodo = periodo;
	}
	
	public void setTexto(String texto) {
		this.texto = texto;
	}
	
}
