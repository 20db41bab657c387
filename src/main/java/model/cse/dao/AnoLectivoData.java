/*
 * Carries a school-year code and its form value as two mutable Strings, both null until set.
 */
package model.cse.dao;

public class AnoLectivoData {

    private String cdLectivo = null;
    private String cdLectivoForm = null;

    @Override
    public String toString() {
        // Appends a newline, and an unset field prints as the text null, for example "123 : null
        // null".
        return this.hashCode() + " : " + this.cdLectivoForm + " " + this.cdLectivo + "\n";
    }

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getCdLectivoForm() {
        return cdLectivoForm;
    }

    public void setCdLectivoForm(String cdLectivoForm) {
        this.cdLectivoForm = cdLectivoForm;
    }
}
