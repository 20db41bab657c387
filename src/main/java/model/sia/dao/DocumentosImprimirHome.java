/*
 * Declares the data access contract for DocumentosImprimirData records, together with the column
 * name constants and the data class kept here for subclasses. Concrete subclasses supply lookups
 * by academic year and enrolment, regular inserts and updates, and separate methods that save a
 * final document. Every operation may throw SQLException.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class DocumentosImprimirHome extends DaoHome<DocumentosImprimirData>{

    public static String FIELD_CD_LECTIVO = "CdLectivo";
    public static String FIELD_CD_MATRICULA = "CdMatricula";
    public static String FIELD_ID = "Id";
    public static String FIELD_DOCUMENTO = "Documento";
    
    protected final Class<DocumentosImprimirData> DATA_OBJECT_CLASS = DocumentosImprimirData.class;
    
    /**
     * The lookups take the enrolment code as a Long, while insertDocument takes it as a String.
     */
    public abstract ArrayList<DocumentosImprimirData> findDocumentosImprimirByCdLectivoAndCdMatricula(String pCdLectivo,
            Long pCdMatricula) throws SQLException;

    public abstract DocumentosImprimirData findDocumentosImprimirByMatriculaCDLectivo(String pCdLectivo,
            Long pCdMatricula) throws SQLException;

    public abstract void insertDocument(String pCdMatricula, String pCdLectivo, String pId, String pDocumento)  throws SQLException;

    public abstract void insertDocumentosImprimir(DocumentosImprimirData documento)  throws SQLException;

    public abstract void updateDocumentosImprimir(DocumentosImprimirData documento)  throws SQLException;

    public  abstract DocumentosImprimirData findDocumentosImprimirByMatriculaCDLectivoId(String pCdLectivo,
            Long pCdMatricula, String pId, boolean isFinal) throws SQLException;


    public abstract void updateFinalDocument(DocumentosImprimirData documento) throws SQLException;

    public abstract void insertFinalDocument(DocumentosImprimirData documento) throws SQLException;
}
