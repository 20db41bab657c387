package util.reflection;

public class ClassUtil {

    /**
     * @return a new instance of the named class, made by its public no-argument constructor
     */
    public static Object createNewInstance(String className) throws ReflectiveOperationException {
        // A class without a no-argument constructor fails with NoSuchMethodException.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
