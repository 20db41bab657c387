/*
 * Groups enumerations of single-letter codes for enrolment state, course organisation, period
 * frequency and enrolment type. Each constant carries the code under which it is stored.
 */
package tasks;

import tasks.core.OperationConstants;

/**
 * Class providing the various operation constants used in SiGESnet
 */
public class SigesNetOperationContants extends OperationConstants {

    public enum EstadoMatricula {
        Confirmacao_Pendente ( "C"), Definitiva("D"), Falhou_SIANET("F"),Invalida("I"),Invalida_SIANET("N"),Pendente("T"),Pre_Inscricao("P");

        private final String value;

        private EstadoMatricula(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    };

    public enum OrganizacaoCurso {
        Anos ( "A"), Creditos("C");

        private final String value;

        private OrganizacaoCurso(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    };

    /**
     * Each period type pairs its code with the number of periods in a year: "A" is 1, "S" is 2 and
     * "T" is 3.
     */
    public enum PERIOCIDADE {
        Anual ("A", 1), Semestres("S", 2), Trimestres("T", 3);

        /**
         * Maps a stored code back to a constant by exact, case-sensitive comparison. Null or any
         * other code, such as "s", returns null.
         */
        public static PERIOCIDADE eval(String code) {
            PERIOCIDADE resultado = null;
            if(Anual.getValue().equals(code)) { resultado = Anual;}
            else if(Semestres.getValue().equals(code)) { resultado = Semestres;}
            else if(Trimestres.getValue().equals(code)) { resultado = Trimestres;}


            return resultado;
        }

        private final Integer periodosPerYear;
        private final String value;

        PERIOCIDADE(String value, Integer periodosPerYear) {

            this.value = value;
            this.periodosPerYear = periodosPerYear;

        }
        public Integer getPeriodosPerYear() {

            return this.periodosPerYear;
        }

        public String getValue() {
            return this.value;
        }
    };

    /**
     * These constants are bare letters with no separate code field, so name() gives the stored
     * letter.
     */
    public enum TipoMatricula {
        E, I, M, R
    };
    
}
