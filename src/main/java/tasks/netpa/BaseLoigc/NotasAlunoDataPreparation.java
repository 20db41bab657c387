/*
 * Builds the grid of a student's assessment grades, and the sort and paging clause used to fetch
 * them. prepareOrderByAvaliacoes turns request attributes into an OrderByClause.
 * getListaNotasAluno reads that clause from filters.notaAlunoOrderBy, so it must be set first. It
 * queries the records and their count, declares the columns, and walks the records in order. For
 * each record it calls setCommonInscricaoToTable, which fills the row's cells. Footnote texts pile
 * up in one shared list while rows are built, and each text is added to the table as a numbered
 * note at the end.
 */
package tasks.netpa.BaseLoigc;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cse.dao.AvaliacaoAlunoData;
import model.cse.dao.CSEFactory;
import model.cse.dao.CSEFactoryHome;

import tasks.DIFRequest;
import tasks.taglibs.transferobjects.datatable.Datatable;

import util.sql.OrderByClause;

public class NotasAlunoDataPreparation {

	/**
	 * Turns null or an empty string into "0.00" and returns any other value unchanged. The null
	 * check runs first, so equals is never called on null. It is used for the "cred" column.
	 */
	private static String convertValue(String value) {
		value = (value == null) ? "0.00" : value;
		value = (value.equals("")) ? "0.00" : value;
		return value;
	}
	
	
	
