/*
 * Holds one stored document to print for a student's enrolment in an academic year: the year and
 * enrolment codes, an id, and the document contents as a stream. Getters and setters only read and
 * write the fields, with no checks. The stream is held by reference, so reading it once consumes
 * it for every holder.
 */
package model.sia.dao;

import java.io.InputStream;

public class DocumentosImprimirData 
{
    private String  cdLectivo;
    private String  cdMatricula;
    private String  id;
    private InputStream documento;
    
    
    

    public String getCdLectivo () {
        return cdLectivo;
    }
    
    public void setCdLectivo(String pcdLectivo)
    {
        this.cdLectivo = pcdLectivo;
    }

    public String getCdMatricula() {
        return cdMatricula;
    }

    public void setCdMatricula(String pCdMatricula) {
        this.cdMatricula = pCdMatricula;
    }

    public InputStream getDocumento() {
        return documento;
    }


    public void setDocumento(InputStream pDocumento) {
        this.documento = pDocumento;
    }
    /**
     * @return the id
     */
    public String getId() {
        return id;
    }
    /**
     * @param pId the id to set
     */
    public void setId(String pId) {
        id = pId;
    }
    
    

}
