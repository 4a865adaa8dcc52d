package sdk.api.rest.common;

import java.util.Collection;

/**
 * Null-safe emptiness checks used by the client's local parameter checks.
 */
public class RestCommonUtil {

    private RestCommonUtil() {
    }

    /**
     * True for null, empty or blank text.
     */
    public static boolean isEmpty(String str) {
        // Blank counts as empty, so a symbol or access key of only spaces is rejected just like
        // null.
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
