/*
 * Stand-in for the course database's PL/SQL package SIGES.P_STRINGS (text helpers), run by H2 as a
 * function alias of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

public class PStrings {

    /**
     * Shortens a name to at most tamanho characters: the middle words become initials, then the text is cut
     * and sufixo put at its end.
     */
    public static String resumirNome(String nome, Integer tamanho, String sufixo) {
        if (nome == null || tamanho == null || nome.length() <= tamanho)
            return nome;
        String[] words = nome.trim().split("\\s+");
        for (int i = 1; i < words.length - 1 && String.join(" ", words).length() > tamanho; i++)
            words[i] = words[i].substring(0, 1) + ".";
        String result = String.join(" ", words);
        if (result.length() <= tamanho)
            return result;
        String end = sufixo == null ? "" : sufixo;
        return result.substring(0, Math.max(0, tamanho - end.length())) + end;
    }
}