	/**
	 * Fetches the records, builds the headers, and then adds one row per record. When filtroOn is
	 * false, it also adds a separator row at each change of lective code. filtroOn also adds the
	 * "cdLect" column. The returned table carries its notes and its total page count.
	 */
	public static Datatable getListaNotasAluno(NotasAlunoFilters filters, boolean filtroOn, Integer cdCurso, Long cdAluno, String cdLectivo, String codDuracao) throws SQLException {
		CSEFactory fact = CSEFactoryHome.getFactory();
		// When onlyAprovadas is "true" in any case, status "2" is forced and the curricular-year
		// filter is cleared, before either value is parsed. A null onlyAprovadas counts as false.
		boolean  aprovadas = filters.onlyAprovadas == null ? false  : filters.onlyAprovadas.equalsIgnoreCase("true") ;
		
		if (aprovadas) {
			filters.statusInscricao = "2";
			filters.codAnoCurricular = null;
		}
		Integer cdAnoCurr   = filters.codAnoCurricular == null ? null  : new Integer( filters.codAnoCurricular) ;
		Integer cdStatusIns = filters.statusInscricao  == null ? null  : new Integer( filters.statusInscricao )  ;
		// A single status replaces the statusesInscricao array. When statusInscricao is null,
		// whatever array the caller set is used unchanged.
		if (cdStatusIns != null) {
			filters.statusesInscricao = new Integer[] {cdStatusIns};
		}
		// This flag decides whether grades are shown (see setCommonInscricaoToTable). "N" shows
		// every grade, "S" shows only validated ones, and any other value hides them all.
		String mostraNotaNaoValida = fact.getMostraNotaNaoValidada().getMostraNotaNaoValdList();
		
		ArrayList<AvaliacaoAlunoData> avaliacoes = fact.getAvaliacaoInscricaoAluno(cdCurso, cdAluno, cdLectivo, codDuracao, cdAnoCurr, filters.statusesInscricao, filters.disciplina, null, mostraNotaNaoValida, filters.notaAlunoOrderBy);
		// The count query takes the same arguments as the list query, minus the order clause, so
		// the total matches the filtered list.
		long totalAvaliacoes = fact.totalAvaliacaoAluno(cdCurso, cdAluno, cdLectivo, codDuracao, cdAnoCurr, filters.statusesInscricao, filters.disciplina, null, mostraNotaNaoValida);
		Datatable notasAlunoTable = new Datatable();
		
		// Header keys must match the column keys written in setCommonInscricaoToTable. The
		// "cdLect" and "periodo" headers are added under the same conditions as their cells.
		if (filtroOn) notasAlunoTable.addHeader("cdLect", new Integer(16), false );
		if (filters.showPeriodo != null && filters.showPeriodo.equals("S")) {
			notasAlunoTable.addHeader("periodo", new Integer(1), false          );
		}
		notasAlunoTable.addHeader("ano",   new Integer(2),  false           );
		notasAlunoTable.addHeader("discip",new Integer(3 ), false           );
		notasAlunoTable.addHeader("turmas",new Integer(4 ), false           );
		notasAlunoTable.addHeader("status",new Integer(17), false           );
		
		// Same condition as the "cred" cell in setCommonInscricaoToTable, so header and cells
		// appear together.
		if (aprovadas && filters.stageCreditos) {
			notasAlunoTable.addHeader("cred",  new Integer(19), false       );
		}
		notasAlunoTable.addHeader("ects",  "ECTS", false      );
		notasAlunoTable.addHeader("epoca", new Integer(6 ), false           );
		notasAlunoTable.addHeader("statusEpocaData", "DATASTATUS", false);
		notasAlunoTable.addHeader("nota",  "NOTA",  false                   );
		notasAlunoTable.addHeader("notaFinal",new Integer(18), filters.mayOrder); 
		
		// row counts every table row, separators included, so each row key stays unique.
		int row = 0;
		ArrayList<String> allObservacoes = new ArrayList<String>();


		String cd_DiscOld = "";
		String cd_LecOld  = "";
		String cd_DuracaoOld = "";
		boolean sameDisc;
		boolean sameSem;
		for (int i = 0; i < avaliacoes.size(); i++) {
			AvaliacaoAlunoData avaliacao = avaliacoes.get(i);
			// sameSem implies sameDisc, so the discipline-level cells are skipped only when both
			// the discipline and the duration match the previous record.
			sameDisc = cd_DiscOld.equals(avaliacao.getCdDiscip());
			sameSem = cd_DiscOld.equals(avaliacao.getCdDiscip()) && cd_DuracaoOld.equals(avaliacao.getCdDuracao());
			if (filtroOn) {
				notasAlunoTable.startRow(row + "" );
				setCommonInscricaoToTable(filters, filtroOn, notasAlunoTable, avaliacao, sameDisc, sameSem, allObservacoes, mostraNotaNaoValida);				
			} else {
				// Clearing sameDisc on a new lective code makes the discipline cells repeat under
				// the separator. Example: disc X with duration 1 in lective L1, then disc X with
				// duration 1 in L2. sameSem is true, but the separator forces the cells to be
				// written.
				if ( !cd_LecOld.equals(avaliacao.getCdLectivo()) ) {
					notasAlunoTable.addSeparator2(row + "", avaliacao.getCdLectivoFmt());
					sameDisc =  false;
					row++;
				}
				notasAlunoTable.startRow(row + "" );
				setCommonInscricaoToTable(filters, filtroOn, notasAlunoTable, avaliacao, sameDisc, sameSem, allObservacoes, mostraNotaNaoValida);				
			}
			row++;
			// The previous-record keys are updated after every record, separator or not.
			cd_LecOld	 = avaliacao.getCdLectivo();
			cd_DiscOld	 = avaliacao.getCdDiscip();
			cd_DuracaoOld	 = avaliacao.getCdDuracao();
		}
		
		// Paging uses whichever is larger, the built row count or the queried total. Example: 30
		// records plus 2 separators against a total of 30 gives 32.
		if (row > totalAvaliacoes) totalAvaliacoes = row;
		
		// Notes are numbered from 1 in order of first use. Entry i is note i+1, matching the
		// references written into the cells.
		for (int i=0; i < allObservacoes.size(); i++) {
			notasAlunoTable.addNote(String.valueOf(i+1), allObservacoes.get(i));
		}
		
		notasAlunoTable.setTotalPages(filters.notaAlunoOrderBy.getPagerQuery().getTotalPages(totalAvaliacoes));
		
		return notasAlunoTable;
	}
	
