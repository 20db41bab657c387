/*
 * Fills a PDF form template with a proof of enrolment in classes. insert writes the header fields
 * of a ComprovativoTurmasData by name, then turns up to 14 inscriptions into rows of new text
 * fields placed from the template's tb_ fields on page 1, and finally writes the row count and
 * credit total. The running iterator, row count and credit sum are fields of the one shared
 * instance and are reset at the start of each insert.
 */
package model.cse.dao;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.TextField;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import util.PDF.PDFUtil;

public class ComprovativoTurmasPDFHome extends ComprovativoTurmasHome {

	private static ComprovativoTurmasPDFHome instance = null;

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static ComprovativoTurmasPDFHome getHome() {
		if (instance == null)
			instance = new ComprovativoTurmasPDFHome();
		return instance;
	}

	/**
	 * Running state lives in instance fields of the shared singleton, so insert is synchronized:
	 * concurrent calls on it take turns instead of sharing these counters.
	 */
	private Iterator<InscricaoData> iteratorComp = null;
	private Double creditos;
	private Integer inscri;

	/**
	 * Keeps the non-null, non-empty turma codes in the order T, P, TP, L, E, O, C, S. If none
	 * qualify, it returns a single empty string, so the list is never empty and each row advances
	 * the line offset by at least one.
	 */
	private ArrayList<String> buildArrayTurmas(String turmaT, String turmaP,
			String turmaTP, String turmaL, String turmaE, String turmaO,
			String turmaC, String turmaS) {

		ArrayList<String> turmasValues = new ArrayList<String>();

		if (turmaT != null && !"".equals(turmaT)) {
			turmasValues.add(turmaT);
		}

		if (turmaP != null && !"".equals(turmaP)) {
			turmasValues.add(turmaP);
		}

		if (turmaTP != null && !"".equals(turmaTP)) {
			turmasValues.add(turmaTP);
		}

		if (turmaL != null && !"".equals(turmaL)) {
			turmasValues.add(turmaL);
		}

		if (turmaE != null && !"".equals(turmaE)) {
			turmasValues.add(turmaE);
		}
		if (turmaO != null && !"".equals(turmaO)) {
			turmasValues.add(turmaO);
		}

		if (turmaC != null && !"".equals(turmaC)) {
			turmasValues.add(turmaC);
		}

		if (turmaS != null && !"".equals(turmaS)) {
			turmasValues.add(turmaS);
		}
		if (turmasValues.size() <= 0) {
			turmasValues.add("");
		}

		return turmasValues;
	}

	@Override
	public ComprovativoTurmasData getData(AcroFields pdfForm) {
		return new ComprovativoTurmasData();
	}

