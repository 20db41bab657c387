package util.collection;

import java.util.Arrays;

public class ArrayUtil {

    /**
     * @return the elements of the first array followed by those of the second
     */
    public static String[] mergeArray(String[] first, String[] second) {
        // copyOf pads with nulls, and arraycopy then fills them. A null array throws
        // NullPointerException.
        String[] merged = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
