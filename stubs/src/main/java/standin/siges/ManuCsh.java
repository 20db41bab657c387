/*
 * Stand-in for the course database's PL/SQL package MANU_CSH (timetables), run by H2 as a function
 * alias of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

public class ManuCsh {

    /** Name of a day of the week numbered as Oracle does (1 = Sunday ... 7 = Saturday) in the given language. */
    public static String descricaoDiaSemana(Integer dia, String idioma) {
        if (dia == null || dia < 1 || dia > 7)
            return null;
        return DayOfWeek.SUNDAY.plus(dia - 1).getDisplayName(TextStyle.FULL,
                Locale.forLanguageTag(idioma == null ? "pt" : idioma.toLowerCase()));
    }
}
