/*
 * Builds the list-of-values table of active courses from request attributes. It reads paging, sort
 * and filter values, then fetches either one course by its code or a page of active courses
 * filtered by institution, department and name. The result is written as a Datatable under
 * "LovList", followed by pager attributes and parameter output. One OrderByClause carries both the
 * sort and the page settings. The same result count drives both the table's total pages and the
 * "TotalPags" attribute.
 */
package config.cse;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.cse.dao.CSEFactoryHome;
import model.cse.dao.CursoData;

import tasks.DIFRequest;
import tasks.config.ConfigWrapperException;
import tasks.config.LOVConfig;
import tasks.taglibs.transferobjects.datatable.Datatable;

import util.sql.OrderByClause;

public class CursoLovConfig extends LOVConfig {

	public void list() throws ConfigWrapperException {
		DIFRequest request = getContext().getDIFRequest();
		String pageCounter = (String) request
				.getAttribute("LovList_pageCounter");
		String numRowsPages = (String) request.getAttribute("MAX_NUM_ROWS");
		String formCodigo = (String) request
				.getAttribute("LovList_FORM_codigo");
		String formCodigoInd = (String) request
				.getAttribute("LovList_FORM_IND_codigo");
		String formDescricao = (String) request
				.getAttribute("LovList_FORM_descricao");
		String formDescricaoInd = (String) request
				.getAttribute("LovList_FORM_IND_descricao");
		String codCurso = (String) request.getAttribute("codigo");
		String nomeCurso = (String) request.getAttribute("descricao");
		Integer depart = request.getIntegerAttribute("cdDepart");
		Integer instituic = request.getIntegerAttribute("cdInstituic");

		// A SQLException is printed and thrown on as a ConfigWrapperException, so a database error
		// fails the request.
		try {
			List<CursoData> cursos = null;
			long resultCount=0;
			OrderByClause orderBy = CSEFactoryHome.getFactory()
					.getNewOrderByClause(1);
			// The name sort wins when both indicator attributes are non-empty. When neither is
			// set, no sort property is added and the clause keeps its default.
			if (formDescricaoInd != null && formDescricaoInd.length() > 0) {
				orderBy.addProperty("NmCurso", formDescricao);
			} else if (formCodigoInd != null && formCodigoInd.length() > 0) {
				orderBy.addProperty("CdCurso", formCodigo);
			}
			// The page number and rows per page arrive as request strings. They are set on the
			// clause before the list query so that query fetches only that page.
			orderBy.setNumPages(pageCounter);
			orderBy.setRowsPerPage(numRowsPages);
			// A non-empty code bypasses paging and the name filter: at most one course is
			// returned, and only if its active flag is "S" in either case.
			if (codCurso != null && !codCurso.equals("")) {
				cursos = new ArrayList<CursoData>();
				CursoData curso=null;
				try {
					// Integer.valueOf throws NumberFormatException on input such as "12a" or "
					// 12", and that exception is caught just below.
					curso=CSEFactoryHome.getFactory().getCurso(Integer.valueOf(codCurso));
				} catch (NumberFormatException e) {
					// not a number, so no course has this code
				}
				// An inactive, missing or non-numeric course leaves an empty list and a count of 0,
				// so the table is still built with headers and no rows.
				if(curso!=null && curso.getCdActivo().equalsIgnoreCase("S")){
					cursos.add(curso);
					resultCount=1;
				}
			} else {
				cursos = CSEFactoryHome.getFactory().getListaCursosActivos(
						instituic, depart, nomeCurso, orderBy);
				// The count uses the same three filters but no order clause, so it is the total
				// across all pages, not the size of the fetched page.
				resultCount=CSEFactoryHome.getFactory().totalCursosActivos(
						instituic, depart, nomeCurso);
			}
			if(cursos!=null){
				// For example, stage 2 gives cfg 200, so the description header gets 201.
				int cfg = request.getStage().shortValue() * 100;
				Datatable datatable = new Datatable();
				datatable.setTotalPages(orderBy.getPagerQuery().getTotalPages(
						resultCount));

				datatable.addHeader("codigo",new Integer(13), true);
				datatable.addHeader("descricao", new Integer(cfg + 1), true);

				for (CursoData curso : cursos) {
					// Each row is keyed by the course code. The name is attached both as the row
					// attribute "descricao" and as a visible column.
					datatable.startRow(curso.getCdCurso());
					datatable.addAttributeToRow("descricao", curso.getNmCurso());

					datatable.addColumn("codigo", false, curso.getCdCurso(),
							null);
					datatable.addColumn("descricao", true, curso.getNmCurso(),
							null);
				}
				getContext().putResponse("LovList", datatable);
			}
			// The search code and name go to the output whether or not any row matched.
			getConfigOutput().addSearchDataList(codCurso, nomeCurso);
			getConfigOutput().createModule("Pager");
			getConfigOutput().createRow("attributes");
			getConfigOutput().createAttribute(
					"pageCounter",
					orderBy == null ? "0" : String.valueOf(orderBy
							.getNumPages()));
			getConfigOutput().createAttribute(
					"TotalPags",
					orderBy == null ? "0" : String.valueOf(orderBy
							.getPagerQuery().getTotalPages(resultCount)));
			// Department and institution go into the parameter list as strings, or as null when
			// the request had none.
			getConfigOutput().addParameterList("cdDepart",
					depart == null ? null : depart.toString());
			getConfigOutput().addParameterList("cdInstituic",
					instituic == null ? null : instituic.toString());

		} catch (SQLException e) {
			e.printStackTrace();
			throw (ConfigWrapperException) new ConfigWrapperException().initCause(e);
		}
	}
}
