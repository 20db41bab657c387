/*
 * Fills a student's enrolment-proof PDF form through an iText PdfStamper. It writes the header
 * fields by name, then lays out one row of dynamic text fields for each enrolled subject. insert
 * does all the work: it reads the positions of the template's column fields, asks PDFUtil to
 * create each cell at a growing row index, and inserts blank A4 pages when the row count reaches
 * the per-page limit, shifting the saved positions up. buildArrayTurmas turns each subject's class
 * codes into the lines of its class cell, which also sets how many rows the subject uses. After
 * the rows, each added page gets a repeated title, a student line and a page counter, and the
 * totals and labels are set.
 */
package model.sia.dao;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.TextField;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import util.PDF.PDFUtil;

/**
 *
 * Classe Concreta
 *
 * Home para o pdf do comprovativo
 */
@Deprecated
public class ComprovativoPDFHome extends ComprovativoHome {

    /**
     * Shared instance, created on the first getHome call and returned by every later call.
     */
    private static ComprovativoPDFHome instance = null;

    public static ComprovativoPDFHome getHome() {
        if (instance == null) {
            instance = new ComprovativoPDFHome();
        }
        return instance;
    }



    /**
     * Organizar as turmas para arraylist de String
     * @param pTurmaT
     * @param pTurmaP
     * @param pTurmaTP
     * @param pTurmaL
     * @param pTurmaE
     * @param pTurmaO
     * @param pTurmaC
     * @param pTurmaS
     * @return
     */
    private ArrayList<String> buildArrayTurmas(String pTurmaT, String pTurmaP, String pTurmaTP,
            String pTurmaL, String pTurmaE, String pTurmaO, String pTurmaC, String pTurmaS )
    {
        // Keeps the order T, P, TP, L, E, O, C, S and drops null or empty codes; e.g. T="T1",
        // P=null, TP="", L="L2" and the rest empty give [T1, L2].
        ArrayList<String> turmasValues = new ArrayList<String>();

        if ( pTurmaT != null && !"".equals(pTurmaT) )
        {
            turmasValues.add(pTurmaT);
        }
        if ( pTurmaP != null && !"".equals(pTurmaP) )
        {
            turmasValues.add(pTurmaP);
        }
        if ( pTurmaTP != null && !"".equals(pTurmaTP) )
        {
            turmasValues.add(pTurmaTP);
        }
        if ( pTurmaL != null && !"".equals(pTurmaL) )
        {
            turmasValues.add(pTurmaL);
        }
        if ( pTurmaE != null && !"".equals(pTurmaE) )
        {
            turmasValues.add(pTurmaE);
        }
        if ( pTurmaO != null && !"".equals(pTurmaO) )
        {
            turmasValues.add(pTurmaO);
        }
        if ( pTurmaC != null && !"".equals(pTurmaC) )
        {
            turmasValues.add(pTurmaC);
        }
        if ( pTurmaS != null && !"".equals(pTurmaS) )
        {
            turmasValues.add(pTurmaS);
        }

        // With no codes at all the list holds one empty string, so the result is never empty and
        // each subject still takes at least one row in insert's row count and row advance.
        if ( turmasValues.size() <= 0 ) {
            turmasValues.add("");
        }

        return turmasValues;
    }



    /**
     * Get data to construct the comprovativo
     * @param pdfForm
     * @return the data
     */
    public ComprovativoData getData(AcroFields pdfForm) {
        return new ComprovativoData();
    }