	@Override
	public synchronized void insert(PdfStamper stamp, ComprovativoTurmasData comprovativo) {
		try {
			AcroFields form = stamp.getAcroFields();
			form.setField(FIELD_ORIGINAL_DUPLICADO,
					comprovativo.isOriginal() ? "(Original)" : "(Duplicado)");

			form.setField(FIELD_LABEL_TITULO, comprovativo.getTitulo());
			form.setField(FIELD_LABEL_TITULO2, comprovativo.getTitulo2());
			form.setField(FIELD_CD_CURSO, comprovativo.getCdCurso());
			form.setField(FIELD_CD_ALUNO, comprovativo.getCdAluno());

			form.setField(FIELD_CURSO, comprovativo.getDescCurso());
			form.setField(FIELD_ALUNO, comprovativo.getNmAluno());

			form.setField(FIELD_TIPO_ALUNO, comprovativo.getTipoAluno());
			form.setField(FIELD_RAMO, comprovativo.getRamo());

			form.setField(FIELD_PLANO, comprovativo.getPlano());
			form.setField(FIELD_DS_RAMO, comprovativo.getDsRamo());

			form.setField(FIELD_DS_PLANO, comprovativo.getDsPlano());
			form.setField(FIELD_ANO, comprovativo.getAno());

			form.setField(FIELD_TURMA_ACESSO, comprovativo.getTurmaAcesso());
			form.setField(FIELD_NOME_MAE, comprovativo.getNomeMae());

			form.setField(FIELD_NOME_PAI, comprovativo.getNomePai());

			// i counts rows and gives each created field its name suffix and extra gap, while j
			// counts lines, which grow faster when a row lists several turmas.
			Integer i = 0;

			Integer pageNumber = 1;

			String fldNameInd = "";

			Color bgColor = new Color(213, 213, 213);

			TextField tf;
			PdfFormField submit;

			fldNameInd = FIELD_TB_DURACAO;

			// getFieldPositions returns null when the template lacks that field, and each column
			// below is drawn only if both the field and its positions exist.
			float[] fldPosDuracao = form.getFieldPositions(fldNameInd);

			fldNameInd = FIELD_TB_CODIGO;
			float[] fldPosCodigo = form.getFieldPositions(fldNameInd);

			fldNameInd = FIELD_TB_DISCIPLINA;
			float[] fldPosDisciplina = form.getFieldPositions(fldNameInd);

			fldNameInd = FIELD_TB_TURMAS;
			float[] fldPosTurmas = form.getFieldPositions(fldNameInd);

			fldNameInd = FIELD_TB_CREDITO;
			float[] fldPosCredito = form.getFieldPositions(fldNameInd);

			fldNameInd = FIELD_TB_CREDITOS_EUROPEUS;
			float[] fldPosCreditosEuropeus = form.getFieldPositions(fldNameInd);

			float fontSize = 10;
			float spacelines = 0f;
			float spaceBetweenLines = 2f;

			int j = 0;

			List<InscricaoData> listaInscricoes = comprovativo
					.getDiscInscr();
			iteratorComp = listaInscricoes.iterator();

			inscri = 0;

			creditos = new Double(0);

			// Remembers each mother discipline code already shown, so its credits are displayed
			// and counted once across the rows.
			HashMap<String, Boolean> disciplinasModulares = new HashMap<String, Boolean>();

			// at most 14 rows fit on the page
			while (iteratorComp.hasNext() && !i.equals(14)) {
				InscricaoData comp = iteratorComp.next();

				// For example, the fourth row (i = 3) gets an extra gap of 2 × 3 = 6.
				spacelines = spaceBetweenLines * i;

				String creditosApresentar = "";

				String nrCreditosModularesDisMae = "0";

				// When the flag is set and the discipline is modular, the first row of a mother
				// discipline shows NrCreEurMae and later rows show "-". A null or "0" mother value
				// leaves the cell empty, and any other row shows its own NrCreEur.
				if (comprovativo.isApresentaEctsMaeModular()
						&& comp.getEstruturaDisciplina().equals("M")) {

					if (comp.getNrCreEurMae() != null
							&& !comp.getNrCreEurMae().equals("0")) {

						// If the field doesnt exist, it puts the value and
						// apply creditos
						if (!disciplinasModulares.containsKey(comp
								.getCdDisMae())) {
							disciplinasModulares.put(comp.getCdDisMae(), true);

							creditosApresentar = comp.getNrCreEurMae();
							nrCreditosModularesDisMae = comp.getNrCreEurMae();
						} else { // If the field exists, it puts a "-" and
									// doesnt apply creditos
							creditosApresentar = "-";
						}
					}

				} else {
					if (comp.getNrCreEur() != null) {
						creditosApresentar = comp.getNrCreEur();
					}
				}

				// The total uses NrCredito when it is set and not "0". Otherwise it adds the
				// mother's credits for the first modular row of that mother, or else NrCreEur.
				// Example: with the flag on, two modular rows sharing a mother with NrCreEurMae
				// "6" and no NrCredito add 6 and then nothing. Values are parsed with new Double,
				// so they must be numeric.
				if (comp.getNrCredito() != null
						&& !comp.getNrCredito().equals("0")) {
					creditos = creditos + (new Double(comp.getNrCredito()));

				} else {

					if (comprovativo.isApresentaEctsMaeModular()
							&& comp.getEstruturaDisciplina().equals("M")
							&& !"0".equals(nrCreditosModularesDisMae)) {
						creditos = creditos
								+ (new Double(nrCreditosModularesDisMae));
					} else if ((!comprovativo.isApresentaEctsMaeModular()
							&& comp.getEstruturaDisciplina().equals("M") || !comp
							.getEstruturaDisciplina().equals("M"))
							&& comp.getNrCreEur() != null
							&& !comp.getNrCreEur().equals("0")) {
						creditos = creditos + (new Double(comp.getNrCreEur()));

					}

				}

				// Counts only the rows drawn, so with more than 14 inscriptions total_cadeiras
				// shows 14.
				inscri++;

				if (form.getField(FIELD_TB_DURACAO) != null
						&& fldPosDuracao != null) {
					fldNameInd = FIELD_TB_DURACAO;

					tf = PDFUtil.createPDFFieldDyn(fldPosDuracao, stamp, fldNameInd
							+ i.toString(), comp.getCdDuracao(), new Integer(j),
							bgColor, fontSize, spacelines);
					submit = tf.getTextField();
					stamp.addAnnotation(submit, pageNumber);
				}

				if (form.getField(FIELD_TB_CODIGO) != null
						&& fldPosCodigo != null) {
					fldNameInd = FIELD_TB_CODIGO;
					tf = PDFUtil.createPDFFieldDyn(fldPosCodigo, stamp, fldNameInd
							+ i.toString(), comp.getCdDiscip(), new Integer(j),
							bgColor, fontSize, spacelines);

					submit = tf.getTextField();
					stamp.addAnnotation(submit, pageNumber);
				}

				if (form.getField(FIELD_TB_DISCIPLINA) != null
						&& fldPosDisciplina != null) {
					fldNameInd = FIELD_TB_DISCIPLINA;

					tf = PDFUtil.createPDFFieldDyn(fldPosDisciplina, stamp, fldNameInd
							+ i.toString(), comp.getCdDiscipFmt(), new Integer(
							j), bgColor, fontSize, spacelines);
					submit = tf.getTextField();
					stamp.addAnnotation(submit, pageNumber);
				}

				// Built outside the column check, so the line advance below uses its size even
				// when the turmas column is not drawn.
				ArrayList<String> turmas = buildArrayTurmas(comp.getCdTurmaT(),
						comp.getCdTurmaP(), comp.getCdTurmaTP(),
						comp.getCdTurmaL(), comp.getCdTurmaE(),
						comp.getCdTurmaO(), comp.getCdTurmaC(),
						comp.getCdTurmaS());

				if (form.getField(FIELD_TB_TURMAS) != null
						&& fldPosTurmas != null) {
					fldNameInd = FIELD_TB_TURMAS;

					tf = PDFUtil.createPDFMultiLineFieldDyn(fldPosTurmas, stamp,
							fldNameInd + i.toString(), turmas,
							new Integer(j), bgColor, fontSize, spacelines);
					submit = tf.getTextField();
					stamp.addAnnotation(submit, pageNumber);
				}

				// Both credit columns are drawn only when the tb_Turmas field exists, besides
				// needing their own positions.
				if (form.getField(FIELD_TB_TURMAS) != null
						&& fldPosCredito != null) {
					fldNameInd = FIELD_TB_CREDITO;

					tf = PDFUtil.createPDFFieldDyn(fldPosCredito, stamp, fldNameInd
							+ i.toString(), comp.getNrCredito(), new Integer(
							j), bgColor, fontSize, spacelines);
					submit = tf.getTextField();
					stamp.addAnnotation(submit, pageNumber);
				}
				if (form.getField(FIELD_TB_TURMAS) != null
						&& fldPosCreditosEuropeus != null) {
					fldNameInd = FIELD_TB_CREDITOS_EUROPEUS;

					tf = PDFUtil.createPDFFieldDyn(fldPosCreditosEuropeus, stamp, fldNameInd + i.toString(), creditosApresentar,
							new Integer(
							j), bgColor, fontSize, spacelines);
					submit = tf.getTextField();
					stamp.addAnnotation(submit, pageNumber);
				}
				// Example: a row with turmas T and P moves j from 0 to 2 while i becomes 1.
				i++;
				j++;
				// each extra turma takes one more line
				j = j + turmas.size() - 1;

			}
			// creditos is written with Double.toString, so 12 credits appear as 12.0.
			form.setField(FIELD_TOTAL_CADEIRAS, inscri.toString());
			form.setField(FIELD_TOTAIS_ECTS, creditos.toString());

		} catch (IOException e) {
			// IOException and DocumentException are printed and swallowed, so insert returns
			// normally and the fields set before the failure stay in the form.
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		}

	}
}
