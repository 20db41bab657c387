/*
 * Plain holder for one attempt record: the academic year, the enrolment code and date, the attempt
 * number, the program and the user name, all kept as strings. Getters and setters only read and
 * write the fields, with no checks. TentativaHome's lookup returns these objects.
 */
package model.sia.dao;

/**
 * 
 * Classe Data (representa uma linha da Base de Dados)
 * 
 * Data que contem dados de uma tentativa
 * 
 */
public class TentativaData 
{
    private String  anoLectivo;
    private String  cdMatricula;
    private String dtMatricula;
    private String nrTentativa;
    private String programa;
    private String userName;
    

    
    

    public String getAnoLectivo () {
        return anoLectivo;
    }
    
    public void setAnoLectivo(String pAnoLetivo)
    {
        this.anoLectivo = pAnoLetivo;
    }

    
    public String getCdMatricula() {
        return cdMatricula;
    }

    public void setCdMatricula(String pCdMatricula) 
    {
        this.cdMatricula = pCdMatricula;
    }

    public String getDtMatricula() {
        return dtMatricula;
    }
    
    public void setDtMatricula (String pDtMatricula)
    {
        this.dtMatricula = pDtMatricula;
    }

    public String getNrTentativa() {
        return nrTentativa;
    }

    public void setNrTentativa(String pNrTentativa) {
        this.nrTentativa = pNrTentativa;
    }

    public String getPrograma() {
        return programa;
    }


    public void setPrograma(String pPrograma) {
        this.programa = pPrograma;
    }


    public String getUserName() {
        return userName;
    }


    public void setUserName(String pUserName) {
        this.userName = pUserName;
    }
    
    

}