    /**
     * Fill the comprovativo pdf with the given data
     * @param stamp stamper of the pdf
     * @param pdfData data of the comprovativo
     */
    public void insert(PdfStamper stamp, ComprovativoData pdfData) {
        try {
            // Holds the row limit of the page just filled and sets how far the column positions
            // move up after each page break.
            int totalLinhasImpressas = 0;
            int rowLimit;

            //verificar a existir valor do form de pdf de comprovativo
            if (pdfData.getTotalDisciplinasPrimeiraPagina() != null) {
                // The first page's row limit comes from the data when it is set, else 14; later
                // pages switch to a separate limit at the first break.
                rowLimit =pdfData.getTotalDisciplinasPrimeiraPagina();
            } else {
                rowLimit = new Integer(14);
            }

            //contador para discplinas
            Integer inscri = new Integer(0);
            // Header fields are set by name on the existing form; the title, student code and
            // Original/Duplicado fields are repeated on added pages after the loop.
            AcroFields form = stamp.getAcroFields();

            //Caso seja original
            form.setField(FIELD_ORIGINAL_DUPLICADO, pdfData.isOriginal() ? "(Original)" : "(Duplicado)");

            //preencher os campos
            form.setField(FIELD_LABEL_TITULO, pdfData.getTitulo());
            form.setField(FIELD_LABEL_TITULO2, pdfData.getTitulo2());
            form.setField(FIELD_LABEL_LECTIVO, pdfData.getLabelLectivo());
            form.setField(FIELD_CD_CURSO, pdfData.getCdCurso());
            form.setField(FIELD_CD_ALUNO, pdfData.getCdAluno());
            form.setField(FIELD_CD_MATRICULA, pdfData.getCdMatricula());
            form.setField(FIELD_CURSO, pdfData.getDescCurso());
            form.setField(FIELD_ALUNO, pdfData.getNmAluno());
            form.setField(FIELD_MATRICULA, pdfData.getDescMatricula());
            form.setField(FIELD_TIPO_ALUNO, pdfData.getTipoAluno());
            form.setField(FIELD_RAMO, pdfData.getRamo());
            form.setField(FIELD_PLANO, pdfData.getPlano());
            form.setField(FIELD_DS_RAMO, pdfData.getDsRamo());
            form.setField(FIELD_DS_PLANO, pdfData.getDsPlano());
            form.setField(FIELD_ANO, pdfData.getLabelAnoSemestre());
            form.setField(FIELD_SITUACAO, pdfData.getSituacao());
            form.setField(FIELD_TURMA, pdfData.getTurma());
            form.setField(FIELD_NOME_MAE, pdfData.getNomeMae());
            form.setField(FIELD_NOME_PAI, pdfData.getNomePai());
            form.setField(FIELD_MESTRADO, pdfData.getMestrado());

            /** inicializar o i onde é incrementado o numero de inscricoes */
            Integer i = new Integer(0);
            // The page that new row annotations go to; it starts on the template's first page and
            // grows with each inserted page.
            int pageNumber = 1;
            String fldNameInd = "";
            // Light grey background given to every dynamic cell.
            Color bgColor = new Color(213, 213, 213);

            /** obter todos as posições dos fields refentes as disciplinas inscritas */
            fldNameInd = FIELD_TB_DURACAO;
            // getFieldPositions returns, for each widget, the page and then llx, lly, urx, ury, so
            // indices 2 and 4 are the bottom and top y values; these arrays are changed in place
            // below to move the columns, and a column whose field is absent stays null and is
            // skipped.
            float[] fldPos = form.getFieldPositions(fldNameInd);

            fldNameInd = FIELD_TB_CODIGO;
            float[] fldPos2 = form.getFieldPositions(fldNameInd);

            fldNameInd = FIELD_TB_DISCIPLINA;
            float[] fldPos3 = form.getFieldPositions(fldNameInd);

            fldNameInd = FIELD_TB_TURMAS;
            float[] fldPos4 = form.getFieldPositions(fldNameInd);

            fldNameInd = FIELD_TB_ANO_SEM;
            float[] fldPos5 = form.getFieldPositions(fldNameInd);

            fldNameInd = FIELD_TB_CREDITOS_EUROPEUS;
            float[] fldPos6 = form.getFieldPositions(fldNameInd);

            //numero de espaços entre inscricoes necessarios
            float originalPos2 = fldPos2[2];
            // The code column's height (top minus bottom) is the step used to move the columns up
            // at a page break, so the code field must exist in the template; e.g. bottom 500 and
            // top 512 give a 12-point step.
            float originalPos4 = fldPos2[4];
            float fontSize = 10f;
            // spacelines is 2 points per row index j and is passed to PDFUtil along with j for
            // each cell.
            float spacelines = 0;
            //incremento entre linhas
            float spaceBetweenLines = 2;
            //incremento para os espaços
            int j = 0;
            // temModulares records whether any subject was marked modular, which keeps the ECTS
            // notice; contadorTemporario counts the rows on the current page.
            boolean temModulares = false;
            int contadorTemporario = 0;

            // The class column is drawn only when both the field and its positions exist; this
            // choice also decides whether a subject takes one row or one row per class code.
            boolean imprimirTurmas = (form.getField(FIELD_TB_TURMAS)!= null
                    && fldPos4!= null);

            // Subjects are laid out in the order of the data's list.
            Iterator<InscricaoData> iteratorComp = pdfData.getDiscInscr().iterator();
            while (iteratorComp.hasNext()) {
                InscricaoData objInscricao = iteratorComp.next();
                // j is not reset on a new page and keeps counting every row placed; e.g. after
                // subjects with 2, 1 and 3 class codes, the next subject starts at j=6.
                spacelines = spaceBetweenLines * j;

                TextField tf;
                PdfFormField submit;

                // Counts the subjects; the count later fills the totals field.
                inscri++;

                ArrayList<String> turmas = buildArrayTurmas(objInscricao.getCdTurmaT(), objInscricao.getCdTurmaP(),objInscricao.getCdTurmaTP(),objInscricao.getCdTurmaL(),objInscricao.getCdTurmaE(),objInscricao.getCdTurmaO(),objInscricao.getCdTurmaC(),objInscricao.getCdTurmaS());

                /**Frequencia**/
                if (form.getField(FIELD_TB_DURACAO) != null && fldPos != null) {
                    fldNameInd = FIELD_TB_DURACAO;
                    // Each cell is named with the column name plus the subject index i, e.g. the
                    // third subject's cells end in 2, so dynamic field names never clash.
                    tf = PDFUtil.createPDFFieldDyn(fldPos, stamp, fldNameInd + i.toString(), objInscricao.getCdDuracao(), new Integer(j), bgColor, fontSize, spacelines);
                    submit = tf.getTextField();
                    stamp.addAnnotation(submit, pageNumber);

                }

                /**Codigo Disciplina**/
                if (form.getField(FIELD_TB_CODIGO) != null  && fldPos2 != null) {
                    fldNameInd = FIELD_TB_CODIGO;
                    tf = PDFUtil.createPDFFieldDyn(fldPos2, stamp, fldNameInd + i.toString(), objInscricao.getCdDiscip(), new Integer(j), bgColor, fontSize, spacelines);
                    submit = tf.getTextField();
                    stamp.addAnnotation(submit, pageNumber);
                }

                /**Disciplina**/
                if (form.getField(FIELD_TB_DISCIPLINA) != null && fldPos3 != null) {
                    fldNameInd = FIELD_TB_DISCIPLINA;
                    tf = PDFUtil.createPDFFieldDyn(fldPos3, stamp, fldNameInd + i.toString(), objInscricao.getDsDisciplina(), new Integer(j), bgColor, fontSize, spacelines);
                    submit = tf.getTextField();
                    stamp.addAnnotation(submit, pageNumber);
                }

                /**Tipo de turma**/
                if ( imprimirTurmas )
                {
                    fldNameInd = FIELD_TB_TURMAS;
                    // The class cell is multi-line, one line per class code, at the same row index
                    // as the other columns.
                    tf = PDFUtil.createPDFMultiLineFieldDyn(fldPos4, stamp, fldNameInd + i.toString(), turmas, new Integer(j), bgColor, fontSize, spacelines);
                    submit = tf.getTextField();
                    stamp.addAnnotation(submit, pageNumber);
                }

                //caso nao exista ano, preencher com "-"
                String valueAno = "-";
                // A null, empty or "0" curricular year prints as "-"; comparing on the literals
                // first keeps a null value from throwing before the null check is reached.
                if ( !"0".equals(objInscricao.getAnoSemestreCurricular()) && !"".equals(objInscricao.getAnoSemestreCurricular()) && objInscricao.getAnoSemestreCurricular() != null) {
                    valueAno = objInscricao.getAnoSemestreCurricular();
                }

                /**Ano**/
                if (form.getField(FIELD_TB_ANO_SEM) != null && fldPos5 != null) {
                    fldNameInd = FIELD_TB_ANO_SEM;

                    tf = PDFUtil.createPDFFieldDyn(fldPos5, stamp, fldNameInd + i.toString(), valueAno, new Integer(j), bgColor, fontSize, spacelines);
                    submit = tf.getTextField();
                    stamp.addAnnotation(submit, pageNumber);
                }

                /**ECTS**/
                if ( form.getField(FIELD_TB_CREDITOS_EUROPEUS) != null && fldPos6 != null) {
                    fldNameInd = FIELD_TB_CREDITOS_EUROPEUS;

                    String valueCreditos = objInscricao.getNrCreditosEur();

                    // Modular subjects ("M") get " (*)" after their credits and flag the notice;
                    // missing credits show the marker alone.
                    if ("M".equals(objInscricao.getEstruturaDisciplina())){
                        valueCreditos = (valueCreditos == null ? "" : valueCreditos) + " (*)";
                        temModulares = true;
                    }

                    tf = PDFUtil.createPDFFieldDyn(fldPos6, stamp, fldNameInd + i.toString(), valueCreditos, new Integer(j), bgColor, fontSize, spacelines);
                    submit = tf.getTextField();
                    stamp.addAnnotation(submit, pageNumber);
                }

                /** Verificar se insere nova PAGINA **/
                for (int r = 0; r < turmas.size(); r++) {
                    // One row is counted per class code, or a single row per subject when classes
                    // are not printed, because of the break at the end of this loop. A page is
                    // added once the count reaches the limit and more subjects remain, so a full
                    // last page adds no empty page after it.
                    contadorTemporario++;

                    if (contadorTemporario >= rowLimit && contadorTemporario > 0 && iteratorComp.hasNext()) {
                        // The blank A4 page is inserted right after the current last page in use,
                        // e.g. as page 2 when only the first exists, and later rows annotate it.
                        stamp.insertPage(1 + pageNumber, PageSize.A4);
                        pageNumber++;
                        // Set before rowLimit may change, so the upward shift uses the limit of
                        // the page just filled: 14 rows at the first break by default, then the
                        // later-page limit.
                        totalLinhasImpressas = rowLimit;

                        //ajustar a posição Y na segunda pagina
                        if (pageNumber == 2) {
                            // Only at the move to page 2 do the columns also rise a fixed 260
                            // points, on top of the per-row shift below.
                            if ( fldPos != null ) { fldPos[2] += 260f; fldPos[4] += 260f; }
                            if ( fldPos2 != null ) { fldPos2[2] += 260f; fldPos2[4] += 260f; }
                            if ( fldPos3 != null ) { fldPos3[2] += 260f; fldPos3[4] += 260f; }
                            if ( fldPos4 != null ) { fldPos4[2] += 260f; fldPos4[4] += 260f; }
                            if ( fldPos5 != null ) { fldPos5[2] += 260f; fldPos5[4] += 260f; }
                            if ( fldPos6 != null ) { fldPos6[2] += 260f; fldPos6[4] += 260f; }
                        }

                        //segunda e demais paginas podem ter mais lihas

                        if (contadorTemporario == rowLimit) {
                            //verificar a existir valor do form de pdf de comprovativo
                            if (pdfData.getTotalDisciplinasRestantesPaginas() != null) {

                                // From the first break on, each page holds the data's
                                // remaining-page limit, or 40 by default.
                                rowLimit = pdfData.getTotalDisciplinasRestantesPaginas();
                            } else {
                                //valor predefinido
                                rowLimit = new Integer(40);
                            }
                        }

                        //alterar o preencher das posições do field
                        if ( fldPos != null ) {
                            // Since j keeps growing across pages, each column is moved up by the
                            // rows already placed times one row step; e.g. 14 rows of 12 points
                            // raise it 168 points, or 428 with the page-2 extra.
                            fldPos[2] += (totalLinhasImpressas*(originalPos4-originalPos2));
                            fldPos[4] += (totalLinhasImpressas*(originalPos4-originalPos2));
                        }
                        if ( fldPos2 != null ) {
                            fldPos2[2] += (totalLinhasImpressas*(originalPos4-originalPos2));
                            fldPos2[4] += (totalLinhasImpressas*(originalPos4-originalPos2));
                        }
                        if ( fldPos3 != null ) {
                            fldPos3[2] += (totalLinhasImpressas*(originalPos4-originalPos2));
                            fldPos3[4] += (totalLinhasImpressas*(originalPos4-originalPos2));
                        }
                        if ( fldPos4 != null ) {
                            fldPos4[2] += (totalLinhasImpressas*(originalPos4-originalPos2));
                            fldPos4[4] += (totalLinhasImpressas*(originalPos4-originalPos2));
                        }
                        if ( fldPos5 != null ) {
                            fldPos5[2] += (totalLinhasImpressas*(originalPos4-originalPos2));
                            fldPos5[4] += (totalLinhasImpressas*(originalPos4-originalPos2));
                        }
                        if ( fldPos6 != null ) {
                            fldPos6[2] += (totalLinhasImpressas*(originalPos4-originalPos2));
                            fldPos6[4] += (totalLinhasImpressas*(originalPos4-originalPos2));
                        }

                        // Restarts the row count for the new page.
                        contadorTemporario = 0;

                    }

                    // Without a class column one pass is enough, so a subject takes a single row
                    // however many class codes it has.
                    if (!imprimirTurmas) {
                        break;
                    }
                }

                //incrementar para preencher outra inscricao caso exista turmas ou para imprimir uma apenas
                if ((turmas.size() != 0) && imprimirTurmas) {
                    // Advances j by the rows this subject used, matching the count above; turmas
                    // always has at least one entry, so the else branch runs only when classes are
                    // not printed.
                    j += turmas.size();
                } else {
                    j++;
                }

                i++;
            }


            //cabecalho das paginas adicionais
            if (pageNumber > 1) {
                // These rectangles start at zero and stay so when their source field is missing;
                // the matching add below is then skipped as well.
                float llxTitulo = 0, llyTitulo = 0, urxTitulo = 0, uryTitulo = 0;
                float llxPaginator = 0, llyPaginator = 0, urxPaginator = 0, uryPaginator = 0;

                if (form.getField(FIELD_LABEL_TITULO2) != null) {
                    float[] titulo = form.getFieldPositions(FIELD_LABEL_TITULO2);
                    // The repeated title is placed 120 points to the right of and 45 points above
                    // the first page's secondary title.
                    llxTitulo = titulo[1] + 120;
                    llyTitulo = titulo[2] + 45;
                    urxTitulo = titulo[3] + 120;
                    uryTitulo = titulo[4] + 45;
                }

                // The page counter reuses the rectangle of the first page's Original/Duplicado
                // field unchanged.
                if (form.getField(FIELD_ORIGINAL_DUPLICADO) != null) {
                    float[] barra = form.getFieldPositions(FIELD_ORIGINAL_DUPLICADO);
                    llxPaginator = barra[1];
                    llyPaginator = barra[2];
                    urxPaginator = barra[3];
                    uryPaginator = barra[4];
                }

                form.setField(FIELD_LABEL_TITULO2, pdfData.getTitulo2() + " " + pdfData.getLabelLectivo());
                // On the first page this field now shows the counter, e.g. "Duplicado (1 de 3)"
                // for a three-page duplicate.
                form.setField(FIELD_ORIGINAL_DUPLICADO, ((pdfData.isOriginal()) ? "Original (" : "Duplicado (") + 1 + " de " + pageNumber + ")");
                form.setField(FIELD_CD_ALUNO, pdfData.getCdAluno());

                // Added pages run from 2 to pageNumber inclusive. Their fields' names end in the
                // page number, so each page keeps its own text.
                for (int p = 2; p <= pageNumber; p++) {
                    TextField tf;

                    if (form.getField(FIELD_LABEL_TITULO2) != null) {
                        tf = new TextField(stamp.getWriter(),
                            new Rectangle(llxTitulo, llyTitulo, urxTitulo, uryTitulo),
                            FIELD_LABEL_TITULO2 + p);
                        tf.setText(pdfData.getTitulo2() + " " + pdfData.getLabelLectivo());
                        stamp.addAnnotation(tf.getTextField(), p);
                    }

                    if (form.getField(FIELD_ORIGINAL_DUPLICADO) != null) {
                        TextField barraField = new TextField(stamp.getWriter(),
                                new Rectangle(llxPaginator, llyPaginator, urxPaginator, uryPaginator),
                                FIELD_ORIGINAL_DUPLICADO + p);
                        // E.g. page 2 of a three-page original reads "Original (2 de 3)", right
                        // aligned in 8-point text.
                        barraField.setText(((pdfData.isOriginal()) ? "Original (" : "Duplicado (") + p + " de " + pageNumber + ")");
                        barraField.setFontSize(8f);
                        barraField.setAlignment(Element.ALIGN_RIGHT);
                        stamp.addAnnotation(barraField.getTextField(), p);
                    }

                    //repetir cd aluno e curso em turmas maiores
                    if (form.getField(FIELD_CD_ALUNO) != null) {
                        // The student line sits 16 points below the repeated title rectangle and
                        // shows the course code, student code and name.
                        TextField barraField = new TextField(stamp.getWriter(),
                                new Rectangle(llxTitulo, llyTitulo - 16f, urxTitulo, uryTitulo - 16f),
                                FIELD_CD_ALUNO + p);

                        barraField.setText("(" + pdfData.getCdCurso() + "-" + pdfData.getCdAluno() + ") " + pdfData.getNmAluno());
                        barraField.setFontSize(10f);
                        stamp.addAnnotation(barraField.getTextField(), p);
                    }
                }
            }
            //Totais
            form.setField(FIELD_TOTAIS, inscri.toString());
            // The ECTS total comes from the data, not from summing the printed rows.
            form.setField(FIELD_TOTAIS_ECTS, pdfData.getEctsInscritos().toString());

            // The notice about modular ECTS is removed from the form when no subject was marked
            // "M".
            if (!temModulares) {
                form.removeField(FIELD_LABEL_AVISO_CONTA_ECTS);
            }

            // Only one of the two labels is set, depending on the data's flag; the other keeps its
            // template value.
            if (pdfData.isComCreditos()) {
                form.setField(FIELD_LABEL_CREDITOS, "Cr\u00e9ditos");
            } else {
                form.setField(FIELD_LABEL_TOTAL_CREDITOS, "ECTS");
            }

        } catch (IOException e) {
            // IO and document errors are only printed, so insert returns normally and leaves
            // whatever was already stamped.
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

}