	/**
	 * Builds the sort and paging clause. A modoListagem of "S" enables paging, with the page
	 * defaulting to "1" and the rows per page to "30". Any other value pins the clause to page "1"
	 * and disables the pager. Each sortable column gets a mode and an indicator attribute from the
	 * request; either may be null and is passed on as is.
	 */
	public static OrderByClause prepareOrderByAvaliacoes(DIFRequest request, String modoListagem) {
		String pageCounter  = null;
		String numRowsPages = null;
		boolean filtroOn    = (modoListagem != null && modoListagem.equals("S")); 


		// The casts throw ClassCastException if an attribute is not a String.
		pageCounter     = (String)request.getAttribute("NotasAluno_pageCounter");
		numRowsPages    = (String)request.getAttribute("NUM_PAGS");

		pageCounter      = (pageCounter  == null)?"1":pageCounter;
		numRowsPages     = (numRowsPages == null)?"30":numRowsPages;
		
		
		String cdLectMode  	=  (String)request.getAttribute("NotasAluno_FORM_cdLect");
		String cdLectInd 	=  (String)request.getAttribute("NotasAluno_FORM_IND_cdLect");
		
		String anoMode  	=  (String)request.getAttribute("NotasAluno_FORM_ano");
		String anoInd 		=  (String)request.getAttribute("NotasAluno_FORM_IND_ano");
		
		String statusMode  	=  (String)request.getAttribute("NotasAluno_FORM_status");
		String statusInd 	=  (String)request.getAttribute("NotasAluno_FORM_IND_status");
		
		String notaMode  	=  (String)request.getAttribute("NotasAluno_FORM_notaFinal");
		String notaInd 		=  (String)request.getAttribute("NotasAluno_FORM_IND_notaFinal");
		
		
		OrderByClause notaAlunoOrderBy = CSEFactoryHome.getFactory().getNewOrderByClause(4);  
		if (filtroOn) {
			notaAlunoOrderBy.setNumPages(pageCounter);
			notaAlunoOrderBy.setRowsPerPage(numRowsPages);
		} else {
			notaAlunoOrderBy.setNumPages("1");
			notaAlunoOrderBy.disablePager();
		}
		// Each call ties one column's mode and indicator to the property it sorts by. Properties
		// are added in the order CdLectivoFmt, CdASCur, CdStatusForm, NrNotaFim.
		notaAlunoOrderBy.addProperty("CdLectivoFmt"	, cdLectMode	, cdLectInd);
		
		notaAlunoOrderBy.addProperty("CdASCur"		, anoMode		, anoInd   );
		
		notaAlunoOrderBy.addProperty("CdStatusForm"	, statusMode	, statusInd);
		
		notaAlunoOrderBy.addProperty("NrNotaFim"	, notaMode		, notaInd  );
		return notaAlunoOrderBy;
	}
	
	/**
	 * Writes one record's cells into the current row. The period, discipline, year, class, status,
	 * credit and final-grade cells are written only when the record begins a new discipline and
	 * duration group. The "epoca", "statusEpocaData" and "nota" cells are written for every
	 * record. Footnote references are the index in allObservacoes plus one.
	 */
	private static void setCommonInscricaoToTable(NotasAlunoFilters filters, boolean filtroOn, Datatable table, AvaliacaoAlunoData avaliacao, boolean sameDisc, boolean sameSem, ArrayList<String> allObservacoes, String mostraNotaNaoValida) {
		// mostraNota is true when the flag is "N", or when the flag is "S" and the record is
		// validated.
		boolean mostraNota = ("S".equals(mostraNotaNaoValida) && "S".equals(avaliacao.getValidada())) || ("N".equals(mostraNotaNaoValida));
		// parte cdLect (caso tenha pesquisa activa)
		if (! sameDisc || (sameDisc && ! sameSem)) {								
			if (filtroOn) {											
					table.addColumn("cdLect",  false, avaliacao.getCdLectivoFmt()   , null);
			}													
			
			// parte duracao
			if (filters.showPeriodo != null && filters.showPeriodo.equals("S")) {								
				table.addColumn("periodo", false, avaliacao.getCdDuracaoFmt()      , null);
			}
			
			// parte discip
			String status = avaliacao.getCdStatusForm();
			int noteID = -1;
			// A public-type record ("S") gets a note of the form " " + DsTipIns, with ": " +
			// observations added when the observations are non-empty.
			if (avaliacao.getCdTipPublico() != null && avaliacao.getCdTipPublico().equals("S")) {
				String descricaoNota = " " + avaliacao.getDsTipIns() + (avaliacao.getObservacoes().equals("") ? "" : ": " + avaliacao.getObservacoes());
				// Identical texts share one note. Example: with two notes already listed, a new
				// text goes to index 2, noteID becomes 2, and the cell shows reference "3".
				if (!allObservacoes.contains(descricaoNota)) {
					allObservacoes.add(descricaoNota);
					noteID = allObservacoes.size() -1;
				} else {
					noteID = allObservacoes.indexOf(descricaoNota);
				}
			} else {
				noteID = -1;
			}
			
			boolean temMetodoAvaliacao = (avaliacao.getDsMetodo() != null && ! "".equals(avaliacao.getDsMetodo()));
			// The method description joins the same deduplicated list, and the "discip" cell
			// references it.
			if (temMetodoAvaliacao && !allObservacoes.contains(avaliacao.getDsMetodo())) allObservacoes.add(avaliacao.getDsMetodo());
			table.addColumn("discip", false, avaliacao.getCdDiscipFmt()     , (temMetodoAvaliacao ? String.valueOf(allObservacoes.indexOf(avaliacao.getDsMetodo()) + 1) : null));
			table.addColumn("ano",    false, avaliacao.getCdASCur()         , null);	
			
			
			// Commas in the class list become slashes, so "A,B" is shown as "A/B".
			table.addColumn("turmas", false, avaliacao.getTurmas().replaceAll(",", "/"), null);
			// The status gets its note reference only when the grade is shown. A hidden grade
			// shows the "${NAO_VALIDADA}" placeholder instead of the status.
			if (noteID != -1 && mostraNota) {
				table.addColumn("status", false, status                         , String.valueOf(noteID + 1));				
			} else if (mostraNota) {
				table.addColumn("status", false, status                         , null);
			} else {
				table.addColumn("status", false, "${NAO_VALIDADA}"               , null);
			}

			if (filters.onlyAprovadas != null && filters.onlyAprovadas.equalsIgnoreCase("true") && filters.stageCreditos) {
				table.addColumn("cred",    false, convertValue(avaliacao.getNrCredito())       , null);
			}						
			// ECTS falls back to "-" when the value is null or empty.
			table.addColumn("ects",   false, (avaliacao.getNrCreditoEur() != null && ! "".equals(avaliacao.getNrCreditoEur())) ? avaliacao.getNrCreditoEur() : "-" , null);					
			// Discipline type "3" shows the formatted qualitative grade. Other types show the
			// numeric final grade, or "-" when it is empty or hidden.
			if (avaliacao.getCdTipDis() != null && avaliacao.getCdTipDis().equals("3")) {
				table.addColumn("notaFinal", false, avaliacao.getCdQualAvaFmt()       , null);
			} else {
				table.addColumn("notaFinal", false, (avaliacao.getNrNotaFim().equals("")? "-" : ( mostraNota ? avaliacao.getNrNotaFim(): "-")), null);
			}
		}

		// parte epoca
		boolean tipoNotaQual = (avaliacao.getCdTipDis() != null && avaliacao.getCdTipDis().equals("3"));

		table.addColumn("epoca",      false, avaliacao.getCdGruAvaFmt()        , null);
		String nota = (tipoNotaQual ? avaliacao.getCdQualAvaFmt() : avaliacao.getNrAvalia());
		// When the grade is empty or hidden, the epoch status is shown in its place and the grade
		// becomes "-". For status "1" with a date, the date is appended in parentheses and the
		// expected-date note is added once.
		if ((nota != null && nota.equals("")) || ( ! mostraNota )) {
			String statusMessage = avaliacao.getCdStaEpoFmt();
			String noteDtExame = null;
			if ("1".equals(avaliacao.getCdStaEpo()) && avaliacao.getDtAvalia() != null && ! "".equals(avaliacao.getDtAvalia())) {
				if (!allObservacoes.contains("${DATA_PREVISTA_EPOCA}"))	allObservacoes.add("${DATA_PREVISTA_EPOCA}");
				// indexOf + 1 gives the expected-date note's displayed number.
				noteDtExame = String.valueOf(allObservacoes.indexOf("${DATA_PREVISTA_EPOCA}") + 1);
				statusMessage += (" (" + avaliacao.getDtAvalia() + ")");
			}
			table.addColumn("statusEpocaData", false, statusMessage, noteDtExame);
			nota = "-";
		} else {
			// Otherwise the cell shows the assessment date and the grade is written as it is.
			table.addColumn("statusEpocaData", false, avaliacao.getDtAvalia() , null);
		}
		
		table.addColumn("nota",       false, nota                 , null);
	}
}
